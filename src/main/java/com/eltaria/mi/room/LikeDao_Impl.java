/*
 * Stores and reads LikedInfo rows in the likedInfo table; its delete and update statements are
 * keyed by userId. Three adapters built in the constructor carry the upsert, delete and update
 * statements, and each write runs inside its own transaction. Two reads fetch the row for one
 * userId: getLikedInfoCo blocks on the calling thread, while getLikedInfo hands the same query to
 * CoroutinesRoom. Both reads return null when no row matches.
 */
package com.eltaria.mi.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltaria.mi.room.model.LikedInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the likedInfo table. The blocking calls must run off the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LikeDao_Impl implements LikeDao {
  // Every adapter and query in this class is bound to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LikedInfo> __insertionAdapterOfLikedInfo;

  private final EntityDeletionOrUpdateAdapter<LikedInfo> __deletionAdapterOfLikedInfo;

  private final EntityDeletionOrUpdateAdapter<LikedInfo> __updateAdapterOfLikedInfo;

  public LikeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikedInfo = new EntityInsertionAdapter<LikedInfo>(__db) {
      @Override
      public String createQuery() {
        // All three columns are bound as text. OR REPLACE turns a key clash with a stored row into
        // replacement of that row, not an error.
        return "INSERT OR REPLACE INTO `likedInfo` (`userId`,`myUserId`,`createTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikedInfo value) {
        // Each null property is bound as SQL NULL, because bindString does not accept null.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getMyUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMyUserId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
      }
    };
    this.__deletionAdapterOfLikedInfo = new EntityDeletionOrUpdateAdapter<LikedInfo>(__db) {
      @Override
      public String createQuery() {
        // For a LikedInfo whose userId is null, the statement binds NULL, and userId = NULL
        // matches nothing, so no row is removed.
        return "DELETE FROM `likedInfo` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikedInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfLikedInfo = new EntityDeletionOrUpdateAdapter<LikedInfo>(__db) {
      @Override
      public String createQuery() {
        // Example: updating a LikedInfo with userId "u1" sets myUserId and createTime on the row
        // whose userId is "u1". If no such row exists, it changes nothing and inserts nothing.
        return "UPDATE OR REPLACE `likedInfo` SET `userId` = ?,`myUserId` = ?,`createTime` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikedInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getMyUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMyUserId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        // The last placeholder repeats the key for the WHERE clause.
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    };
  }

  @Override
  public void putLiked(final LikedInfo likedInfo) {
    // Fails fast when called inside a suspending Room transaction, because this path opens a
    // blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    // If insert throws, the success flag is never set, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikedInfo.insert(likedInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LikedInfo likedInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update of an unknown userId passes
      // silently.
      __updateAdapterOfLikedInfo.handle(likedInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LikedInfo likedInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Likewise, deleting a userId that is not stored removes nothing and raises no error.
      __deletionAdapterOfLikedInfo.handle(likedInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LikedInfo getLikedInfoCo(final String id) {
    // LikedInfo written without backticks still resolves to the likedInfo table, because SQLite
    // compares table names case-insensitively.
    final String _sql = "select * from LikedInfo where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which the = comparison never matches, so the read returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs before the cursor is opened, so a misplaced call fails without querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUserId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final LikedInfo _result;
      // moveToFirst is false on an empty result, giving null. Only the first matching row is
      // mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpMyUserId;
        if (_cursor.isNull(_cursorIndexOfMyUserId)) {
          _tmpMyUserId = null;
        } else {
          _tmpMyUserId = _cursor.getString(_cursorIndexOfMyUserId);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result = new LikedInfo(_tmpUserId,_tmpMyUserId,_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to the pool only after the cursor is closed, and it must not be used
      // after release.
      _statement.release();
    }
  }

  @Override
  public Object getLikedInfo(final String id, final Continuation<? super LikedInfo> $completion) {
    final String _sql = "select * from LikedInfo where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the same mapping as getLikedInfoCo, but through CoroutinesRoom without a transaction.
    // It resumes the continuation with the row or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LikedInfo>() {
      @Override
      public LikedInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUserId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final LikedInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpMyUserId;
            if (_cursor.isNull(_cursorIndexOfMyUserId)) {
              _tmpMyUserId = null;
            } else {
              _tmpMyUserId = _cursor.getString(_cursorIndexOfMyUserId);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result = new LikedInfo(_tmpUserId,_tmpMyUserId,_tmpCreateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after its single run, so every call acquires a new one.
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are required, since every column is read as a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
