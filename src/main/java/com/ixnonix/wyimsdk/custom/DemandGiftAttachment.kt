/*
 * Carries a gift and a user. parseData deserializes the JSON into a temporary instance and copies
 * both fields, and packData serializes each field that is present back into a nested JSON object.
 */
package com.ixnonix.wyimsdk.custom

import com.example.imlive.im.data.GiftInfo
import com.example.imlive.im.data.User
import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

class DemandGiftAttachment(type: Int = CustomAttachmentType.DEMAND_GIFT) :
    CustomAttachment(type) {
    var gift: GiftInfo? = null
    var userInfo: User? = null

    override fun parseData(data: JSONObject?) {
        val attachment = JsonUtil.toObject(data.toString(), DemandGiftAttachment::class.java)
        gift = attachment.gift
        userInfo = attachment.userInfo
    }

    override fun packData(): JSONObject? {
        val data = JSONObject()
        // Converting the serialized text to a JSONObject nests the gift as an object rather than
        // as a quoted string.
        data.put("gift", if (gift != null) JSONObject(JsonUtil.toJson(gift)) else null)
        data.put(
            "userInfo",
            if (userInfo != null) JSONObject(JsonUtil.toJson(userInfo)) else null
        )
        return data
    }
}
