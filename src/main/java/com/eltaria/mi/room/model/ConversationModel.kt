/*
 * Room entity storing one conversation row per caller-supplied id; its text fields are nullable
 * and default to empty strings.
 */
package com.eltaria.mi.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversationModel")
data class ConversationModel(
    @PrimaryKey
    var id: Long,
    var sessionId: String? = "",
    var content: String? = "",
    var time: Long = 0,
    var readCount: Int = 0, //消息未读数
    var messageType: String? = ""
)
