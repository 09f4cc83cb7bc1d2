/*
 * Plain data holder pairing myUserid with another user's id and profile fields; every property has
 * a default, so it can be built without arguments.
 */
package com.eltaria.mi.module.mine.model

data class BlackInfo(
    var id: String? = "",
    var myUserid: String? = "",
    var blackUserid: String? = "",
    var blackUserNickname: String? = "",
    var blackUserHeaderImg: String? = "",
    var blackUserslogan: String? = "",
    var blackUserIsAnchor: Boolean = false,
    var blackUserProvince: String? = "",
    var blackUserCity: String? = "",
    var alias: String? = "",
    var remark: String? = "",
    var createtime: String? = "",
    var viplevel: Int = 0,
    var star: Int = 0,
)
