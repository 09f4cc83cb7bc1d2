package com.eltaria.mi.data.model

/**
 * 币种相关
 */
class EarningsInfo(
    var coin: Double = 0.0,
    var diamond: Double = 0.0,
    var point: Double = 0.0,
    var userId: String? = "",
    var needAntiSpam: Boolean = true,
    var remark: String? = ""
)
