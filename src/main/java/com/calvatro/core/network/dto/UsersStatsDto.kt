/*
 * Aggregate user counters: total users, banned users and active subscriptions.
 */
package com.calvatro.core.network.dto

data class UsersStatsDto(
    val total: Int,
    val banned: Int,
    val active_subscriptions: Int
)
