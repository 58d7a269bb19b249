/*
 * Holds one task as an immutable value whose type and status come from the enums beside it.
 */
package app.billing

data class Task(
    val taskId: Int,
    val taskType: TaskType,
    val status: TaskStatus,
    val progress: Int,
    val processingTimeSec: Int?,
    val inputTokensUsed: Int?,
    val outputTokensUsed: Int?,
    val modelUsed: String?,
    val errorMessage: String?,
    val createdAt: String?,
    val finishedAt: String?,
    val contentFormats: ContentFormats? = null,
)
