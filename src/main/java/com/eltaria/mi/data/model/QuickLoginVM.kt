package com.eltaria.mi.data.model

/**
 * Province, city and region carry ids as strings, not names.
 */
data class QuickLoginVM(
    val birthdays: String, //日期
    val city: String, //市 id
    val promotionCode: String, //推广码
    val province: String, //省 id
    val region: String, //区 id
    val sex: Int,
)
