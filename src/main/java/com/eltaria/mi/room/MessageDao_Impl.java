/*
 * Maps MessageModel objects to and from the messageModel table through the RoomDatabase given to
 * the constructor. Writes go through three adapters built once in the constructor, and each write
 * runs in its own transaction. Reads bind sessionId and messageType, or id, to a pooled statement
 * and map cursor rows to MessageModel by column name. The isRemoteRead flag is stored as 1 or 0
 * and turned back into a boolean on every read. The suspend and blocking reads release their
 * statement after one run; the two LiveData reads keep theirs for as long as the LiveData lives.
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

import com.eltaria.mi.room.model.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the messageModel table. Blocking calls must run off the main thread; the LiveData
 * reads follow table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The one database through which every adapter, query and transaction here runs.
  private final RoomDatabase __db;

  // Upserts through OR REPLACE: a row whose key clashes with a stored row replaces it rather than
  // failing.
  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  // Deletes by id alone; every other field of the model is ignored.
  private final EntityDeletionOrUpdateAdapter<MessageModel> __deletionAdapterOfMessageModel;

  // Rewrites all six columns of the row with the matching id, or changes nothing when no row has
  // that id.
  private final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder positions: 1 id, 2 sessionId, 3 content, 4
        // isRemoteRead, 5 time, 6 messageType.
        return "INSERT OR REPLACE INTO `messageModel` (`id`,`sessionId`,`content`,`isRemoteRead`,`time`,`messageType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        stmt.bindLong(1, value.getId());
        // A null string goes to bindNull, because bindString does not accept null.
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
        // SQLite has no boolean storage type, so the flag is bound as an integer: true becomes 1
        // and false becomes 0.
        final int _tmp = value.isRemoteRead() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getTime());
        if (value.getMessageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageType());
        }
      }
    };
    this.__deletionAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that is not stored matches no row and raises no error.
        return "DELETE FROM `messageModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // If the new values break a uniqueness constraint, OR REPLACE removes the conflicting row
        // before the update is written.
        return "UPDATE OR REPLACE `messageModel` SET `id` = ?,`sessionId` = ?,`content` = ?,`isRemoteRead` = ?,`time` = ?,`messageType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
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
        // The same 1-or-0 encoding as in the insert, so both write paths store the flag
        // identically.
        final int _tmp = value.isRemoteRead() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getTime());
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
  public void putMessageInfo(final MessageModel likedInfo) {
    // Fails fast inside a suspending Room transaction, because this blocking path starts its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageModel.insert(likedInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessageModel messageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so the caller cannot learn whether the id
      // existed.
      __updateAdapterOfMessageModel.handle(messageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageModel messageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is dropped here too; removing an unknown id leaves the table unchanged.
      __deletionAdapterOfMessageModel.handle(messageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getMessageInfo(final long id, final Continuation<? super MessageModel> $completion) {
    // MessageModel here resolves to the messageModel table, because SQLite compares table names
    // case-insensitively.
    final String _sql = "select * from MessageModel where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs without a transaction through CoroutinesRoom, which resumes the continuation
    // with the row or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageModel>() {
      @Override
      public MessageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name before any row is read, so the mapping does not
          // depend on SELECT * order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsRemoteRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteRead");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final MessageModel _result;
          // An unknown id leaves the cursor empty, so moveToFirst fails and the result is null.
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
            final boolean _tmpIsRemoteRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRemoteRead);
            // Any nonzero stored value reads as true. For example, 1 gives true, 0 gives false,
            // and 5 would also give true.
            _tmpIsRemoteRead = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _result = new MessageModel(_tmpId,_tmpSessionId,_tmpContent,_tmpIsRemoteRead,_tmpTime,_tmpMessageType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after its single use, once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<MessageModel>> getMessageInfoList(final String sessionId, final String messageType) {
    // With no LIMIT or ORDER BY, every row matching both values is emitted, in whatever order
    // SQLite returns them. A null argument compares with NULL and matches nothing.
    final String _sql = "select * from MessageModel where sessionId =? AND messageType=?";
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
    // The query re-runs whenever the messageModel table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"messageModel"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        // Each time the LiveData recomputes, this query reruns with the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsRemoteRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteRead");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          // The list is presized to the row count. When nothing matches, the LiveData emits an
          // empty list, not null.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final MessageModel _item;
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
            final boolean _tmpIsRemoteRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRemoteRead);
            _tmpIsRemoteRead = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _item = new MessageModel(_tmpId,_tmpSessionId,_tmpContent,_tmpIsRemoteRead,_tmpTime,_tmpMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired so the next recomputation
          // can reuse it.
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
  public LiveData<MessageModel> getMessageLiveOne(final String sessionId, final String messageType) {
    // LIMIT 1 caps the result at one row, so the LiveData emits that row, or null once no row
    // matches.
    final String _sql = "select * from MessageModel where sessionId =? AND messageType=? LIMIT 1";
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
    // The query re-runs whenever the messageModel table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"messageModel"}, false, new Callable<MessageModel>() {
      @Override
      public MessageModel call() throws Exception {
        // This query runs again each time the LiveData recomputes after a change to messageModel.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsRemoteRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteRead");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final MessageModel _result;
          // An empty result makes moveToFirst false, and null is emitted.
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
            final boolean _tmpIsRemoteRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRemoteRead);
            _tmpIsRemoteRead = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            _result = new MessageModel(_tmpId,_tmpSessionId,_tmpContent,_tmpIsRemoteRead,_tmpTime,_tmpMessageType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept for the next one.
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
  public MessageModel getMessageInfoOne(final String sessionId, final String messageType) {
    // This is the same query as getMessageLiveOne, but it runs once on the calling thread and
    // returns a plain value.
    final String _sql = "select * from MessageModel where sessionId =? AND messageType=? LIMIT 1";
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
    // The check comes after binding and before the query, so a wrong calling context fails before
    // the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsRemoteRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteRead");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final MessageModel _result;
      // If no row matches, the cursor is empty and the method returns null.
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
        final boolean _tmpIsRemoteRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRemoteRead);
        _tmpIsRemoteRead = _tmp != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        _result = new MessageModel(_tmpId,_tmpSessionId,_tmpContent,_tmpIsRemoteRead,_tmpTime,_tmpMessageType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool only after the cursor is closed; it must not be used
      // afterwards.
      _statement.release();
    }
  }

  // No type converters are required: columns are read as long, int or String, and the flag is
  // converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
