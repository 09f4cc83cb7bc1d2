package com.ixnonix.wyimsdk.custom

import com.example.imlive.im.data.GiftInfo
import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

/**
 * The type defaults to TASK_CARD (0x08), which CustomAttachParser maps back to this class.
 */
class AccostAttachment(type: Int = CustomAttachmentType.TASK_CARD) :
    CustomAttachment(type) {
    var gift: GiftInfo? = null
    var showType: Int = 0
    var res: String? = ""
    var content: String? = ""

    override fun parseData(data: JSONObject?) {
        // A gift stored as a JSON string is parsed on its own; the rest is deserialized as a full
        // instance, and only its four fields are copied.
        val json = JSONObject(data.toString())
        val giftText = json.opt("gift") as? String
        if (giftText != null) json.remove("gift")
        val attachment = JsonUtil.toObject(json.toString(), AccostAttachment::class.java)
        gift = if (giftText != null) JsonUtil.toObject(giftText, GiftInfo::class.java) else attachment.gift
        content = attachment.content
        showType = attachment.showType
        res = attachment.res
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        // The gift is stored as a JSON string, not a nested object. A null gift leaves the key
        // out.
        data.put("gift", if (gift != null) JsonUtil.toJson(gift) else null)
        data.put("showType", showType)
        data.put("res", res)
        data.put("content", content)
        return data
    }
}
