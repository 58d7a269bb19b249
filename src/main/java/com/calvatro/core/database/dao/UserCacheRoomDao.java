/*
 * Caches user records in the `users` table of a Room database and reads them back as UserEntity
 * objects. The constructor builds every statement helper against the one shared database: a
 * replace-on-conflict inserter, two reusable delete statements, and an upsert helper made of a
 * plain insert paired with an update keyed on telegramId. Each write method runs its statement
 * inside an explicit transaction through Room's coroutine executor, so a failure rolls the whole
 * call back. The two read methods bind their arguments and then map all 26 columns by name into
 * UserEntity. Writes and reads must keep the same column order and null handling for the entity to
 * survive a round trip.
 */
package com.calvatro.core.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.UserEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserCacheRoomDao implements UserDao {
  /**
   * Shared by every adapter and statement built in the constructor; all methods begin and end
   * their transactions on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes each entity with INSERT OR REPLACE, so an entity whose key row already exists replaces
   * that whole row rather than failing.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Compiled once and reused across calls; each use must acquire it and release it afterwards so
   * the next caller can bind fresh arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Same acquire/release rule as the cutoff delete, but it takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Tries a plain insert first and, when that hits a key conflict, runs the update adapter for the
   * same entity, so existing rows are updated in place instead of deleted and reinserted.
   */
  private final EntityUpsertionAdapter<UserEntity> __upsertionAdapterOfUserEntity;

  /**
   * Only wires helpers to the database here; the SQL text from each createQuery is compiled when a
   * statement is first acquired.
   */
  public UserCacheRoomDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // Bind positions 1 to 26 must follow the column order in the INSERT text below exactly;
        // moving one column in either place shifts every later value into the wrong column.
        statement.bindLong(1, entity.getTelegramId());
        // bindString does not accept null, so each nullable text field gets an explicit NULL
        // branch; dropping a branch would throw for users with that field missing.
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getTariff() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTariff());
        }
        // Booleans are stored as INTEGER 1 or 0; the readers turn any nonzero value back into
        // true.
        final int _tmp = entity.isSubscriptionActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getSubscriptionUntil() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSubscriptionUntil());
        }
        final int _tmp_1 = entity.isBanned() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isAdmin() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // The usage counters have no null branch and are always written as integers, so these
        // columns never hold NULL from this adapter.
        statement.bindLong(11, entity.getVideosUsed());
        statement.bindLong(12, entity.getArticlesUsed());
        statement.bindLong(13, entity.getProTasksUsed());
        statement.bindLong(14, entity.getFlashTasksUsed());
        statement.bindLong(15, entity.getConsultantMessagesUsed());
        if (entity.getConsultantLastResetDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getConsultantLastResetDate());
        }
        if (entity.getLogoPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLogoPath());
        }
        if (entity.getBrandIntroPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBrandIntroPath());
        }
        if (entity.getMusicPath() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMusicPath());
        }
        if (entity.getToneOfVoice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getToneOfVoice());
        }
        if (entity.getDefaultGeo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDefaultGeo());
        }
        if (entity.getCtaUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCtaUrl());
        }
        if (entity.getReferralCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getReferralCode());
        }
        // referredBy is the only nullable number. The null check must come first because bindLong
        // takes a primitive long.
        if (entity.getReferredBy() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getReferredBy());
        }
        statement.bindLong(25, entity.getReferralBonusMonths());
        // cachedAt is written exactly as the entity holds it; deleteOlderThan compares against it
        // and getAll sorts by it, so both depend on callers setting it consistently.
        statement.bindLong(26, entity.getCachedAt());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE resolves a key conflict by removing the old row and inserting the new one, so
        // insertAll never fails on a duplicate telegramId. Every column takes the new value,
        // including ones the caller left null.
        return "INSERT OR REPLACE INTO `users` (`telegramId`,`username`,`firstName`,`lastName`,`email`,`tariff`,`subscriptionActive`,`subscriptionUntil`,`isBanned`,`isAdmin`,`videosUsed`,`articlesUsed`,`proTasksUsed`,`flashTasksUsed`,`consultantMessagesUsed`,`consultantLastResetDate`,`logoPath`,`brandIntroPath`,`musicPath`,`toneOfVoice`,`defaultGeo`,`ctaUrl`,`referralCode`,`referredBy`,`referralBonusMonths`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict. With cutoff 1000, a row cached at 999 is deleted and a row
        // cached at 1000 is kept.
        final String _query = "DELETE FROM users WHERE cachedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every cached user is removed.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    // Combines an insert helper and an update helper. Both must bind the same 26 fields in the
    // same order, or an upsert could write different data depending on whether the row already
    // existed.
    this.__upsertionAdapterOfUserEntity = new EntityUpsertionAdapter<UserEntity>(new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // Same binding order and null handling as the replace inserter above, positions 1 to 26.
        statement.bindLong(1, entity.getTelegramId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getTariff() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTariff());
        }
        final int _tmp = entity.isSubscriptionActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getSubscriptionUntil() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSubscriptionUntil());
        }
        final int _tmp_1 = entity.isBanned() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isAdmin() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getVideosUsed());
        statement.bindLong(12, entity.getArticlesUsed());
        statement.bindLong(13, entity.getProTasksUsed());
        statement.bindLong(14, entity.getFlashTasksUsed());
        statement.bindLong(15, entity.getConsultantMessagesUsed());
        if (entity.getConsultantLastResetDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getConsultantLastResetDate());
        }
        if (entity.getLogoPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLogoPath());
        }
        if (entity.getBrandIntroPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBrandIntroPath());
        }
        if (entity.getMusicPath() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMusicPath());
        }
        if (entity.getToneOfVoice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getToneOfVoice());
        }
        if (entity.getDefaultGeo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDefaultGeo());
        }
        if (entity.getCtaUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCtaUrl());
        }
        if (entity.getReferralCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getReferralCode());
        }
        if (entity.getReferredBy() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getReferredBy());
        }
        statement.bindLong(25, entity.getReferralBonusMonths());
        statement.bindLong(26, entity.getCachedAt());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Has no conflict clause, so a row with an existing telegramId raises a constraint error.
        // The upsert helper treats that error as its cue to run the update instead.
        return "INSERT INTO `users` (`telegramId`,`username`,`firstName`,`lastName`,`email`,`tariff`,`subscriptionActive`,`subscriptionUntil`,`isBanned`,`isAdmin`,`videosUsed`,`articlesUsed`,`proTasksUsed`,`flashTasksUsed`,`consultantMessagesUsed`,`consultantLastResetDate`,`logoPath`,`brandIntroPath`,`musicPath`,`toneOfVoice`,`defaultGeo`,`ctaUrl`,`referralCode`,`referredBy`,`referralBonusMonths`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      // Binds 27 parameters: the 26 SET values, then the key for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindLong(1, entity.getTelegramId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getTariff() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTariff());
        }
        final int _tmp = entity.isSubscriptionActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getSubscriptionUntil() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSubscriptionUntil());
        }
        final int _tmp_1 = entity.isBanned() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isAdmin() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getVideosUsed());
        statement.bindLong(12, entity.getArticlesUsed());
        statement.bindLong(13, entity.getProTasksUsed());
        statement.bindLong(14, entity.getFlashTasksUsed());
        statement.bindLong(15, entity.getConsultantMessagesUsed());
        if (entity.getConsultantLastResetDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getConsultantLastResetDate());
        }
        if (entity.getLogoPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLogoPath());
        }
        if (entity.getBrandIntroPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBrandIntroPath());
        }
        if (entity.getMusicPath() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMusicPath());
        }
        if (entity.getToneOfVoice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getToneOfVoice());
        }
        if (entity.getDefaultGeo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDefaultGeo());
        }
        if (entity.getCtaUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCtaUrl());
        }
        if (entity.getReferralCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getReferralCode());
        }
        if (entity.getReferredBy() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getReferredBy());
        }
        statement.bindLong(25, entity.getReferralBonusMonths());
        statement.bindLong(26, entity.getCachedAt());
        // Parameter 27 fills WHERE `telegramId` = ?. Because position 1 sets telegramId to the
        // same value, the row's key never changes during an upsert.
        statement.bindLong(27, entity.getTelegramId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column of the matched row, so null fields in the entity overwrite any
        // stored values with NULL.
        return "UPDATE `users` SET `telegramId` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`tariff` = ?,`subscriptionActive` = ?,`subscriptionUntil` = ?,`isBanned` = ?,`isAdmin` = ?,`videosUsed` = ?,`articlesUsed` = ?,`proTasksUsed` = ?,`flashTasksUsed` = ?,`consultantMessagesUsed` = ?,`consultantLastResetDate` = ?,`logoPath` = ?,`brandIntroPath` = ?,`musicPath` = ?,`toneOfVoice` = ?,`defaultGeo` = ?,`ctaUrl` = ?,`referralCode` = ?,`referredBy` = ?,`referralBonusMonths` = ?,`cachedAt` = ? WHERE `telegramId` = ?";
      }
    });
  }

  /**
   * The true flag asks Room to run the callable on its transaction executor. The explicit
   * transaction inside then makes the whole list commit together or not at all.
   */
  @Override
  public Object insertAll(final List<UserEntity> users, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Opening the transaction before inserting means a failure partway through the list leaves
        // no partial batch behind.
        __db.beginTransaction();
        try {
          // An empty list inserts nothing, and the transaction still commits cleanly.
          __insertionAdapterOfUserEntity.insert(users);
          // Marked successful only after every row went in; if insert throws, this line is skipped
          // and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. It commits only if the transaction was marked
          // successful and otherwise rolls back, then rethrows any exception to the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes cached users whose cachedAt is strictly below cutoff, all in one transaction, and
   * returns Unit once it commits.
   */
  @Override
  public Object deleteOlderThan(final long cutoff, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring takes exclusive use of the shared compiled statement, so binding the cutoff
        // here cannot clash with another caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        // The cutoff is bound before the transaction opens; it is the statement's only parameter.
        _stmt.bindLong(_argIndex, cutoff);
        try {
          __db.beginTransaction();
          try {
            // Returns the count of deleted rows, which is discarded here, so callers cannot tell
            // how many users were pruned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement to the shared holder even when the transaction
          // throws, so later calls can still acquire it.
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the users table inside a transaction, using the same acquire, execute, release order
   * as deleteOlderThan.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; with an empty table it changes nothing and the transaction still
            // commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so a failed delete does not leave the statement held.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes a single user, updating the existing row with the same telegramId when there is one and
   * inserting a new row otherwise.
   */
  @Override
  public Object upsert(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert, and the update that follows a conflict, both run inside this transaction,
          // so an update failure rolls back the whole upsert.
          __upsertionAdapterOfUserEntity.upsert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to limit users, most recently cached first. Under SQLite rules a limit of 0 yields
   * an empty list and a negative limit removes the cap.
   */
  @Override
  public Object getAll(final int limit, final Continuation<? super List<UserEntity>> $completion) {
    final String _sql = "SELECT * FROM users ORDER BY cachedAt DESC LIMIT ?";
    // Takes a pooled query object sized for one argument. It is released in the finally block
    // inside call once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Lets cancellation of the calling coroutine interrupt the running query instead of waiting
    // for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction; the single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserEntity>>() {
      @Override
      @NonNull
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop. A missing column throws
          // here instead of silently reading the wrong field.
          final int _cursorIndexOfTelegramId = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff");
          final int _cursorIndexOfSubscriptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionActive");
          final int _cursorIndexOfSubscriptionUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionUntil");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfVideosUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "videosUsed");
          final int _cursorIndexOfArticlesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "articlesUsed");
          final int _cursorIndexOfProTasksUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "proTasksUsed");
          final int _cursorIndexOfFlashTasksUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "flashTasksUsed");
          final int _cursorIndexOfConsultantMessagesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantMessagesUsed");
          final int _cursorIndexOfConsultantLastResetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantLastResetDate");
          final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logoPath");
          final int _cursorIndexOfBrandIntroPath = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIntroPath");
          final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
          final int _cursorIndexOfToneOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "toneOfVoice");
          final int _cursorIndexOfDefaultGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGeo");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
          final int _cursorIndexOfReferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "referredBy");
          final int _cursorIndexOfReferralBonusMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "referralBonusMonths");
          final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
          // The row count is used as the list's starting capacity, so the list does not need to
          // grow while rows are added.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpTelegramId;
            // telegramId is read with no null check, so the code expects this column never to be
            // NULL.
            _tmpTelegramId = _cursor.getLong(_cursorIndexOfTelegramId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final boolean _tmpSubscriptionActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscriptionActive);
            // Any nonzero integer counts as true. A stored 1 gives true and 0 gives false,
            // matching what the adapters write.
            _tmpSubscriptionActive = _tmp != 0;
            final String _tmpSubscriptionUntil;
            if (_cursor.isNull(_cursorIndexOfSubscriptionUntil)) {
              _tmpSubscriptionUntil = null;
            } else {
              _tmpSubscriptionUntil = _cursor.getString(_cursorIndexOfSubscriptionUntil);
            }
            final boolean _tmpIsBanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_1 != 0;
            final boolean _tmpIsAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp_2 != 0;
            final int _tmpVideosUsed;
            _tmpVideosUsed = _cursor.getInt(_cursorIndexOfVideosUsed);
            final int _tmpArticlesUsed;
            _tmpArticlesUsed = _cursor.getInt(_cursorIndexOfArticlesUsed);
            final int _tmpProTasksUsed;
            _tmpProTasksUsed = _cursor.getInt(_cursorIndexOfProTasksUsed);
            final int _tmpFlashTasksUsed;
            _tmpFlashTasksUsed = _cursor.getInt(_cursorIndexOfFlashTasksUsed);
            final int _tmpConsultantMessagesUsed;
            _tmpConsultantMessagesUsed = _cursor.getInt(_cursorIndexOfConsultantMessagesUsed);
            final String _tmpConsultantLastResetDate;
            if (_cursor.isNull(_cursorIndexOfConsultantLastResetDate)) {
              _tmpConsultantLastResetDate = null;
            } else {
              _tmpConsultantLastResetDate = _cursor.getString(_cursorIndexOfConsultantLastResetDate);
            }
            final String _tmpLogoPath;
            if (_cursor.isNull(_cursorIndexOfLogoPath)) {
              _tmpLogoPath = null;
            } else {
              _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
            }
            final String _tmpBrandIntroPath;
            if (_cursor.isNull(_cursorIndexOfBrandIntroPath)) {
              _tmpBrandIntroPath = null;
            } else {
              _tmpBrandIntroPath = _cursor.getString(_cursorIndexOfBrandIntroPath);
            }
            final String _tmpMusicPath;
            if (_cursor.isNull(_cursorIndexOfMusicPath)) {
              _tmpMusicPath = null;
            } else {
              _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
            }
            final String _tmpToneOfVoice;
            if (_cursor.isNull(_cursorIndexOfToneOfVoice)) {
              _tmpToneOfVoice = null;
            } else {
              _tmpToneOfVoice = _cursor.getString(_cursorIndexOfToneOfVoice);
            }
            final String _tmpDefaultGeo;
            if (_cursor.isNull(_cursorIndexOfDefaultGeo)) {
              _tmpDefaultGeo = null;
            } else {
              _tmpDefaultGeo = _cursor.getString(_cursorIndexOfDefaultGeo);
            }
            final String _tmpCtaUrl;
            if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
              _tmpCtaUrl = null;
            } else {
              _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            }
            final String _tmpReferralCode;
            if (_cursor.isNull(_cursorIndexOfReferralCode)) {
              _tmpReferralCode = null;
            } else {
              _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
            }
            // Kept as a boxed Long so a stored NULL stays null rather than becoming 0.
            final Long _tmpReferredBy;
            if (_cursor.isNull(_cursorIndexOfReferredBy)) {
              _tmpReferredBy = null;
            } else {
              // getLong returns a primitive, which is boxed into the Long here.
              _tmpReferredBy = _cursor.getLong(_cursorIndexOfReferredBy);
            }
            final int _tmpReferralBonusMonths;
            // The counters use getInt. Values are read back at int width, so anything written
            // beyond that range would not round-trip.
            _tmpReferralBonusMonths = _cursor.getInt(_cursorIndexOfReferralBonusMonths);
            final long _tmpCachedAt;
            _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Arguments must follow UserEntity's constructor parameter order. Swapping two fields
            // of the same type compiles fine but mixes up data silently.
            _item = new UserEntity(_tmpTelegramId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTariff,_tmpSubscriptionActive,_tmpSubscriptionUntil,_tmpIsBanned,_tmpIsAdmin,_tmpVideosUsed,_tmpArticlesUsed,_tmpProTasksUsed,_tmpFlashTasksUsed,_tmpConsultantMessagesUsed,_tmpConsultantLastResetDate,_tmpLogoPath,_tmpBrandIntroPath,_tmpMusicPath,_tmpToneOfVoice,_tmpDefaultGeo,_tmpCtaUrl,_tmpReferralCode,_tmpReferredBy,_tmpReferralBonusMonths,_tmpCachedAt);
            _result.add(_item);
          }
          // With no matching rows the result is an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed first, then the query is returned to its pool; both happen even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Completes with the cached user whose telegramId matches, or with null when no row does.
   */
  @Override
  public Object getByTelegramId(final long telegramId, final Continuation<? super UserEntity> $completion) {
    // The telegramId column is also the update adapter's WHERE key, which is how upsert finds the
    // row this query returns.
    final String _sql = "SELECT * FROM users WHERE telegramId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, telegramId);
    // Same cancellation hookup as getAll, so a cancelled caller stops the lookup.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up the same column positions as getAll. Both readers must change together
          // whenever the table's columns change.
          final int _cursorIndexOfTelegramId = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff");
          final int _cursorIndexOfSubscriptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionActive");
          final int _cursorIndexOfSubscriptionUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionUntil");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfVideosUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "videosUsed");
          final int _cursorIndexOfArticlesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "articlesUsed");
          final int _cursorIndexOfProTasksUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "proTasksUsed");
          final int _cursorIndexOfFlashTasksUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "flashTasksUsed");
          final int _cursorIndexOfConsultantMessagesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantMessagesUsed");
          final int _cursorIndexOfConsultantLastResetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantLastResetDate");
          final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logoPath");
          final int _cursorIndexOfBrandIntroPath = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIntroPath");
          final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
          final int _cursorIndexOfToneOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "toneOfVoice");
          final int _cursorIndexOfDefaultGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGeo");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
          final int _cursorIndexOfReferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "referredBy");
          final int _cursorIndexOfReferralBonusMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "referralBonusMonths");
          final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
          final UserEntity _result;
          // moveToFirst is false on an empty result, which sends control to the null branch. When
          // it is true, only the first row is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpTelegramId;
            _tmpTelegramId = _cursor.getLong(_cursorIndexOfTelegramId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final boolean _tmpSubscriptionActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscriptionActive);
            _tmpSubscriptionActive = _tmp != 0;
            final String _tmpSubscriptionUntil;
            if (_cursor.isNull(_cursorIndexOfSubscriptionUntil)) {
              _tmpSubscriptionUntil = null;
            } else {
              _tmpSubscriptionUntil = _cursor.getString(_cursorIndexOfSubscriptionUntil);
            }
            final boolean _tmpIsBanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_1 != 0;
            final boolean _tmpIsAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp_2 != 0;
            final int _tmpVideosUsed;
            _tmpVideosUsed = _cursor.getInt(_cursorIndexOfVideosUsed);
            final int _tmpArticlesUsed;
            _tmpArticlesUsed = _cursor.getInt(_cursorIndexOfArticlesUsed);
            final int _tmpProTasksUsed;
            _tmpProTasksUsed = _cursor.getInt(_cursorIndexOfProTasksUsed);
            final int _tmpFlashTasksUsed;
            _tmpFlashTasksUsed = _cursor.getInt(_cursorIndexOfFlashTasksUsed);
            final int _tmpConsultantMessagesUsed;
            _tmpConsultantMessagesUsed = _cursor.getInt(_cursorIndexOfConsultantMessagesUsed);
            final String _tmpConsultantLastResetDate;
            if (_cursor.isNull(_cursorIndexOfConsultantLastResetDate)) {
              _tmpConsultantLastResetDate = null;
            } else {
              _tmpConsultantLastResetDate = _cursor.getString(_cursorIndexOfConsultantLastResetDate);
            }
            final String _tmpLogoPath;
            if (_cursor.isNull(_cursorIndexOfLogoPath)) {
              _tmpLogoPath = null;
            } else {
              _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
            }
            final String _tmpBrandIntroPath;
            if (_cursor.isNull(_cursorIndexOfBrandIntroPath)) {
              _tmpBrandIntroPath = null;
            } else {
              _tmpBrandIntroPath = _cursor.getString(_cursorIndexOfBrandIntroPath);
            }
            final String _tmpMusicPath;
            if (_cursor.isNull(_cursorIndexOfMusicPath)) {
              _tmpMusicPath = null;
            } else {
              _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
            }
            final String _tmpToneOfVoice;
            if (_cursor.isNull(_cursorIndexOfToneOfVoice)) {
              _tmpToneOfVoice = null;
            } else {
              _tmpToneOfVoice = _cursor.getString(_cursorIndexOfToneOfVoice);
            }
            final String _tmpDefaultGeo;
            if (_cursor.isNull(_cursorIndexOfDefaultGeo)) {
              _tmpDefaultGeo = null;
            } else {
              _tmpDefaultGeo = _cursor.getString(_cursorIndexOfDefaultGeo);
            }
            final String _tmpCtaUrl;
            if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
              _tmpCtaUrl = null;
            } else {
              _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            }
            final String _tmpReferralCode;
            if (_cursor.isNull(_cursorIndexOfReferralCode)) {
              _tmpReferralCode = null;
            } else {
              _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
            }
            final Long _tmpReferredBy;
            if (_cursor.isNull(_cursorIndexOfReferredBy)) {
              _tmpReferredBy = null;
            } else {
              _tmpReferredBy = _cursor.getLong(_cursorIndexOfReferredBy);
            }
            final int _tmpReferralBonusMonths;
            _tmpReferralBonusMonths = _cursor.getInt(_cursorIndexOfReferralBonusMonths);
            final long _tmpCachedAt;
            _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Built with the same argument order as in getAll; the two mappings have to stay
            // identical.
            _result = new UserEntity(_tmpTelegramId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTariff,_tmpSubscriptionActive,_tmpSubscriptionUntil,_tmpIsBanned,_tmpIsAdmin,_tmpVideosUsed,_tmpArticlesUsed,_tmpProTasksUsed,_tmpFlashTasksUsed,_tmpConsultantMessagesUsed,_tmpConsultantLastResetDate,_tmpLogoPath,_tmpBrandIntroPath,_tmpMusicPath,_tmpToneOfVoice,_tmpDefaultGeo,_tmpCtaUrl,_tmpReferralCode,_tmpReferredBy,_tmpReferralBonusMonths,_tmpCachedAt);
          } else {
            // A missing user is reported as null rather than an exception, so callers must check
            // the result.
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup order as getAll: close the cursor, then release the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column here maps to a string, a number or a boolean stored
   * as an integer, so no custom type converters are involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
