/*
 * Pairs a list of tasks with a total that is held apart from the list's size.
 */
package com.calvatro.core.network.dto

data class TasksResponseDto(val tasks: List<TaskDataDto>, val total: Int)
