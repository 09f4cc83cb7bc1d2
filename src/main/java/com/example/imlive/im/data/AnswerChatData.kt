package com.example.imlive.im.data

/**
 * No defaults; source is a plain Int, so any value is accepted.
 */
data class AnswerChatData(
    var customChatData: CallChatData,
    var source: Int // 0：普通搭讪, 1：广告搭讪, 2：回复Ai
)
