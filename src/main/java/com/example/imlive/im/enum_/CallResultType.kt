/*
 * Each constant carries a lowercase string code in value, e.g. BUSY holds "busy".
 */
package com.example.imlive.im.enum_

/**呼叫结果(后台推送给主播的)**/
enum class CallResultType(val value: String) {

    CALL("call"),

    TIMEOUT("timeout"),

    USER_DENY("userdeny"),

    ANCHOR_DENY("anchordeny"),

    BALANCE_THOUGHT("balancenotenough"),

    BUSY("busy")
}
