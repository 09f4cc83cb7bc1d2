/*
 * Groups payment settings; the two nullable RarPay fields have no defaults, so callers must pass
 * them, even as null.
 */
package com.eltaria.mi.module.mine.model

data class PaySetInfo(
    var alipay: Long = 0L,
    var wxpay: Long = 0L,
    var googleplay: RarPay?,
    var rarpay: RarPay?,
)
