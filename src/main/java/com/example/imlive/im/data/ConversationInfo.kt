/*
 * Holds one conversation's id, last message and time, unread count, user and tag.
 */
package com.example.imlive.im.data

data class ConversationInfo(
    val id: String,
    var messageTime : Long,
    var messageContent : String?,
    var unreadNum : Int,
    var user: User? = null,
    var tag: Long,
    var lastMessage: ImMessage?
)
