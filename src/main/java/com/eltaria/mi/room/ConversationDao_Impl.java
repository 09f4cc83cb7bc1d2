/*
 * Maps ConversationModel objects to and from the conversationModel table through the RoomDatabase
 * passed to the constructor. The constructor builds three statement adapters for insert, delete
 * and update, and each blocking write wraps its one adapter call in its own transaction. Every
 * read binds its arguments to a pooled RoomSQLiteQuery and turns cursor rows into
 * ConversationModel objects by column name. The single-row reads return null when nothing matches,
 * and the list read returns an empty list. Suspend reads release their statement after one run,
 * while the LiveData read keeps its statement for repeated runs.
 */
package com.eltaria.mi.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltaria.mi.room.model.ConversationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the conversationModel table. Blocking calls must run off the main thread; the
 * suspend reads run on Room's executor and the LiveData read follows table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // All three adapters and every query and transaction in this class go through this one database.
  private final RoomDatabase __db;

  // Upserts a ConversationModel: because of OR REPLACE, a row whose key clashes with a stored row
  // replaces that row instead of raising a constraint error.
  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

  // Deletes by id alone; every other field of the passed model is ignored.
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __deletionAdapterOfConversationModel;

  // Rewrites all six columns of the row whose id matches, binding seven placeholders in total.
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  // Builds the three write adapters once; every later write through this instance reuses them.
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind must follow: 1 id, 2
        // sessionId, 3 content, 4 time, 5 readCount, 6 messageType.
        return "INSERT OR REPLACE INTO `conversationModel` (`id`,`sessionId`,`content`,`time`,`readCount`,`messageType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL through bindNull, because bindString does not accept
        // null.
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // time and readCount are bound as integers with no null branch.
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getReadCount());
        if (value.getMessageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageType());
        }
      }
    };
    this.__deletionAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id, the statement affects nothing, so deleting a model that was
        // never stored does not raise an error.
        return "DELETE FROM `conversationModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values break a uniqueness constraint, SQLite removes the
        // conflicting row before writing. If no row has this id, nothing is written and no row is
        // inserted.
        return "UPDATE OR REPLACE `conversationModel` SET `id` = ?,`sessionId` = ?,`content` = ?,`time` = ?,`readCount` = ?,`messageType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getReadCount());
        if (value.getMessageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageType());
        }
        // The last placeholder repeats the key for the WHERE clause.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void putConversationInfo(final ConversationModel conversationModel) {
    // Fails fast when called from inside a suspending Room transaction, because this blocking path
    // opens its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationModel.insert(conversationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ConversationModel conversationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is dropped here, so the caller cannot
      // tell whether a row with this id existed.
      __updateAdapterOfConversationModel.handle(conversationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConversationModel conversationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded as well; deleting an id that is not stored changes
      // nothing and reports nothing.
      __deletionAdapterOfConversationModel.handle(conversationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getConversationInfo(final long id, final Continuation<? super ConversationModel> $completion) {
    // The table is written ConversationModel here, but SQLite matches table names
    // case-insensitively, so this reads the conversationModel table.
    final String _sql = "select * from ConversationModel where id =?";
    // acquire takes a pooled statement sized for one argument. The statement has to be released
    // after its single use, which the finally block inside the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction. The returned Object is
    // what the suspend call expects: either a suspension marker or the finished value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // The cursor is queried without copying and without a signal of its own, and it is closed
        // in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read, so the mapping
          // does not depend on the column order of SELECT *. A missing column makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final ConversationModel _result;
          // moveToFirst is false on an empty result, so an unknown id yields null. If more than
          // one row matched, only the first is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSessionId;
            // Each nullable text column is checked with isNull first, so a stored NULL becomes a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _result = new ConversationModel(_tmpId,_tmpSessionId,_tmpContent,_tmpTime,_tmpReadCount,_tmpMessageType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, so the statement is
          // released only once its results are no longer read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<ConversationModel> getConversationLiveOne(final String sessionId, final String messageType) {
    // With a null argument, sessionId = ? compares against NULL, which SQL never treats as true. A
    // null sessionId or messageType therefore matches no row, and the LiveData emits null.
    final String _sql = "select * from ConversationModel where sessionId =? AND messageType=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    if (messageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageType);
    }
    // The query re-runs whenever the conversationModel table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"conversationModel"}, false, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // This callable runs again on each recomputation, each time reusing the same bound
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final ConversationModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _result = new ConversationModel(_tmpId,_tmpSessionId,_tmpContent,_tmpTime,_tmpReadCount,_tmpMessageType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because the callable runs
          // again on every later table change.
          _cursor.close();
        }
      }

      // The statement lives as long as the LiveData and is released with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ConversationModel getConversationInfoOne(final String sessionId, final String messageType) {
    // This is the same query as getConversationLiveOne, but it runs once on the calling thread and
    // does not follow later changes.
    final String _sql = "select * from ConversationModel where sessionId =? AND messageType=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    if (messageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageType);
    }
    // The check comes after binding and before the query, so a call from inside a suspending
    // transaction fails before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpReadCount;
        _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        _result = new ConversationModel(_tmpId,_tmpSessionId,_tmpContent,_tmpTime,_tmpReadCount,_tmpMessageType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement here ends its only use, so later calls must acquire a fresh one.
      _statement.release();
    }
  }

  @Override
  public Object getConversationInfoList(final String sessionId, final String messageType, final Continuation<? super List<ConversationModel>> $completion) {
    // There is no LIMIT and no ORDER BY, so every matching row is returned, in whatever order
    // SQLite produces them.
    final String _sql = "select * from ConversationModel where sessionId =? AND messageType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    if (messageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageType);
    }
    // The signal is handed to CoroutinesRoom.execute along with the callable that does the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationModel>>() {
      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          // The list is presized to the row count. With no match the loop never runs, and an empty
          // list is returned rather than null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final ConversationModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _item = new ConversationModel(_tmpId,_tmpSessionId,_tmpContent,_tmpTime,_tmpReadCount,_tmpMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since every column is read as a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
