/*
 * Adds a success rate and an average duration in seconds to the task counts.
 */
package com.calvatro.core.network.dto

data class TasksStatsDto(
    val total: Int,
    val completed: Int,
    val failed: Int,
    val success_rate: Double,
    val avg_time_sec: Double
)
