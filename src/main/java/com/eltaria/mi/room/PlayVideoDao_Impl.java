/*
 * Stores and reads play-history rows and deletes liked-info rows through a Room database, each
 * call suspending the calling Kotlin coroutine. The constructor builds three statement adapters
 * tied to the shared database: an insert and an update for playVideoInfo, and a delete for
 * likedInfo. Each write method runs its adapter inside a transaction. Each read method binds its
 * argument into a pooled query, maps cursor rows to PlayVideoInfo objects and releases the cursor
 * and statement in a finally block, so every path frees them.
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
import com.eltaria.mi.room.model.PlayVideoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayVideoDao_Impl implements PlayVideoDao {
  // Every adapter and query in this class runs against this database. Writes open transactions on
  // it and reads pass it to DBUtil.query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayVideoInfo> __insertionAdapterOfPlayVideoInfo;

  private final EntityDeletionOrUpdateAdapter<LikedInfo> __deletionAdapterOfLikedInfo;

  private final EntityDeletionOrUpdateAdapter<PlayVideoInfo> __updateAdapterOfPlayVideoInfo;

  public PlayVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means an incoming row that clashes with an existing row on a unique or primary
    // key replaces that row instead of failing the insert.
    this.__insertionAdapterOfPlayVideoInfo = new EntityInsertionAdapter<PlayVideoInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playVideoInfo` (`resourceid`,`createTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayVideoInfo value) {
        // Bind positions follow the order of the ? placeholders. A null field is stored as SQL
        // NULL rather than passed to bindString.
        if (value.getResourceid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResourceid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
      }
    };
    // The row is matched on userId alone, so every likedInfo row sharing that userId is removed,
    // whatever its other columns hold.
    this.__deletionAdapterOfLikedInfo = new EntityDeletionOrUpdateAdapter<LikedInfo>(__db) {
      @Override
      public String createQuery() {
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
    // The object's own resourceid fills both the SET value and the WHERE key, so the row is
    // updated in place. When no row has that id, nothing changes.
    this.__updateAdapterOfPlayVideoInfo = new EntityDeletionOrUpdateAdapter<PlayVideoInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `playVideoInfo` SET `resourceid` = ?,`createTime` = ? WHERE `resourceid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayVideoInfo value) {
        if (value.getResourceid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResourceid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        // The third placeholder is the WHERE key and repeats the first binding. With a null id,
        // the WHERE clause compares against NULL and matches no row.
        if (value.getResourceid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResourceid());
        }
      }
    };
  }

  @Override
  public Object putPlayVideo(final PlayVideoInfo playHistory,
      final Continuation<? super Unit> p1) {
    // The true flag tells Room the callable opens its own transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayVideoInfo.insert(playHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final LikedInfo likedInfo, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, and that count is discarded here. The
          // method always completes with Unit.
          __deletionAdapterOfLikedInfo.handle(likedInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final PlayVideoInfo settingInfo, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not an error here. The update simply affects zero rows and the call
          // still returns Unit.
          __updateAdapterOfPlayVideoInfo.handle(settingInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object getPlayVideoInfo(final String resourceid,
      final Continuation<? super PlayVideoInfo> p1) {
    // A null resourceid binds NULL, and "= NULL" is never true in SQL, so that lookup always
    // yields null.
    final String _sql = "select * from PlayVideoInfo where resourceid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resourceid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceid);
    }
    // This signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayVideoInfo>() {
      @Override
      public PlayVideoInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceid = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceid");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final PlayVideoInfo _result;
          // Only the first matching row is read. When the cursor is empty the method resumes with
          // null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpResourceid;
            if (_cursor.isNull(_cursorIndexOfResourceid)) {
              _tmpResourceid = null;
            } else {
              _tmpResourceid = _cursor.getString(_cursorIndexOfResourceid);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result = new PlayVideoInfo(_tmpResourceid,_tmpCreateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to Room's shared query pool, so it must not be touched after
          // this point.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getPlayVideoInfoList(final String createTime,
      final Continuation<? super List<PlayVideoInfo>> p1) {
    final String _sql = "select * from PlayVideoInfo where createTime =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null createTime binds NULL, and no row compares equal to NULL, so the result is an empty
    // list.
    if (createTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createTime);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayVideoInfo>>() {
      @Override
      public List<PlayVideoInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceid = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceid");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // The list is sized from the row count up front. When nothing matches, an empty list is
          // returned, never null.
          final List<PlayVideoInfo> _result = new ArrayList<PlayVideoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayVideoInfo _item;
            final String _tmpResourceid;
            if (_cursor.isNull(_cursorIndexOfResourceid)) {
              _tmpResourceid = null;
            } else {
              _tmpResourceid = _cursor.getString(_cursorIndexOfResourceid);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item = new PlayVideoInfo(_tmpResourceid,_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns are plain strings.
    return Collections.emptyList();
  }
}
