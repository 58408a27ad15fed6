package kr.co.cyronix.exbus.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
import kr.co.cyronix.exbus.data.local.entity.StationEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDao_Impl implements StationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StationEntity> __insertionAdapterOfStationEntity;

  private final EntityDeletionOrUpdateAdapter<StationEntity> __deletionAdapterOfStationEntity;

  private final EntityDeletionOrUpdateAdapter<StationEntity> __updateAdapterOfStationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRouteId;

  public StationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStationEntity = new EntityInsertionAdapter<StationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stations` (`id`,`routeId`,`stationCd`,`station_nm`,`station_time`,`orderNo`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRouteId());
        if (entity.getStationCd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationCd());
        }
        if (entity.getStationNm() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStationNm());
        }
        if (entity.getStationTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStationTime());
        }
        statement.bindLong(6, entity.getSortOrder());
        if (entity.getLat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLng());
        }
      }
    };
    this.__deletionAdapterOfStationEntity = new EntityDeletionOrUpdateAdapter<StationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `stations` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStationEntity = new EntityDeletionOrUpdateAdapter<StationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `stations` SET `id` = ?,`routeId` = ?,`stationCd` = ?,`station_nm` = ?,`station_time` = ?,`orderNo` = ?,`lat` = ?,`lng` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRouteId());
        if (entity.getStationCd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationCd());
        }
        if (entity.getStationNm() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStationNm());
        }
        if (entity.getStationTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStationTime());
        }
        statement.bindLong(6, entity.getSortOrder());
        if (entity.getLat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLng());
        }
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByRouteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stations WHERE routeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final StationEntity station, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfStationEntity.insertAndReturnId(station);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStation(final StationEntity station,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfStationEntity.insertAndReturnId(station);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<StationEntity> stations,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStationEntity.insert(stations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final StationEntity station, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfStationEntity.handle(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final StationEntity station, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfStationEntity.handle(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByRouteId(final long routeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRouteId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, routeId);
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
          __preparedStmtOfDeleteByRouteId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<StationEntity>> getStationsByRouteId(final long routeId) {
    final String _sql = "SELECT * FROM stations WHERE routeId = ? ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stations"}, new Callable<List<StationEntity>>() {
      @Override
      @NonNull
      public List<StationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "station_nm");
          final int _cursorIndexOfStationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "station_time");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final List<StationEntity> _result = new ArrayList<StationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRouteId;
            _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            final String _tmpStationCd;
            if (_cursor.isNull(_cursorIndexOfStationCd)) {
              _tmpStationCd = null;
            } else {
              _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            }
            final String _tmpStationNm;
            if (_cursor.isNull(_cursorIndexOfStationNm)) {
              _tmpStationNm = null;
            } else {
              _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            }
            final String _tmpStationTime;
            if (_cursor.isNull(_cursorIndexOfStationTime)) {
              _tmpStationTime = null;
            } else {
              _tmpStationTime = _cursor.getString(_cursorIndexOfStationTime);
            }
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item = new StationEntity(_tmpId,_tmpRouteId,_tmpStationCd,_tmpStationNm,_tmpStationTime,_tmpSortOrder,_tmpLat,_tmpLng);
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
  public Object getStationsByRouteIdSync(final long routeId,
      final Continuation<? super List<StationEntity>> $completion) {
    final String _sql = "SELECT * FROM stations WHERE routeId = ? ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StationEntity>>() {
      @Override
      @NonNull
      public List<StationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "station_nm");
          final int _cursorIndexOfStationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "station_time");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final List<StationEntity> _result = new ArrayList<StationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRouteId;
            _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            final String _tmpStationCd;
            if (_cursor.isNull(_cursorIndexOfStationCd)) {
              _tmpStationCd = null;
            } else {
              _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            }
            final String _tmpStationNm;
            if (_cursor.isNull(_cursorIndexOfStationNm)) {
              _tmpStationNm = null;
            } else {
              _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            }
            final String _tmpStationTime;
            if (_cursor.isNull(_cursorIndexOfStationTime)) {
              _tmpStationTime = null;
            } else {
              _tmpStationTime = _cursor.getString(_cursorIndexOfStationTime);
            }
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item = new StationEntity(_tmpId,_tmpRouteId,_tmpStationCd,_tmpStationNm,_tmpStationTime,_tmpSortOrder,_tmpLat,_tmpLng);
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
  public Object getStationById(final long id,
      final Continuation<? super StationEntity> $completion) {
    final String _sql = "SELECT * FROM stations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StationEntity>() {
      @Override
      @Nullable
      public StationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "station_nm");
          final int _cursorIndexOfStationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "station_time");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final StationEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRouteId;
            _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            final String _tmpStationCd;
            if (_cursor.isNull(_cursorIndexOfStationCd)) {
              _tmpStationCd = null;
            } else {
              _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            }
            final String _tmpStationNm;
            if (_cursor.isNull(_cursorIndexOfStationNm)) {
              _tmpStationNm = null;
            } else {
              _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            }
            final String _tmpStationTime;
            if (_cursor.isNull(_cursorIndexOfStationTime)) {
              _tmpStationTime = null;
            } else {
              _tmpStationTime = _cursor.getString(_cursorIndexOfStationTime);
            }
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _result = new StationEntity(_tmpId,_tmpRouteId,_tmpStationCd,_tmpStationNm,_tmpStationTime,_tmpSortOrder,_tmpLat,_tmpLng);
          } else {
            _result = null;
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
  public Object getStationByCode(final String stationCd, final long routeId,
      final Continuation<? super StationEntity> $completion) {
    final String _sql = "SELECT * FROM stations WHERE stationCd = ? AND routeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stationCd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationCd);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, routeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StationEntity>() {
      @Override
      @Nullable
      public StationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "station_nm");
          final int _cursorIndexOfStationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "station_time");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final StationEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRouteId;
            _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
            final String _tmpStationCd;
            if (_cursor.isNull(_cursorIndexOfStationCd)) {
              _tmpStationCd = null;
            } else {
              _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            }
            final String _tmpStationNm;
            if (_cursor.isNull(_cursorIndexOfStationNm)) {
              _tmpStationNm = null;
            } else {
              _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            }
            final String _tmpStationTime;
            if (_cursor.isNull(_cursorIndexOfStationTime)) {
              _tmpStationTime = null;
            } else {
              _tmpStationTime = _cursor.getString(_cursorIndexOfStationTime);
            }
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _result = new StationEntity(_tmpId,_tmpRouteId,_tmpStationCd,_tmpStationNm,_tmpStationTime,_tmpSortOrder,_tmpLat,_tmpLng);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
