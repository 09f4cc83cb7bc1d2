/*
 * Wraps a nullable list of conversations, so null and empty are distinct.
 */
package com.example.imlive.im.data

data class ConversationRechargeInfo(var conversationList: List<ConversationInfo>?)
