/*
 * Base for all custom attachments: subclasses supply parseData and packData. toJson wraps
 * packData's result with the type through CustomAttachParser.packData, which is the envelope parse
 * reads back.
 */
package com.ixnonix.wyimsdk.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

abstract class CustomAttachment(var type: Int) : MsgAttachment {

    fun fromJson(data: JSONObject?) {
        if (data != null) {
            parseData(data)
        }
    }

    override fun toJson(send: Boolean): String? {
        return CustomAttachParser.packData(type, packData())
    }

    /**
     * data数据解析
     */
    abstract fun parseData(data: JSONObject?)

    /**
     * 打包Data数据
     */
    abstract fun packData(): JSONObject?

}
