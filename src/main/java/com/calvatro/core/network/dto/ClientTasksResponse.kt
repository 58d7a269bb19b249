/*
 * Carries a list of tasks alongside a separate integer total field.
 */
package com.calvatro.core.network.dto

data class ClientTasksResponse(val tasks: List<TaskDataDto>, val total: Int)
