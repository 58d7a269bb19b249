/*
 * Carries changes to a user's tariff, ban flag and subscription status.
 */
package com.calvatro.core.network.dto

data class UserUpdateRequestDto(
    val tariff: String?,
    val is_banned: Boolean?,
    val subscription_active: Boolean?,
)
