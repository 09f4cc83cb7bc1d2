/*
 * Holds one text record: an id, its content and a content type.
 */
package com.eltaria.mi.module.mine.model

data class RecordTextInfo(
    var id: Int = 0,
    var content: String? = "",
    var contentType: String? = "",
)
