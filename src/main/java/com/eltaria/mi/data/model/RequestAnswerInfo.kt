/*
 * Mutable holder whose nullable sessionid, msgid and key default to empty strings, and whose step
 * starts at 0.
 */
package com.eltaria.mi.data.model

data class RequestAnswerInfo(
    var sessionid: String? = "",
    var msgid: String? = "",
    var step: Int = 0,
    var key: String? = "",
)
