/*
 * Room entity holding one chat message per row in chat_messages, grouped by conversationId.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id at its default 0 on insert so Room generates the key.
 */
@Entity(tableName = "chat_messages")
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val role: String,
    val content: String,
    val timestamp: Long,
    val conversationId: String
)
