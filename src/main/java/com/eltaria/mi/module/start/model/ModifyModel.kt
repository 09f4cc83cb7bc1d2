/*
 * Mutable holder of optional region, profile and phone fields. Every field starts null, so a
 * caller can tell an unset value apart from a value it has set.
 */
package com.eltaria.mi.module.start.model

class ModifyModel {
    //地区
    var region: String? = null
    var province: String? = null
    var city: String? = null

    //基本资料
    var nickname: String? = null
    var qq: String? = null
    var wx: String? = null
    var birthday: String? = null
    var slogan: String? = null
    var sex: Int? = null

    //手机号码
    var mobile: String? = null
    var verifyCode: String? = null
    var promotionCode: String? = null
    var phonenum: String? = null
}
