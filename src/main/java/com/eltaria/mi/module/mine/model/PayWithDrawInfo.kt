package com.eltaria.mi.module.mine.model

/*
提现申请记录
 */
data class PayWithDrawInfo(
    var id: String = "",
    var applyCoin: String? = "",     // 提现金币数
    var auditid: String = "",
    var auditreason: String = "",
    var auditstatus: String = "",
    var audittime: String = "",
    var payeeAccount: String = "",   // 收款账号
    var payeePlatform: String = "",  // 收款平台
    var paymentStatus: String = "",
    var realCoin: String = "",
    var realPaymentMoney: String = "",
    var userid: String = "",
    var createDate: String = "",
    var applyMoney: Double = 0.0,    // 提现金额
    var completedTime: String? = null
)
