/*
 * Room access to chat messages grouped by conversation: inserts, a live history in time order, a
 * newest-first window, and deletion by conversation or by age.
 */
package com.calvatro.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatMessageDao {

    @Insert
    suspend fun insertMessage(message: MessageEntity)

    /**
     * Room runs this query again and emits a fresh list whenever chat_messages changes.
     */
    @Query("SELECT * FROM chat_messages WHERE conversationId = :convId ORDER BY timestamp ASC")
    fun observeMessages(convId: String): Flow<List<MessageEntity>>

    /**
     * The rows come newest first, so with 25 stored rows and the default limit of 20, the 5 oldest
     * are left out.
     */
    @Query("SELECT * FROM chat_messages WHERE conversationId = :convId ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecentMessages(convId: String, limit: Int = 20): List<MessageEntity>

    @Query("DELETE FROM chat_messages WHERE conversationId = :convId")
    suspend fun deleteConversation(convId: String)

    @Query("DELETE FROM chat_messages WHERE timestamp < :olderThan")
    suspend fun deleteOlderThan(olderThan: Long)
}
