/*
 * Holds one recharge order's fields; data class equality, hashing and copy cover all thirteen
 * properties.
 */
package com.eltaria.mi.module.mine.model

/**
 * Only id and orderNo have no defaults, so every caller must pass them.
 */
data class PayRechargeInfo(
    var id: String,
    var orderNo: String,
    var subject: String? = null,
    var productCode: String? = null,
    var price: Double = 0.00,
    var count: Int = 0,
    var totalAmount: Double = 0.00,
    var remark: String? = null,
    var platformtype: String? = null,
    var body: Any? = null,
    var settingid: Long = 0,
    var status: String? = null,
    var createdDate: String? = null,
)
