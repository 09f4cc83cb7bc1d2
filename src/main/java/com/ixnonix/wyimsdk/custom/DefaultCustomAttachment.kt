/*
 * Fallback for unknown types. It stores the data object as text and re-parses it when packing;
 * null content packs to null, so no "data" key is written.
 */
package com.ixnonix.wyimsdk.custom

import org.json.JSONObject

/**
 * 默认自定义消息附件类型
 */
class DefaultCustomAttachment(type: Int = 0) : CustomAttachment(type) {
    private var content: String? = null

    override fun parseData(data: JSONObject?) {
        content = data?.toString()
    }

    override fun packData(): JSONObject? {
        return content?.let { JSONObject(it) }
    }

    fun getContent(): String? {
        return content
    }
}
