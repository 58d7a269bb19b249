/*
 * Pairs a role string with its content string for one chat message.
 */
package com.calvatro.core.network.dto

data class ChatMessageDto(val role: String, val content: String)
