/*
 * Turns the attach string of a custom message into a CustomAttachment subclass, and its packData
 * builds that string for outgoing messages. The string is a JSON object with an integer "type"
 * and, for most types, a nested "data" object. parse picks the subclass from the type, then hands
 * it either the whole object or only "data" through fromJson.
 */
package com.ixnonix.wyimsdk.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import org.json.JSONObject

/**
 * 自定义消息附件解析器
 */
class CustomAttachParser : MsgAttachmentParser {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"

        /**
         * For type 7 this gives {"type":7,"data":{...}}. When data is null the "data" key is left
         * out, giving {"type":7}.
         */
        fun packData(type: Int, data: JSONObject?): String? {
            val json = JSONObject()
            json.put(KEY_TYPE, type)
            if (data != null) {
                json.put(KEY_DATA, data)
            }
            return json.toString()
        }
    }

    override fun parse(attach: String?): MsgAttachment {
        var attachment: CustomAttachment? = null

        try {
            val obj = JSONObject(attach)
            val type = obj.getInt(CustomAttachParser.KEY_TYPE)
            when (type) {
                CustomAttachmentType.Gift -> {
                    attachment = GiftAttachment()
                }
                CustomAttachmentType.TASK_CARD -> {
                    attachment = AccostAttachment()
                }
                CustomAttachmentType.DEMAND_GIFT -> {
                    attachment = DemandGiftAttachment()
                }
                CustomAttachmentType.HINT_MESSAGE -> {
                    attachment = SpindriftAttachment()
                }
                // These three types share AssistantAttachment, and the actual type is passed in
                // because that class defaults to QUESTION.
                CustomAttachmentType.CMD_VOICE_CALL, CustomAttachmentType.CMD_VIDEO_CALL, CustomAttachmentType.QUESTION -> {
                    attachment = AssistantAttachment(type)
                }
                CustomAttachmentType.TASK_CARD_CALL -> attachment = UseCardAttachment()
                CustomAttachmentType.TASK_CARD_FALSE -> attachment = AvChatMessageAttachment()
                CustomAttachmentType.AUTO_ANSWER -> attachment = AutoAnswerAttachment()
                CustomAttachmentType.FREE_CALL_IM -> attachment = FreeCallAttachment()
                CustomAttachmentType.ANCHOR_DEMAND_GIFT -> attachment = GiftAttachment(CustomAttachmentType.ANCHOR_DEMAND_GIFT)
                else -> {
                    attachment = DefaultCustomAttachment()
                }
            }

            // The call and question types are parsed from the top-level object. Every other type
            // reads only the nested "data" object, and getJSONObject throws if that key is absent.
            when (type) {
                CustomAttachmentType.CMD_VOICE_CALL, CustomAttachmentType.CMD_VIDEO_CALL, CustomAttachmentType.QUESTION -> attachment.fromJson(
                    obj
                )
                else -> {
                    val data = obj.getJSONObject(CustomAttachParser.KEY_DATA)
                    attachment.fromJson(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return attachment as CustomAttachment
    }



}
