/*
 * Carries real-name verification fields, each nullable and defaulting to an empty string.
 */
package com.eltaria.mi.module.mine.model

data class AuthInfo(
    var authStatus: String? = "",
    var idcardNum: String? = "",
    var realname: String? = "",
    var faceImageUrl: String? = ""
)
