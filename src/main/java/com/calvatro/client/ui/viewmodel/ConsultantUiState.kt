/*
 * Immutable consultant chat state; the view model replaces it via copy. Messages are oldest first.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.ChatMessage

data class ConsultantUiState(
    val messages: List<ChatMessage> = emptyList(),
    val isSending: Boolean = false,
    val error: String? = null,
)
