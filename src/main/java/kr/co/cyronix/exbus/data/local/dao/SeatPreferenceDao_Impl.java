package kr.co.cyronix.exbus.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatPreferenceDao_Impl implements SeatPreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeatPreferenceEntity> __insertionAdapterOfSeatPreferenceEntity;

  private final EntityDeletionOrUpdateAdapter<SeatPreferenceEntity> __deletionAdapterOfSeatPreferenceEntity;

  private final EntityDeletionOrUpdateAdapter<SeatPreferenceEntity> __updateAdapterOfSeatPreferenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGubun;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySeat;

  public SeatPreferenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeatPreferenceEntity = new EntityInsertionAdapter<SeatPreferenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `seat_preferences` (`id`,`gubun`,`seatNumber`,`priority`,`routeId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeatPreferenceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGubun() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGubun());
        }
        statement.bindLong(3, entity.getSeatNumber());
        statement.bindLong(4, entity.getPriority());
        if (entity.getRouteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRouteId());
        }
      }
    };
    this.__deletionAdapterOfSeatPreferenceEntity = new EntityDeletionOrUpdateAdapter<SeatPreferenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `seat_preferences` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeatPreferenceEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSeatPreferenceEntity = new EntityDeletionOrUpdateAdapter<SeatPreferenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `seat_preferences` SET `id` = ?,`gubun` = ?,`seatNumber` = ?,`priority` = ?,`routeId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeatPreferenceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGubun() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGubun());
        }
        statement.bindLong(3, entity.getSeatNumber());
        statement.bindLong(4, entity.getPriority());
        if (entity.getRouteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRouteId());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByGubun = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM seat_preferences WHERE gubun = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySeat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM seat_preferences WHERE gubun = ? AND seatNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SeatPreferenceEntity preference,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSeatPreferenceEntity.insertAndReturnId(preference);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<SeatPreferenceEntity> preferences,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeatPreferenceEntity.insert(preferences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SeatPreferenceEntity preference,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSeatPreferenceEntity.handle(preference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SeatPreferenceEntity preference,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSeatPreferenceEntity.handle(preference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAll(final String gubun, final List<SeatPreferenceEntity> preferences,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatPreferenceDao.DefaultImpls.replaceAll(SeatPreferenceDao_Impl.this, gubun, preferences, __cont), $completion);
  }

  @Override
  public Object deleteByGubun(final String gubun, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGubun.acquire();
        int _argIndex = 1;
        if (gubun == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gubun);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByGubun.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBySeat(final String gubun, final int seatNumber,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySeat.acquire();
        int _argIndex = 1;
        if (gubun == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gubun);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seatNumber);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBySeat.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SeatPreferenceEntity>> getSeatPreferencesByGubun(final String gubun) {
    final String _sql = "SELECT * FROM seat_preferences WHERE gubun = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gubun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gubun);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"seat_preferences"}, new Callable<List<SeatPreferenceEntity>>() {
      @Override
      @NonNull
      public List<SeatPreferenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final List<SeatPreferenceEntity> _result = new ArrayList<SeatPreferenceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeatPreferenceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final int _tmpSeatNumber;
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final Long _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            }
            _item = new SeatPreferenceEntity(_tmpId,_tmpGubun,_tmpSeatNumber,_tmpPriority,_tmpRouteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSeatPreferencesByGubunSync(final String gubun,
      final Continuation<? super List<SeatPreferenceEntity>> $completion) {
    final String _sql = "SELECT * FROM seat_preferences WHERE gubun = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gubun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gubun);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeatPreferenceEntity>>() {
      @Override
      @NonNull
      public List<SeatPreferenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final List<SeatPreferenceEntity> _result = new ArrayList<SeatPreferenceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeatPreferenceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final int _tmpSeatNumber;
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final Long _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            }
            _item = new SeatPreferenceEntity(_tmpId,_tmpGubun,_tmpSeatNumber,_tmpPriority,_tmpRouteId);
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

  @Override
  public Flow<List<SeatPreferenceEntity>> getAllSeatPreferences() {
    final String _sql = "SELECT * FROM seat_preferences ORDER BY gubun, priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"seat_preferences"}, new Callable<List<SeatPreferenceEntity>>() {
      @Override
      @NonNull
      public List<SeatPreferenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final List<SeatPreferenceEntity> _result = new ArrayList<SeatPreferenceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeatPreferenceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final int _tmpSeatNumber;
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final Long _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            }
            _item = new SeatPreferenceEntity(_tmpId,_tmpGubun,_tmpSeatNumber,_tmpPriority,_tmpRouteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
