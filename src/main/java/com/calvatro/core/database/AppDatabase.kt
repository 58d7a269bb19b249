/*
 * The app's Room database: the cached user, the cached tasks and the consultant chat history.
 * Room loads the implementation, AppDatabase_Impl, by name.
 */
package com.calvatro.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.entity.MessageEntity
import app.db.entity.TaskEntity
import app.db.entity.UserEntity
import com.calvatro.core.database.dao.ChatMessageDao
import com.calvatro.core.database.dao.TaskDao
import com.calvatro.core.database.dao.UserDao

@Database(entities = [UserEntity::class, TaskEntity::class, MessageEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun taskDao(): TaskDao
    abstract fun chatMessageDao(): ChatMessageDao
}
