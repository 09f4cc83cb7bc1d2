/*
 * Carries editable profile fields: contact details, location, sex, birthday, slogan and a
 * verification code.
 */
package com.eltaria.mi.module.mine.model

/**
 * Every field has a default, so an instance can be built with no arguments; sex starts at 1.
 */
data class ModifyInfo(
    var qq: String? = "",
    var wx: String? = "",
    var mobile: String? = "",
    var nickname: String? = "",
    var city: String? = "",
    var province: String? = "",
    var promotionCode: String? = "",
    var phonenum: String? = "",
    var sex: Int? = 1,
    var birthday: String = "",
    var region: String = "",
    var slogan: String = "",
    var verifyCode: String? = ""
)
