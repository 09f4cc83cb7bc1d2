/*
 * Payment channels, each carrying the lowercase string identifier for it.
 */
package com.eltaria.mi.data.enum_

enum class PayType(val value: String) {
    WXPAY("wxpay"),
    ALIPAY("alipay"),
    BAIDU("baidu"),
    GOOGLEPLAY("googleplay"),
    PAYPAL("paypal"),
    RARPAY("rarpay")
}
