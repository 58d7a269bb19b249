/*
 * Holds one user's identity, tariff, subscription state, per-feature usage counts and referral
 * details as immutable values.
 */
package com.calvatro.core.network.dto

/**
 * Equal field values make instances equal, and copy() builds a changed instance.
 */
data class UserDataDto(
    val telegram_id: Long,
    val username: String?,
    val first_name: String?,
    val last_name: String?,
    val tariff: String?,
    val subscription_active: Boolean,
    val subscription_until: String?,
    val videos_used: Int,
    val articles_used: Int,
    val pro_tasks_used: Int,
    val consultant_messages_used: Int,
    val referral_code: String?,
    val referred_by: Long?,
    val referral_bonus_months: Int
)
