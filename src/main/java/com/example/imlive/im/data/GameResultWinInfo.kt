/*
 * Holds a game win record; the ids default to empty strings and the coin values to 0.0.
 */
package com.example.imlive.im.data

data class GameResultWinInfo(
    var itemid: String? = "",
    var coinValue: Double = 0.0,
    var payCoin: Double = 0.0,
    var gameResultid: String? = ""

)
