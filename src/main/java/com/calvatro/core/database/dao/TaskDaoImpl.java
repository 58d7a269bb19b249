/*
 * Stores and reads task rows in the SQLite table `tasks` through Room, with every public operation
 * a suspending call whose body runs in a Callable handed to CoroutinesRoom.execute. The
 * constructor builds the reusable pieces once: a replacing insert adapter, two shared delete
 * statements and an upsert adapter. The write methods reach these through the static accessors and
 * wrap their work in an explicit begin, mark-successful and end transaction sequence. Reads bind a
 * pooled RoomSQLiteQuery before the coroutine starts, then map each cursor row column by column
 * into a TaskEntity. Every binder and reader relies on one fixed twelve-column order, so a schema
 * change must be mirrored in all of them.
 */
package com.calvatro.core.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.TaskEntity;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDaoImpl implements TaskDao {
    // Every adapter and shared statement below is built on this same instance, so the transactions
    // begun through it cover the statements they run.
    private final RoomDatabase database;

    // Used only by insertAll; its INSERT OR REPLACE means an entity whose id is already stored
    // replaces that row instead of failing on the key.
    private final EntityInsertionAdapter<TaskEntity> insertionAdapter;

    // Compiled DELETE with one placeholder for the cachedAt cutoff; each use must pair acquire
    // with release, as deleteOlderThan does.
    private final SharedSQLiteStatement deleteOldStatement;

    // Compiled DELETE with no placeholder that empties the whole table; used only by deleteAll.
    private final SharedSQLiteStatement deleteAllStatement;

    // Used only by upsert; it pairs a plain INSERT with an UPDATE keyed on id, so an existing row
    // is changed in place rather than deleted and rewritten as the OR REPLACE insert does.
    private final EntityUpsertionAdapter<TaskEntity> upsertionAdapter;

    public TaskDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // The bind method must fill the twelve placeholders of createQuery in the same column
        // order.
        this.insertionAdapter = new EntityInsertionAdapter<TaskEntity>(database) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final TaskEntity entity) {
                // Placeholder positions 1 to 12 follow the column list in createQuery; id,
                // progress and cachedAt get no null test, which matches the readers taking them
                // straight from getInt and getLong.
                statement.bindLong(1, entity.getId());
                // Nullable text columns bind SQL NULL explicitly, because bindString does not
                // accept a null value.
                if (entity.getTaskType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTaskType());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                statement.bindLong(4, entity.getProgress());
                // Nullable numeric fields are passed to bindLong only after the null test, so a
                // null value never reaches unboxing.
                if (entity.getProcessingTimeSec() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getProcessingTimeSec());
                }
                if (entity.getInputTokensUsed() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getInputTokensUsed());
                }
                if (entity.getOutputTokensUsed() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getOutputTokensUsed());
                }
                if (entity.getModelUsed() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getModelUsed());
                }
                if (entity.getErrorMessage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getErrorMessage());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCreatedAt());
                }
                if (entity.getFinishedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFinishedAt());
                }
                // cachedAt is the column that both the cutoff delete and the getAll ordering rely
                // on.
                statement.bindLong(12, entity.getCachedAt());
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a batch that holds two entities with the same id stores only
                // the one bound later, since each insert replaces the row the earlier one wrote.
                return "INSERT OR REPLACE INTO `tasks` (`id`,`taskType`,`status`,`progress`,`processingTimeSec`,`inputTokensUsed`,`outputTokensUsed`,`modelUsed`,`errorMessage`,`createdAt`,`finishedAt`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteOldStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The comparison is strict: with a cutoff of 1000, a row cached at 999 is removed
                // and a row cached at 1000 stays.
                final String query = "DELETE FROM tasks WHERE cachedAt < ?";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Has no WHERE clause, so it removes every row; it returns the same string on
                // every call.
                final String query = "DELETE FROM tasks";
                return query;
            }
        };
        // Room's upsert tries the insert first. When that insert fails on a unique constraint, it
        // runs the update with the same entity.
        this.upsertionAdapter = new EntityUpsertionAdapter<TaskEntity>(
                new EntityInsertionAdapter<TaskEntity>(database) {
                    @Override
                    public void bind(@NonNull final SupportSQLiteStatement statement,
                                        @NonNull final TaskEntity entity) {
                        // Same twelve-position layout as the replacing insert; the two binders
                        // must stay identical apart from the statement they feed.
                        statement.bindLong(1, entity.getId());
                        if (entity.getTaskType() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, entity.getTaskType());
                        }
                        if (entity.getStatus() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, entity.getStatus());
                        }
                        statement.bindLong(4, entity.getProgress());
                        if (entity.getProcessingTimeSec() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindLong(5, entity.getProcessingTimeSec());
                        }
                        if (entity.getInputTokensUsed() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindLong(6, entity.getInputTokensUsed());
                        }
                        if (entity.getOutputTokensUsed() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindLong(7, entity.getOutputTokensUsed());
                        }
                        if (entity.getModelUsed() == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, entity.getModelUsed());
                        }
                        if (entity.getErrorMessage() == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, entity.getErrorMessage());
                        }
                        if (entity.getCreatedAt() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, entity.getCreatedAt());
                        }
                        if (entity.getFinishedAt() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, entity.getFinishedAt());
                        }
                        statement.bindLong(12, entity.getCachedAt());
                    }

                    @Override
                    @NonNull
                    public String createQuery() {
                        // This INSERT has no conflict clause, so an already stored id makes it
                        // fail, and that failure is what sends the upsert to the update below.
                        return "INSERT INTO `tasks` (`id`,`taskType`,`status`,`progress`,`processingTimeSec`,`inputTokensUsed`,`outputTokensUsed`,`modelUsed`,`errorMessage`,`createdAt`,`finishedAt`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                    }
                }, new EntityDeletionOrUpdateAdapter<TaskEntity>(database) {
                    @Override
                    public void bind(@NonNull final SupportSQLiteStatement statement,
                                        @NonNull final TaskEntity entity) {
                        // Positions 1 to 12 assign every column, including id, which is set to the
                        // value it already has.
                        statement.bindLong(1, entity.getId());
                        if (entity.getTaskType() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, entity.getTaskType());
                        }
                        if (entity.getStatus() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, entity.getStatus());
                        }
                        statement.bindLong(4, entity.getProgress());
                        if (entity.getProcessingTimeSec() == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindLong(5, entity.getProcessingTimeSec());
                        }
                        if (entity.getInputTokensUsed() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindLong(6, entity.getInputTokensUsed());
                        }
                        if (entity.getOutputTokensUsed() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindLong(7, entity.getOutputTokensUsed());
                        }
                        if (entity.getModelUsed() == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, entity.getModelUsed());
                        }
                        if (entity.getErrorMessage() == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, entity.getErrorMessage());
                        }
                        if (entity.getCreatedAt() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, entity.getCreatedAt());
                        }
                        if (entity.getFinishedAt() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, entity.getFinishedAt());
                        }
                        statement.bindLong(12, entity.getCachedAt());
                        // Position 13 fills the WHERE id placeholder from the same entity, so the
                        // update targets exactly the row whose insert collided.
                        statement.bindLong(13, entity.getId());
                    }

                    @Override
                    @NonNull
                    public String createQuery() {
                        // Thirteen placeholders in total; adding a column means shifting the WHERE
                        // id binding to the new last position.
                        return "UPDATE `tasks` SET `id` = ?,`taskType` = ?,`status` = ?,`progress` = ?,`processingTimeSec` = ?,`inputTokensUsed` = ?,`outputTokensUsed` = ?,`modelUsed` = ?,`errorMessage` = ?,`createdAt` = ?,`finishedAt` = ?,`cachedAt` = ? WHERE `id` = ?";
                    }
                });
    }

    // No type converters are needed, because every column maps directly to a String, int, Integer
    // or long.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Deletes every task cached before the cutoff. The true flag runs the Callable as a write
    // inside a transaction, and the count of deleted rows is discarded, so the call completes with
    // Unit.
    @Override
    public Object deleteOlderThan(final long olderThan, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The cutoff is bound before the transaction starts, and the outer finally hands
                // the statement back even if beginTransaction throws.
                final SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
                _stmt.bindLong(1, olderThan);
                try {
                    database.beginTransaction();
                    try {
                        // setTransactionSuccessful is reached only if the delete returns normally;
                        // if it throws, endTransaction in the finally rolls the delete back.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteOldStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<TaskEntity> entities,
                            final Continuation<? super Unit> $completion) {
        // The true flag sends this write through Room's transactional path, the same way the
        // delete methods run.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Wrapping the whole batch in one transaction means either every entity is written
                // or, if any insert throws, none are; an empty list commits an empty transaction.
                database.beginTransaction();
                try {
                    // The adapter binds and runs its one compiled statement for each entity in
                    // list order, which is why a later duplicate id wins.
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns up to limit rows, newest cachedAt first. The query is bound here, before the
    // coroutine runs, and released by the Callable when it finishes.
    @Override
    public Object getAll(final int limit, final Continuation<? super List<TaskEntity>> $completion) {
        final String _sql = "SELECT * FROM tasks ORDER BY cachedAt DESC LIMIT ?";
        // The query comes from Room's pool with one argument slot, and only the release in the
        // finally below returns it to that pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // For example, limit 3 over rows cached at 5, 9, 7 and 1 yields the rows at 9, 7 and 5. A
        // limit of 0 yields an empty list, and SQLite treats a negative limit as no limit.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks this as a read that runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<TaskEntity>>() {
            @Override
            @NonNull
            public List<TaskEntity> call() throws Exception {
                // maybeCopy is false, so rows are read straight from this cursor rather than from
                // a copy.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is looked up by name once, before the loop; a missing
                    // column throws here instead of letting the loop read the wrong values.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfProcessingTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "processingTimeSec");
                    final int _cursorIndexOfInputTokensUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTokensUsed");
                    final int _cursorIndexOfOutputTokensUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "outputTokensUsed");
                    final int _cursorIndexOfModelUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "modelUsed");
                    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
                    final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                    // The list is presized to the cursor's row count so it does not grow during
                    // the loop.
                    final ArrayList<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TaskEntity _item;
                        // id and progress are read as int and cachedAt as long with no null test.
                        // The nullable columns go through isNull first, so SQL NULL becomes Java
                        // null rather than the 0 that getInt would return.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTaskType;
                        if (_cursor.isNull(_cursorIndexOfTaskType)) {
                            _tmpTaskType = null;
                        } else {
                            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpProcessingTimeSec;
                        if (_cursor.isNull(_cursorIndexOfProcessingTimeSec)) {
                            _tmpProcessingTimeSec = null;
                        } else {
                            _tmpProcessingTimeSec = _cursor.getInt(_cursorIndexOfProcessingTimeSec);
                        }
                        final Integer _tmpInputTokensUsed;
                        if (_cursor.isNull(_cursorIndexOfInputTokensUsed)) {
                            _tmpInputTokensUsed = null;
                        } else {
                            _tmpInputTokensUsed = _cursor.getInt(_cursorIndexOfInputTokensUsed);
                        }
                        final Integer _tmpOutputTokensUsed;
                        if (_cursor.isNull(_cursorIndexOfOutputTokensUsed)) {
                            _tmpOutputTokensUsed = null;
                        } else {
                            _tmpOutputTokensUsed = _cursor.getInt(_cursorIndexOfOutputTokensUsed);
                        }
                        final String _tmpModelUsed;
                        if (_cursor.isNull(_cursorIndexOfModelUsed)) {
                            _tmpModelUsed = null;
                        } else {
                            _tmpModelUsed = _cursor.getString(_cursorIndexOfModelUsed);
                        }
                        final String _tmpErrorMessage;
                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                        }
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpFinishedAt;
                        if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                            _tmpFinishedAt = null;
                        } else {
                            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
                        }
                        final long _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                        // The argument order must match the TaskEntity constructor and the column
                        // order the binders use.
                        _item = new TaskEntity(_tmpId, _tmpTaskType, _tmpStatus, _tmpProgress, _tmpProcessingTimeSec, _tmpInputTokensUsed, _tmpOutputTokensUsed, _tmpModelUsed, _tmpErrorMessage, _tmpCreatedAt, _tmpFinishedAt, _tmpCachedAt);
                        _result.add(_item);
                    }
                    // An empty table or a limit of 0 gives an empty list, never null.
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query returned on every path, including
                    // when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Empties the table using the same acquire, transaction and release sequence as
    // deleteOlderThan, only without binding an argument.
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The statement runs inside the transaction, so a failure leaves every row
                        // in place once endTransaction rolls it back.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Looks up one task by id and completes with null when no row matches, so callers must handle
    // a missing task.
    @Override
    public Object getById(final int id, final Continuation<? super TaskEntity> $completion) {
        final String _sql = "SELECT * FROM tasks WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id widens to a long without loss before it is bound.
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<TaskEntity>() {
            @Override
            @Nullable
            public TaskEntity call() throws Exception {
                // This query runs as a plain read with no transaction, the same way getAll's does.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfProcessingTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "processingTimeSec");
                    final int _cursorIndexOfInputTokensUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTokensUsed");
                    final int _cursorIndexOfOutputTokensUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "outputTokensUsed");
                    final int _cursorIndexOfModelUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "modelUsed");
                    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
                    final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                    final TaskEntity _result;
                    // Only the first row is mapped; when moveToFirst returns false there is no
                    // match, and the result is null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTaskType;
                        if (_cursor.isNull(_cursorIndexOfTaskType)) {
                            _tmpTaskType = null;
                        } else {
                            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpProcessingTimeSec;
                        if (_cursor.isNull(_cursorIndexOfProcessingTimeSec)) {
                            _tmpProcessingTimeSec = null;
                        } else {
                            _tmpProcessingTimeSec = _cursor.getInt(_cursorIndexOfProcessingTimeSec);
                        }
                        final Integer _tmpInputTokensUsed;
                        if (_cursor.isNull(_cursorIndexOfInputTokensUsed)) {
                            _tmpInputTokensUsed = null;
                        } else {
                            _tmpInputTokensUsed = _cursor.getInt(_cursorIndexOfInputTokensUsed);
                        }
                        final Integer _tmpOutputTokensUsed;
                        if (_cursor.isNull(_cursorIndexOfOutputTokensUsed)) {
                            _tmpOutputTokensUsed = null;
                        } else {
                            _tmpOutputTokensUsed = _cursor.getInt(_cursorIndexOfOutputTokensUsed);
                        }
                        final String _tmpModelUsed;
                        if (_cursor.isNull(_cursorIndexOfModelUsed)) {
                            _tmpModelUsed = null;
                        } else {
                            _tmpModelUsed = _cursor.getString(_cursorIndexOfModelUsed);
                        }
                        final String _tmpErrorMessage;
                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                        }
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpFinishedAt;
                        if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                            _tmpFinishedAt = null;
                        } else {
                            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
                        }
                        final long _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                        // Built in the same argument order as getAll's mapping, so both readers
                        // give equal entities for the same row.
                        _result = new TaskEntity(_tmpId, _tmpTaskType, _tmpStatus, _tmpProgress, _tmpProcessingTimeSec, _tmpInputTokensUsed, _tmpOutputTokensUsed, _tmpModelUsed, _tmpErrorMessage, _tmpCreatedAt, _tmpFinishedAt, _tmpCachedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cleanup matches getAll: the cursor is closed and the query returned to
                    // its pool whether or not a row was found.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Writes one task: a new id is inserted, and an id that is already stored has its row updated
    // in place.
    @Override
    public Object upsert(final TaskEntity entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The insert attempt and any fallback update both happen inside this
                    // transaction, so a failure in the update leaves the table unchanged.
                    upsertionAdapter.upsert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
