/*
 * Room entity holding one task per row in the tasks table, where only id, progress and cachedAt
 * are non-null.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so the caller must supply a unique value; data class equality also
 * compares cachedAt.
 */
@Entity(tableName = "tasks")
data class TaskEntity(
    @PrimaryKey val id: Int,
    val taskType: String?,
    val status: String?,
    val progress: Int,
    val processingTimeSec: Int?,
    val inputTokensUsed: Int?,
    val outputTokensUsed: Int?,
    val modelUsed: String?,
    val errorMessage: String?,
    val createdAt: String?,
    val finishedAt: String?,
    val cachedAt: Long
)
