/*
 * Holds a list of a user's tasks together with a separate total count.
 */
package com.calvatro.core.network.dto

data class UserTasksResponseDto(
    val tasks: List<TaskDataDto>,
    val total: Int,
)
