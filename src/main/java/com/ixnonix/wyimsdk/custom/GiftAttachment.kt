/*
 * Carries one gift and serves both the Gift and ANCHOR_DEMAND_GIFT types, with the parser passing
 * the latter type explicitly. parseData copies gift from a deserialized temporary instance, and
 * packData nests it as a JSON object.
 */
package com.ixnonix.wyimsdk.custom

import com.example.imlive.im.data.GiftInfo
import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

class GiftAttachment(type: Int = CustomAttachmentType.Gift) :
    CustomAttachment(type) {

    var gift: GiftInfo? = null

    override fun parseData(data: JSONObject?) {
        val attachment = JsonUtil.toObject(data.toString(), GiftAttachment::class.java)
        gift = attachment.gift
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("gift", if (gift != null) JSONObject(JsonUtil.toJson(gift)) else null)
        return data
    }
}
