/*
 * Marks a free-call card message that has no fields of its own. packData sends an empty data
 * object, so only the type identifies the message.
 */
package com.ixnonix.wyimsdk.custom

import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

class FreeCallAttachment(type: Int = CustomAttachmentType.FREE_CALL_IM) : CustomAttachment(type) {
    override fun parseData(data: JSONObject?) {
        val attachment = JsonUtil.toObject(data.toString(), FreeCallAttachment::class.java)
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        return data
    }
}
