/*
 * Immutable home screen state; the view model replaces it via copy.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.TaskType

data class HomeUiState(
    val selectedType: TaskType? = null,
    val textInput: String = "",
    val urlInput: String = "",
    val isCreating: Boolean = false,
    val createdTaskId: Int? = null,
    val error: String? = null,
    val isOnline: Boolean = true,
)
