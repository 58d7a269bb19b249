/*
 * Room cache of users keyed by telegramId, mirroring the task cache: bulk replace-writes, single
 * upserts, newest-cached listing, and purges by age or entirely.
 */
package com.calvatro.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import app.db.entity.UserEntity

@Dao
interface UserDao {

    /**
     * On a key conflict, REPLACE deletes the existing row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<UserEntity>)

    @Upsert
    suspend fun upsert(user: UserEntity)

    /**
     * Returns null when no cached user has this telegramId.
     */
    @Query("SELECT * FROM users WHERE telegramId = :id")
    suspend fun getByTelegramId(id: Long): UserEntity?

    @Query("SELECT * FROM users ORDER BY cachedAt DESC LIMIT :limit")
    suspend fun getAll(limit: Int = 100): List<UserEntity>

    /**
     * The comparison is strict, so a user cached exactly at olderThan survives.
     */
    @Query("DELETE FROM users WHERE cachedAt < :olderThan")
    suspend fun deleteOlderThan(olderThan: Long)

    @Query("DELETE FROM users")
    suspend fun deleteAll()
}
