/*
 * Groups user statistics and task statistics into one summary object.
 */
package com.calvatro.core.network.dto

data class SummaryStatsDto(
    val users: UsersStatsDto,
    val tasks: TasksStatsDto
)
