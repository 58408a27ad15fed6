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
import java.lang.Integer;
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
import kr.co.cyronix.exbus.data.local.entity.RouteEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity;

  private final EntityDeletionOrUpdateAdapter<RouteEntity> __deletionAdapterOfRouteEntity;

  private final EntityDeletionOrUpdateAdapter<RouteEntity> __updateAdapterOfRouteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  public RouteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteEntity = new EntityInsertionAdapter<RouteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `routes` (`id`,`nscode`,`routeName`,`region`,`gubun`,`isMondayRoute`,`linkedTueFriRouteId`,`isFavorite`,`seatCount`,`nsGubun`,`startTime`,`stopTime`,`busNum`,`nsInfo`,`flag`,`createdAt`,`updatedAt`,`seedVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNscode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNscode());
        }
        if (entity.getRouteName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteName());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegion());
        }
        if (entity.getGubun() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGubun());
        }
        final int _tmp = entity.isMondayRoute() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getLinkedTueFriRouteId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLinkedTueFriRouteId());
        }
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getSeatCount());
        if (entity.getNsGubun() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNsGubun());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStartTime());
        }
        if (entity.getStopTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStopTime());
        }
        if (entity.getBusNum() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBusNum());
        }
        if (entity.getNsInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNsInfo());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFlag());
        }
        statement.bindLong(16, entity.getCreatedAt());
        statement.bindLong(17, entity.getUpdatedAt());
        statement.bindLong(18, entity.getSeedVersion());
      }
    };
    this.__deletionAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `routes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `routes` SET `id` = ?,`nscode` = ?,`routeName` = ?,`region` = ?,`gubun` = ?,`isMondayRoute` = ?,`linkedTueFriRouteId` = ?,`isFavorite` = ?,`seatCount` = ?,`nsGubun` = ?,`startTime` = ?,`stopTime` = ?,`busNum` = ?,`nsInfo` = ?,`flag` = ?,`createdAt` = ?,`updatedAt` = ?,`seedVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNscode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNscode());
        }
        if (entity.getRouteName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteName());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegion());
        }
        if (entity.getGubun() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGubun());
        }
        final int _tmp = entity.isMondayRoute() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getLinkedTueFriRouteId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLinkedTueFriRouteId());
        }
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getSeatCount());
        if (entity.getNsGubun() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNsGubun());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStartTime());
        }
        if (entity.getStopTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStopTime());
        }
        if (entity.getBusNum() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBusNum());
        }
        if (entity.getNsInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNsInfo());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFlag());
        }
        statement.bindLong(16, entity.getCreatedAt());
        statement.bindLong(17, entity.getUpdatedAt());
        statement.bindLong(18, entity.getSeedVersion());
        statement.bindLong(19, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE routes SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RouteEntity route, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRouteEntity.insertAndReturnId(route);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRoute(final RouteEntity route, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRouteEntity.insertAndReturnId(route);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<RouteEntity> routes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouteEntity.insert(routes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RouteEntity route, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRouteEntity.handle(route);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RouteEntity route, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRouteEntity.handle(route);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setFavorite(final long id, final boolean isFavorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RouteEntity>> getAllRoutes() {
    final String _sql = "SELECT * FROM routes ORDER BY gubun, routeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routes"}, new Callable<List<RouteEntity>>() {
      @Override
      @NonNull
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _item = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Flow<List<RouteEntity>> getRoutesByGubunAndType(final String gubun,
      final boolean isMonday) {
    final String _sql = "SELECT * FROM routes WHERE gubun = ? AND isMondayRoute = ? ORDER BY routeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gubun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gubun);
    }
    _argIndex = 2;
    final int _tmp = isMonday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routes"}, new Callable<List<RouteEntity>>() {
      @Override
      @NonNull
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp_1 != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _item = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Flow<List<RouteEntity>> getRoutesByGubun(final String gubun) {
    final String _sql = "SELECT * FROM routes WHERE gubun = ? ORDER BY routeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gubun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gubun);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routes"}, new Callable<List<RouteEntity>>() {
      @Override
      @NonNull
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _item = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Flow<List<RouteEntity>> getRoutesByRegion(final String region) {
    final String _sql = "SELECT * FROM routes WHERE region = ? ORDER BY gubun, routeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routes"}, new Callable<List<RouteEntity>>() {
      @Override
      @NonNull
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _item = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Flow<List<RouteEntity>> getFavoriteRoutes() {
    final String _sql = "SELECT * FROM routes WHERE isFavorite = 1 ORDER BY routeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routes"}, new Callable<List<RouteEntity>>() {
      @Override
      @NonNull
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _item = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Object getRouteById(final long id, final Continuation<? super RouteEntity> $completion) {
    final String _sql = "SELECT * FROM routes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteEntity>() {
      @Override
      @Nullable
      public RouteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final RouteEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _result = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Object getRouteByNscode(final String nscode,
      final Continuation<? super RouteEntity> $completion) {
    final String _sql = "SELECT * FROM routes WHERE nscode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nscode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nscode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteEntity>() {
      @Override
      @Nullable
      public RouteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final RouteEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _result = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Object findMondayRouteByBaseName(final String baseName, final String gubun,
      final Continuation<? super RouteEntity> $completion) {
    final String _sql = "SELECT * FROM routes WHERE routeName LIKE ? || '(월)' AND gubun = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (baseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseName);
    }
    _argIndex = 2;
    if (gubun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gubun);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteEntity>() {
      @Override
      @Nullable
      public RouteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfLinkedTueFriRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedTueFriRouteId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfNsGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "nsGubun");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
          final int _cursorIndexOfBusNum = CursorUtil.getColumnIndexOrThrow(_cursor, "busNum");
          final int _cursorIndexOfNsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "nsInfo");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSeedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVersion");
          final RouteEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final Long _tmpLinkedTueFriRouteId;
            if (_cursor.isNull(_cursorIndexOfLinkedTueFriRouteId)) {
              _tmpLinkedTueFriRouteId = null;
            } else {
              _tmpLinkedTueFriRouteId = _cursor.getLong(_cursorIndexOfLinkedTueFriRouteId);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final String _tmpNsGubun;
            if (_cursor.isNull(_cursorIndexOfNsGubun)) {
              _tmpNsGubun = null;
            } else {
              _tmpNsGubun = _cursor.getString(_cursorIndexOfNsGubun);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStopTime;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpStopTime = null;
            } else {
              _tmpStopTime = _cursor.getString(_cursorIndexOfStopTime);
            }
            final String _tmpBusNum;
            if (_cursor.isNull(_cursorIndexOfBusNum)) {
              _tmpBusNum = null;
            } else {
              _tmpBusNum = _cursor.getString(_cursorIndexOfBusNum);
            }
            final String _tmpNsInfo;
            if (_cursor.isNull(_cursorIndexOfNsInfo)) {
              _tmpNsInfo = null;
            } else {
              _tmpNsInfo = _cursor.getString(_cursorIndexOfNsInfo);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpSeedVersion;
            _tmpSeedVersion = _cursor.getInt(_cursorIndexOfSeedVersion);
            _result = new RouteEntity(_tmpId,_tmpNscode,_tmpRouteName,_tmpRegion,_tmpGubun,_tmpIsMondayRoute,_tmpLinkedTueFriRouteId,_tmpIsFavorite,_tmpSeatCount,_tmpNsGubun,_tmpStartTime,_tmpStopTime,_tmpBusNum,_tmpNsInfo,_tmpFlag,_tmpCreatedAt,_tmpUpdatedAt,_tmpSeedVersion);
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
  public Object getRouteCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
