/*
 * A custom attachment, type 22 unless another is given, holding one gift record. packData stores
 * the gift as a JSON string, and parseData accepts that string or a nested object.
 */
package com.ixnonix.wyimsdk.custom

import com.example.imlive.im.data.BaseGoodInfo
import com.ixnonix.common.util.JsonUtil
import org.json.JSONObject

class UseCardAttachment @JvmOverloads constructor(type: Int = 22) : CustomAttachment(type) {
    var bagGiftInfo: BaseGoodInfo? = null

    override fun parseData(data: JSONObject?) {
        // A gift stored as a JSON string, as packData writes it, is parsed on its own.
        val giftText = JSONObject(data.toString()).opt("bagGiftInfo") as? String
        bagGiftInfo = if (giftText != null) JsonUtil.toObject(giftText, BaseGoodInfo::class.java)
        else JsonUtil.toObject(data.toString(), UseCardAttachment::class.java).bagGiftInfo
    }

    override fun packData(): JSONObject? {
        val jsonObject = JSONObject()
        if (bagGiftInfo != null) {
            jsonObject.put("bagGiftInfo", JsonUtil.toJson(bagGiftInfo!!))
        } else {
            // Putting null drops the key, so an attachment with no gift packs to an empty object
            // and parses through the mapped-instance branch.
            jsonObject.put("bagGiftInfo", null as Any?)
        }
        return jsonObject
    }
}
