/*
 * Room implementation of AppDatabase, in the form Room 2.6.1 generates: it creates the three
 * tables with the columns the DAO implementations read and write, and hands out one DAO of each
 * kind.
 */
package com.calvatro.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.calvatro.core.database.dao.ChatMessageDao;
import com.calvatro.core.database.dao.ChatMessageDao_Impl;
import com.calvatro.core.database.dao.TaskDao;
import com.calvatro.core.database.dao.TaskDaoImpl;
import com.calvatro.core.database.dao.UserCacheRoomDao;
import com.calvatro.core.database.dao.UserDao;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements AppDatabase on SQLite through Room's open helper. createOpenHelper installs a
 * callback that creates or drops the users, tasks and chat_messages tables and records the
 * identity hash. createInvalidationTracker names the same three tables so observers learn of
 * writes to them. Each DAO getter builds its DAO once and then returns that same object; each DAO
 * receives this database and runs its SQL through it, so the table and column names here must
 * match the statements in each DAO. clearAllTables empties all three tables in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // DAO published by another thread; the field is assigned at most once, while holding the lock on
  // this.
  private volatile UserDao _userDao;

  private volatile TaskDao _taskDao;

  private volatile ChatMessageDao _chatMessageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must equal the version in AppDatabase's @Database annotation; the two
    // trailing strings are the identity hash and legacy hash that Room compares on open with the
    // one stored in the master table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`telegramId` INTEGER NOT NULL, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `tariff` TEXT, `subscriptionActive` INTEGER NOT NULL, `subscriptionUntil` TEXT, `isBanned` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `videosUsed` INTEGER NOT NULL, `articlesUsed` INTEGER NOT NULL, `proTasksUsed` INTEGER NOT NULL, `flashTasksUsed` INTEGER NOT NULL, `consultantMessagesUsed` INTEGER NOT NULL, `consultantLastResetDate` TEXT, `logoPath` TEXT, `brandIntroPath` TEXT, `musicPath` TEXT, `toneOfVoice` TEXT, `defaultGeo` TEXT, `ctaUrl` TEXT, `referralCode` TEXT, `referredBy` INTEGER, `referralBonusMonths` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`telegramId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER NOT NULL, `taskType` TEXT, `status` TEXT, `progress` INTEGER NOT NULL, `processingTimeSec` INTEGER, `inputTokensUsed` INTEGER, `outputTokensUsed` INTEGER, `modelUsed` TEXT, `errorMessage` TEXT, `createdAt` TEXT, `finishedAt` TEXT, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only this table uses AUTOINCREMENT, which lets ChatMessageDao_Impl insert a message with
        // id 0 and have SQLite assign the next id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `conversationId` TEXT NOT NULL)");
        // The master table keeps the identity hash, so later opens can compare it against the
        // delegate's hashes.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("calvatro-1"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it resets the schema destructively; the three drops mirror the
        // three creates, so a table added above must also be dropped here.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `tasks`");
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeping the open database in mDatabase and starting the invalidation tracker here is
        // what lets Flow queries hear about writes to the three tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs; none of the three tables is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Returning valid with a null message lets each open continue without comparing the stored
        // columns against the ones created above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "calvatro-1", "calvatro-1");
    // The file name comes from the builder configuration; a null name there gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty maps mean no FTS shadow tables and no views; only tables named here notify
    // observers, so a new table must be added to this list as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "tasks", "chat_messages");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if any throws, endTransaction in finally runs
      // without setTransactionSuccessful and every table is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `chat_messages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO class to the converter classes it needs, so Room can check them against the
    // converters supplied to the builder.
    _typeConvertersMap.put(UserDao.class, UserCacheRoomDao.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // With no auto-migrations, both the spec set and the migration list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserCacheRoomDao(this);
      }
      return _userDao;
    }
  }

  @Override
  public TaskDao taskDao() {
    // Same double-checked pattern as userDao, over _taskDao.
    if (_taskDao != null) {
      return _taskDao;
    }
    synchronized (this) {
      if (_taskDao == null) {
        _taskDao = new TaskDaoImpl(this);
      }
      return _taskDao;
    }
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    // Same double-checked pattern as userDao, over _chatMessageDao.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    }
    synchronized (this) {
      if (_chatMessageDao == null) {
        _chatMessageDao = new ChatMessageDao_Impl(this);
      }
      return _chatMessageDao;
    }
  }
}
