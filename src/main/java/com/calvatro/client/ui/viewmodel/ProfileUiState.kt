/*
 * Profile screen state: the user, loading and refreshing flags, and an error.
 */
package com.calvatro.client.ui.viewmodel

import app.billing.User

data class ProfileUiState(
    val user: User? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null
)
