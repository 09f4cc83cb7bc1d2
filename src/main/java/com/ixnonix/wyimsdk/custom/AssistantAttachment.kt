/*
 * Carries a question-style payload (title, session id, message id, step and a list of answers) for
 * the call and question types. parseData takes the type from the incoming JSON and fills the other
 * fields only when that type is QUESTION. packData writes every field, including type, into one
 * object.
 */
package com.ixnonix.wyimsdk.custom

import com.example.imlive.im.data.AnswerInfo
import com.google.gson.reflect.TypeToken
import com.ixnonix.common.util.JsonUtil
import org.json.JSONArray
import org.json.JSONObject

class AssistantAttachment(type: Int = CustomAttachmentType.QUESTION) : CustomAttachment(type) {
    var title: String? = null
    var sessionid: String? = null
    var msgid: String? = null
    var step: Int? = 0
    var answers: List<AnswerInfo>? = null
    var mType: Int = 0
    override fun parseData(data: JSONObject?) {
        try {
            // The type found in the JSON replaces the one given to the constructor, and mType
            // keeps a copy of it.
            type= data?.getInt("type")!!
            mType = type
            if (type == CustomAttachmentType.QUESTION) {
                title = data.getString("title")
                sessionid = data.getString("sessionid")
                msgid = data.getString("msgid")
                step = data.getInt("step")
                // TypeToken keeps the List<AnswerInfo> element type, which a plain class literal
                // would lose at runtime.
                val t = object : TypeToken<List<AnswerInfo?>?>() {}.type
                answers = JsonUtil.toObjectType(data.get("answers").toString(), t) as List<AnswerInfo>?
            }
        } catch (e: Exception) {

        }
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put("type", type)
        data.put("title", title)
        data.put("sessionid", sessionid)
        data.put("msgid", msgid)
        data.put("step", step)
        data.put("answers", JSONArray(answers))
        return data
    }
}
