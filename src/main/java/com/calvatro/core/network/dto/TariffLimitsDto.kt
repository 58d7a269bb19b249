/*
 * Holds a tariff's usage caps: monthly limits for videos, articles and tasks, and a daily limit
 * for consultant messages.
 */
package com.calvatro.core.network.dto

data class TariffLimitsDto(
    val videos_per_month: Int,
    val articles_per_month: Int,
    val pro_tasks_per_month: Int,
    val flash_tasks_per_month: Int,
    val consultant_messages_per_day: Int
)
