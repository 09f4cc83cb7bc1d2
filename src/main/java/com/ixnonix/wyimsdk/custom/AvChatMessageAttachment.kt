/*
 * Records a call entry as its record state, call type and duration. parseData deserializes the
 * whole JSON into a temporary instance and copies those three fields, and packData puts the same
 * three keys back. The default type is TASK_CARD_FALSE, the constant the parser maps to this
 * class.
 */
package com.ixnonix.wyimsdk.custom

import com.ixnonix.common.util.JsonUtil
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import org.json.JSONObject

class AvChatMessageAttachment(type: Int = CustomAttachmentType.TASK_CARD_FALSE) :
    CustomAttachment(type) {
    var aVChatRecordState: AVChatRecordState? = null
    var aVChatType: AVChatType? = null
    var duration: Int = 0

    override fun parseData(data: JSONObject?) {
        val attachment = JsonUtil.toObject(data.toString(), AvChatMessageAttachment::class.java)
        aVChatRecordState = attachment.aVChatRecordState
        aVChatType = attachment.aVChatType
        duration = attachment.duration
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put("aVChatRecordState", aVChatRecordState)
        data.put("aVChatType", aVChatType)
        data.put("duration", duration)
        return data
    }
}
