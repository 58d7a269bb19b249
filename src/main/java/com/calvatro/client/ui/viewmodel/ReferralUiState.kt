package com.calvatro.client.ui.viewmodel

/** Состояние экрана реферальной программы. */
data class ReferralUiState(
    val referralCode: String = "",
    val referralLink: String = "",
    val referredUsers: Int = 0,
    val bonusMonths: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null
)
