package com.calvatro.client.ui.viewmodel

/**
 * UI state of the voiceover creation form.
 */
data class VoiceoverUiState(
    val text: String = "",
    val mode: String = "standard",
    val voice: String = "auto",
    val isSubmitting: Boolean = false,
    val progress: Int = 0,
    val taskId: Int? = null,
    val error: String? = null
) {
}
