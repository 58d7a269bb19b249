/*
 * Bundles a list of chat messages with an optional system prompt and temperature.
 */
package com.calvatro.core.network.dto

data class ChatRequest(
    val messages: List<ChatMessageDto>,
    val system_prompt: String?,
    val temperature: Double?,
)
