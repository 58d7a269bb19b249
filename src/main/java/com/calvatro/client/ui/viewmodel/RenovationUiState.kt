/*
 * Immutable renovation screen state; the view model replaces it via copy.
 */
package com.calvatro.client.ui.viewmodel

data class RenovationUiState(
    val mode: String = "home_staging",
    val isSubmitting: Boolean = false,
    val progress: Int = 0,
    val taskId: Int? = null,
    val error: String? = null,
)
