/*
 * Holds one chat entry with its role, text and creation time in epoch milliseconds.
 */
package app.billing

data class ChatMessage(
    val role: ChatRole,
    val content: String,
    val timestamp: Long = System.currentTimeMillis()
)
