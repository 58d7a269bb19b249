/*
 * Immutable settings screen state: editable brand fields plus save flags and an error message.
 */
package com.calvatro.client.ui.viewmodel

data class SettingsUiState(
    val toneOfVoice: String = "expert",
    val defaultGeo: String = "",
    val ctaUrl: String = "",
    val videoEffectsEnabled: Boolean = true,
    val isSaving: Boolean = false,
    val isSaved: Boolean = false,
    val error: String? = null,
)
