/*
 * Room cache of tasks: batch and single writes, lookup by id, a newest-cached listing, and purges
 * by cachedAt age or of the whole table.
 */
package com.calvatro.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import app.db.entity.TaskEntity

@Dao
interface TaskDao {

    /**
     * On a key conflict, REPLACE deletes the existing row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tasks: List<TaskEntity>)

    /**
     * Updates the row if its key already exists, otherwise inserts it.
     */
    @Upsert
    suspend fun upsert(task: TaskEntity)

    @Query("SELECT * FROM tasks WHERE id = :id")
    suspend fun getById(id: Int): TaskEntity?

    @Query("SELECT * FROM tasks ORDER BY cachedAt DESC LIMIT :limit")
    suspend fun getAll(limit: Int = 100): List<TaskEntity>

    /**
     * The comparison is strict, so a row cached exactly at olderThan is kept.
     */
    @Query("DELETE FROM tasks WHERE cachedAt < :olderThan")
    suspend fun deleteOlderThan(olderThan: Long)

    @Query("DELETE FROM tasks")
    suspend fun deleteAll()
}
