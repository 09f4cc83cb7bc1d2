/*
 * A custom chat attachment, type 12 unless another is given, carrying five optional fields.
 * parseData maps the whole JSON onto a throwaway instance and copies its fields across, and
 * packData writes the same five keys back.
 */
package com.ixnonix.wyimsdk.custom

import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

class SpindriftAttachment @JvmOverloads constructor(type: Int = 12): CustomAttachment(type) {
    var localType = 0
    var content: String? = null
    var skip: String? = null
    var button: String? = null
    var headerImg: String? = null

    override fun parseData(data: JSONObject?) {
        val attachment =
            JsonUtil.toObject(
                data.toString(),
                SpindriftAttachment::class.java
            )
        localType = attachment.localType
        content = attachment.content
        skip = attachment.skip
        button = attachment.button
        headerImg = attachment.headerImg
    }

    override fun packData(): JSONObject? {
        val result=JSONObject()
        result.put("localType",localType)
        // JSONObject.put with a null value removes the key, so any unset string field is left out
        // of the packed JSON.
        result.put("content",content)
        result.put("skip",skip)
        result.put("button",button)
        result.put("headerImg",headerImg)
        return result
    }
}
