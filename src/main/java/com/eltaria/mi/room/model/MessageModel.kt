/*
 * Room entity storing one message row per caller-supplied id; sessionId and messageType cannot be
 * null, unlike in the conversation table.
 */
package com.eltaria.mi.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messageModel")
data class MessageModel(
    @PrimaryKey
    var id: Long,
    var sessionId: String = "",
    var content: String? = "",
    var isRemoteRead: Boolean = false,
    var time: Long = 0,
    var messageType: String = ""
)
