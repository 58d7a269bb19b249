/*
 * Immutable task-list state, with separate busy flags for the first load and a refresh.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.Task

data class TasksUiState(
    val tasks: List<Task> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val total: Int = 0,
)
