/*
 * Describes an assistant message and its answer options.
 */
package com.example.imlive.im.data

/**
 * Only type and select are non-null, and no field has a default.
 */
data class AssistantInfo(
    var type: Int, // 子消息类型
    var title: String?,
    var sessionid: String?,
    var msgid: String?,
    var step: Int?,
    var answers: List<AnswerInfo>?,
    var select: Boolean // 是否已选

): CustomMessageInfo()
