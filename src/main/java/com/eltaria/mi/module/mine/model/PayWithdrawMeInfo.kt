package com.eltaria.mi.module.mine.model

/*
我的余额、冻结金币、提现金额
 */
data class PayWithdrawMeInfo(
    var balanceCoin: Int = 0,
    var balanceMoney: Double = 0.0,         // 余额
    var canUseBalanceCoin: Int = 0,
    var canUseBalanceMoney: Double = 0.0,   // 可用余额
    var waitAuditCoin: Int = 0,
    var waitAuditMoney: Double = 0.0,       // 待审核金额
    var withdrawCoin: Int = 0,
    var withdrawMoney: Double = 0.0,
    var todayRemainCoin: Int = 0,
    var todayRemainMoney: Double = 0.0      // 今日可提现余额
)
