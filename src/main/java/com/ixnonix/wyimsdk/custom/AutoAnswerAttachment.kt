/*
 * Holds a single startType number. parseData deserializes the JSON into a temporary instance and
 * copies only startType, and packData writes it back under the same key.
 */
package com.ixnonix.wyimsdk.custom

import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

class AutoAnswerAttachment(type: Int = CustomAttachmentType.AUTO_ANSWER) : CustomAttachment(type) {
    var startType: Int = 0

    override fun parseData(data: JSONObject?) {
        startType = (JsonUtil.toObject(
            data.toString(),
            AutoAnswerAttachment::class.java
        )).startType
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put("startType", startType)
        return data
    }
}
