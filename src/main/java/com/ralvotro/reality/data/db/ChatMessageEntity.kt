package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One message of a chat session; isUser tells the user's messages from the assistant's.
 */
@Entity(tableName = "chat_messages")
data class ChatMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sessionId: Long,
    val content: String,
    val isUser: Boolean,
    val timestamp: Long
)
