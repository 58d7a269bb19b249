/*
 * Describes one task; id and progress are never null, while its type, status, timing, token
 * counts, model and error fields may be null.
 */
package com.calvatro.core.network.dto

data class TaskDataDto(
    val id: Int,
    val task_type: String?,
    val status: String?,
    val progress: Int,
    val processing_time_sec: Int?,
    val input_tokens_used: Int?,
    val output_tokens_used: Int?,
    val model_used: String?,
    val created_at: String?,
    val finished_at: String?,
    val error_message: String?
)
