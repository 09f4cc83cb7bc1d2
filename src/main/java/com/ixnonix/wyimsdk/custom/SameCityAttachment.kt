package com.ixnonix.wyimsdk.custom

import org.json.JSONArray
import org.json.JSONObject

/**
 * Always built with the QUESTION type. packData writes the title, session id, message id, step and
 * an empty answers array. parseData reads nothing, so incoming data leaves every field at its
 * default.
 */
class SameCityAttachment() : CustomAttachment(CustomAttachmentType.QUESTION) {
    var title: String? = null
    var sessionid: String? = null
    var msgid: String? = null
    var step: Int = 0

    override fun parseData(data: JSONObject?) {
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put("type", type)
        data.put("title", title)
        data.put("sessionid", sessionid)
        data.put("msgid", msgid)
        data.put("step", step)
        data.put("answers", JSONArray())
        return data
    }
}
