/*
 * Sends one-off questions to the chat endpoint and logs each exchange in the local message table
 * under one fixed conversation id. loadHistory reads that log and clearHistory deletes it. Only
 * the current message is sent, so earlier turns stored locally never reach the server. The network
 * call alone decides success or failure, and database errors while logging are swallowed.
 */
package com.calvatro.core.domain

import app.network.api.ClientApiService
import com.calvatro.core.database.dao.ChatMessageDao
import com.calvatro.core.network.dto.ChatMessageDto
import com.calvatro.core.network.dto.ChatRequest
import com.calvatro.core.network.dto.TtsRequest
import java.io.IOException
import app.db.entity.MessageEntity
import app.billing.ChatMessage
import app.billing.ChatRole
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsultantUseCase @Inject constructor(
    private val clientApi: ClientApiService,
    private val messageDao: ChatMessageDao,
) {
    suspend fun sendMessage(
        message: String,
        systemPrompt: String? = null,
    ): Result<String> {
        return try {
            // The request holds just the one user message. A null systemPrompt is replaced by the
            // built-in consultant prompt, and temperature is fixed at 0.85.
            val response = clientApi.chat(
                ChatRequest(
                    messages = listOf(
                        ChatMessageDto(
                            role = "user",
                            content = message,
                        )
                    ),
                    systemPrompt
                        ?: "Ты — эксперт по маркетингу недвижимости. Отвечай кратко, 2-5 предложений, дружелюбно.",
                    temperature = 0.85,
                )
            )

            // A blank or whitespace-only reply is replaced by a fixed apology text, and that text
            // is what gets stored and returned.
            val reply = response.reply.ifBlank {
                "Извините, я не смог сформулировать ответ. Попробуйте ещё раз."
            }

            // Save the user message and the assistant reply to the local database
            // under the fixed consultant conversationId.
            try {
                // The user row is inserted first, and its timestamp is taken first. If this insert
                // throws, the assistant row is skipped too, but the reply is still returned.
                messageDao.insertMessage(
                    MessageEntity(
                        role = "user",
                        content = message,
                        timestamp = System.currentTimeMillis(),
                        conversationId = CONSULTANT_CHAT_ID,
                    )
                )
                messageDao.insertMessage(
                    MessageEntity(
                        role = "assistant",
                        content = reply,
                        timestamp = System.currentTimeMillis(),
                        conversationId = CONSULTANT_CHAT_ID,
                    )
                )
            } catch (e: Exception) {
                // Non-fatal — the consultant continues to work even if local persistence fails
            }

            Result.success(reply)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    /**
     * Load the most recent consultant messages from the local DB.
     */
    suspend fun loadHistory(): List<ChatMessage> {
        // Unlike sendMessage, this has no try, so DAO errors reach the caller. At most
        // HISTORY_LIMIT (20) rows are loaded, kept in the order the DAO returns them.
        val entities = messageDao.getRecentMessages(CONSULTANT_CHAT_ID, HISTORY_LIMIT)
        // Any stored role other than exactly "user" maps to ASSISTANT, so "User" would show as an
        // assistant message.
        return entities.map { entity ->
            ChatMessage(
                role = if (entity.role == "user") ChatRole.USER
                       else ChatRole.ASSISTANT,
                content = entity.content,
                timestamp = entity.timestamp,
            )
        }
    }

    /** Audio of [text] read aloud by the speech service, for a message's speak action. */
    suspend fun synthesizeSpeech(text: String): Result<ByteArray> = try {
        val response = clientApi.synthesizeSpeech(TtsRequest(text))
        val body = response.body()
        if (response.isSuccessful && body != null) Result.success(body.bytes())
        else Result.failure(IOException("Не удалось озвучить сообщение"))
    } catch (error: Throwable) {
        Result.failure(error)
    }

    /** Remove all persisted consultant messages. */
    suspend fun clearHistory() {
        // The delete uses the same fixed id that sendMessage writes with.
        messageDao.deleteConversation(CONSULTANT_CHAT_ID)
    }

    companion object {
        /** Fixed conversationId used for the global consultant chat. */
        private const val CONSULTANT_CHAT_ID = "consultant_main"
        /** Maximum number of messages loaded from history. */
        private const val HISTORY_LIMIT = 20
    }
}
