/*
 * Creates content tasks and fetches pages of the user's tasks, mapping the server's snake_case
 * DTOs into Task models. Both calls return any thrown error as a failed Result.
 */
package com.calvatro.core.domain

import app.network.api.ClientApiService
import com.calvatro.core.network.dto.CreateContentRequest
import app.billing.Task
import app.billing.TaskStatus
import app.billing.TaskType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentUseCase @Inject constructor(
    private val clientApi: ClientApiService,
) {
    /**
     * The enum name is lowercased to form content_type, so TaskType.TEXT is sent as "text". The
     * success value is the task id the server assigns.
     */
    suspend fun createTask(type: TaskType, text: String? = null, url: String? = null): Result<Int> {
        return try {
            val response = clientApi.createContent(
                CreateContentRequest(
                    content_type = type.name.lowercase(),
                    text = text,
                    url = url,
                )
            )
            Result.success(response.task_id)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    /**
     * By default this fetches the first 20 tasks. offset and limit go to the API unchanged.
     */
    suspend fun getTasks(offset: Int = 0, limit: Int = 20): Result<List<Task>> {
        return try {
            val response = clientApi.getTasks(offset, limit)
            // Type and status strings are matched to enum names ignoring case, so "text" and
            // "TEXT" both give TaskType.TEXT. Unknown or null strings fall back to TEXT and
            // QUEUED.
            val tasks = response.tasks.map { dto ->
                Task(
                    taskId = dto.id,
                    taskType = TaskType.entries.firstOrNull { it.name.equals(dto.task_type, ignoreCase = true) } ?: TaskType.TEXT,
                    status = TaskStatus.entries.firstOrNull { it.name.equals(dto.status, ignoreCase = true) } ?: TaskStatus.QUEUED,
                    progress = dto.progress,
                    processingTimeSec = dto.processing_time_sec,
                    inputTokensUsed = dto.input_tokens_used,
                    outputTokensUsed = dto.output_tokens_used,
                    modelUsed = dto.model_used,
                    errorMessage = dto.error_message,
                    createdAt = dto.created_at,
                    finishedAt = dto.finished_at,
                )
            }
            Result.success(tasks)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
