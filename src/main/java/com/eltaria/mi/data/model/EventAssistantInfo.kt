/*
 * Pairs a RequestAnswerInfo with an AnswerInfo under one message id.
 */
package com.eltaria.mi.data.model

import com.example.imlive.im.data.AnswerInfo

data class EventAssistantInfo(var requestAnswerInfo: RequestAnswerInfo,var answerInfo: AnswerInfo,var msgId:String) {
}
