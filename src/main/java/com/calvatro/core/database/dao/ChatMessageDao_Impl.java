/*
 * Room implementation of ChatMessageDao, in the form Room 2.6.1 generates, over the chat_messages
 * table that AppDatabase_Impl creates.
 */
package com.calvatro.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entity.MessageEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the chat_messages table for ChatMessageDao. Inserts and deletes are suspend
 * calls through CoroutinesRoom.execute, each inside its own write transaction. observeMessages
 * returns a Flow that reruns its query whenever Room's invalidation tracker reports a change to
 * chat_messages. The insert adapter and the two DELETE statements are built once in the
 * constructor and reused, with the shared statements acquired and released around each use. Both
 * read paths decode rows through readMessages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // The database every statement runs against; it also owns the transactions opened in this class.
  private final RoomDatabase __db;

  // The id column is bound as given only when it is set: 0 leaves it to AUTOINCREMENT.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  // A shared statement reuses one compiled statement while it is free; acquire hands out a fresh
  // one if it is already in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public ChatMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes an explicit id that already exists fail with a constraint error
        // instead of replacing the stored row.
        return "INSERT OR ABORT INTO `chat_messages` (`id`,`role`,`content`,`timestamp`,`conversationId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getRole());
        statement.bindString(3, entity.getContent());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindString(5, entity.getConversationId());
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM chat_messages WHERE conversationId = ?";
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM chat_messages WHERE timestamp < ?";
      }
    };
  }

  @Override
  public Object insertMessage(final MessageEntity message,
      final Continuation<? super Unit> $completion) {
    // Passing true asks CoroutinesRoom to run the callable in a transaction context; the body
    // still opens its own transaction, so the insert commits only after setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageEntity.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConversation(final String convId,
      final Continuation<? super Unit> $completion) {
    // Passing convId as the text argument selects the string binding in executeDelete.
    return executeDelete(__preparedStmtOfDeleteConversation, convId, null, $completion);
  }

  @Override
  public Object deleteOlderThan(final long olderThan,
      final Continuation<? super Unit> $completion) {
    // A null text selects the numeric branch: rows with a timestamp strictly below olderThan are
    // removed, so olderThan 1000 deletes a row at 999 and keeps one at 1000.
    return executeDelete(__preparedStmtOfDeleteOlderThan, null, olderThan, $completion);
  }

  // Runs one of the two shared DELETE statements with its single argument, text or number.
  private Object executeDelete(final SharedSQLiteStatement shared, final String text,
      final Long number, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (text != null) {
          _stmt.bindString(1, text);
        } else {
          _stmt.bindLong(1, number);
        }
        // Release runs in the outer finally whether the delete commits or throws, so the shared
        // statement can be handed out again.
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; a delete that matches nothing still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MessageEntity>> observeMessages(final String convId) {
    // This statement is acquired and bound once for the life of the Flow; every rerun reads
    // through it, and it is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? ORDER BY timestamp ASC", 1);
    _statement.bindString(1, convId);
    // false means the read runs without a transaction; the table array is what the tracker
    // watches, so a write to any conversation in chat_messages triggers a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_messages"}, new Callable<List<MessageEntity>>() {
      @Override
      @NonNull
      public List<MessageEntity> call() throws Exception {
        return readMessages(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRecentMessages(final String convId, final int limit,
      final Continuation<? super List<MessageEntity>> $completion) {
    // DESC with LIMIT returns the newest messages, newest first: with timestamps 1, 2 and 3 and a
    // limit of 2, the list holds 3 then 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? ORDER BY timestamp DESC LIMIT ?", 2);
    _statement.bindString(1, convId);
    _statement.bindLong(2, limit);
    // The cancellation signal lets a cancelled coroutine abort the running call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      @NonNull
      public List<MessageEntity> call() throws Exception {
        try {
          return readMessages(_statement);
        } finally {
          // Released in finally because this statement serves a single call, unlike the Flow's
          // statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<MessageEntity> readMessages(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name and throw if a column is missing, so SELECT * must
      // keep yielding these five names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      // The list is presized to the row count; a query that matches no rows gives an empty list.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor arguments are positional, in the order id, role, content, timestamp,
        // conversationId.
        _result.add(new MessageEntity(_cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfRole), _cursor.getString(_cursorIndexOfContent),
            _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfConversationId)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is read and bound as a long or a string.
    return Collections.emptyList();
  }
}
