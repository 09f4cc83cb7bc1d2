/*
 * Holds a user's balance figures as doubles that default to zero, plus a user id that stays null
 * until set.
 */
package com.eltaria.mi.data.model

data class UserBalanceInfo(
    var canUserCoin: Double = 0.0,      //能用来刷单的金钱
    var amount: Double = 0.0,           //用法未知，显示为0
    var diamond: Double = 0.0,          //剩余钻石
    var point: Double = 0.0,            //点数
    var userid: String? = null,         //用户
    var prepaidCoin: Double = 0.0,      //总消耗
    var coin: Double = 0.0,             //余额
    var gameCoin: Double = 0.0,
)
