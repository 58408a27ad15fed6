package kr.co.cyronix.exbus.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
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
import kr.co.cyronix.exbus.data.local.entity.CapturedRouteDataEntity;
import kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity;
import kr.co.cyronix.exbus.data.local.entity.HarvestedStationEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CapturedRouteDataDao_Impl implements CapturedRouteDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CapturedRouteDataEntity> __insertionAdapterOfCapturedRouteDataEntity;

  private final EntityInsertionAdapter<HarvestedRouteEntity> __insertionAdapterOfHarvestedRouteEntity;

  private final EntityInsertionAdapter<HarvestedStationEntity> __insertionAdapterOfHarvestedStationEntity;

  private final EntityDeletionOrUpdateAdapter<CapturedRouteDataEntity> __updateAdapterOfCapturedRouteDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsParsed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStations;

  public CapturedRouteDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapturedRouteDataEntity = new EntityInsertionAdapter<CapturedRouteDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `captured_route_data` (`id`,`url`,`responseJson`,`capturedAt`,`isParsed`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CapturedRouteDataEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getResponseJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResponseJson());
        }
        statement.bindLong(4, entity.getCapturedAt());
        final int _tmp = entity.isParsed() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfHarvestedRouteEntity = new EntityInsertionAdapter<HarvestedRouteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `harvested_routes` (`nscode`,`routeName`,`gubun`,`region`,`isMondayRoute`,`seatCount`,`harvestedAt`,`source`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HarvestedRouteEntity entity) {
        if (entity.getNscode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNscode());
        }
        if (entity.getRouteName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteName());
        }
        if (entity.getGubun() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGubun());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegion());
        }
        final int _tmp = entity.isMondayRoute() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getSeatCount());
        statement.bindLong(7, entity.getHarvestedAt());
        if (entity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSource());
        }
      }
    };
    this.__insertionAdapterOfHarvestedStationEntity = new EntityInsertionAdapter<HarvestedStationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `harvested_stations` (`nscode`,`stationCd`,`stationNm`,`stationTime`,`stationOrder`,`harvestedAt`,`source`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HarvestedStationEntity entity) {
        if (entity.getNscode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNscode());
        }
        if (entity.getStationCd() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStationCd());
        }
        if (entity.getStationNm() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStationNm());
        }
        if (entity.getStationTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStationTime());
        }
        statement.bindLong(5, entity.getStationOrder());
        statement.bindLong(6, entity.getHarvestedAt());
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
      }
    };
    this.__updateAdapterOfCapturedRouteDataEntity = new EntityDeletionOrUpdateAdapter<CapturedRouteDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `captured_route_data` SET `id` = ?,`url` = ?,`responseJson` = ?,`capturedAt` = ?,`isParsed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CapturedRouteDataEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getResponseJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResponseJson());
        }
        statement.bindLong(4, entity.getCapturedAt());
        final int _tmp = entity.isParsed() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfMarkAsParsed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE captured_route_data SET isParsed = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM captured_route_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRoutes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM harvested_routes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM harvested_stations";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CapturedRouteDataEntity data,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCapturedRouteDataEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRoute(final HarvestedRouteEntity route,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHarvestedRouteEntity.insert(route);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRoutes(final List<HarvestedRouteEntity> routes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHarvestedRouteEntity.insert(routes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStation(final HarvestedStationEntity station,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHarvestedStationEntity.insert(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStations(final List<HarvestedStationEntity> stations,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHarvestedStationEntity.insert(stations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CapturedRouteDataEntity data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCapturedRouteDataEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsParsed(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsParsed.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfMarkAsParsed.release(_stmt);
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
  public Object deleteAllRoutes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoutes.acquire();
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
          __preparedStmtOfDeleteAllRoutes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllStations(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStations.acquire();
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
          __preparedStmtOfDeleteAllStations.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CapturedRouteDataEntity>> getAllCapturedData() {
    final String _sql = "SELECT * FROM captured_route_data ORDER BY capturedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"captured_route_data"}, new Callable<List<CapturedRouteDataEntity>>() {
      @Override
      @NonNull
      public List<CapturedRouteDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseJson");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsParsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isParsed");
          final List<CapturedRouteDataEntity> _result = new ArrayList<CapturedRouteDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CapturedRouteDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpResponseJson;
            if (_cursor.isNull(_cursorIndexOfResponseJson)) {
              _tmpResponseJson = null;
            } else {
              _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
            }
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsParsed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsParsed);
            _tmpIsParsed = _tmp != 0;
            _item = new CapturedRouteDataEntity(_tmpId,_tmpUrl,_tmpResponseJson,_tmpCapturedAt,_tmpIsParsed);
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
  public Object getUnparsedData(
      final Continuation<? super List<CapturedRouteDataEntity>> $completion) {
    final String _sql = "SELECT * FROM captured_route_data WHERE isParsed = 0 ORDER BY capturedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CapturedRouteDataEntity>>() {
      @Override
      @NonNull
      public List<CapturedRouteDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "responseJson");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsParsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isParsed");
          final List<CapturedRouteDataEntity> _result = new ArrayList<CapturedRouteDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CapturedRouteDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpResponseJson;
            if (_cursor.isNull(_cursorIndexOfResponseJson)) {
              _tmpResponseJson = null;
            } else {
              _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
            }
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsParsed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsParsed);
            _tmpIsParsed = _tmp != 0;
            _item = new CapturedRouteDataEntity(_tmpId,_tmpUrl,_tmpResponseJson,_tmpCapturedAt,_tmpIsParsed);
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
  public Object getAllResponsesJson(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT responseJson FROM captured_route_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Flow<List<HarvestedRouteEntity>> getAllHarvestedRoutes() {
    final String _sql = "SELECT * FROM harvested_routes ORDER BY routeName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"harvested_routes"}, new Callable<List<HarvestedRouteEntity>>() {
      @Override
      @NonNull
      public List<HarvestedRouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfHarvestedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final List<HarvestedRouteEntity> _result = new ArrayList<HarvestedRouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HarvestedRouteEntity _item;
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
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final long _tmpHarvestedAt;
            _tmpHarvestedAt = _cursor.getLong(_cursorIndexOfHarvestedAt);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item = new HarvestedRouteEntity(_tmpNscode,_tmpRouteName,_tmpGubun,_tmpRegion,_tmpIsMondayRoute,_tmpSeatCount,_tmpHarvestedAt,_tmpSource);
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
  public Object getAllHarvestedRoutesSync(
      final Continuation<? super List<HarvestedRouteEntity>> $completion) {
    final String _sql = "SELECT * FROM harvested_routes ORDER BY routeName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HarvestedRouteEntity>>() {
      @Override
      @NonNull
      public List<HarvestedRouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfIsMondayRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMondayRoute");
          final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCount");
          final int _cursorIndexOfHarvestedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final List<HarvestedRouteEntity> _result = new ArrayList<HarvestedRouteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HarvestedRouteEntity _item;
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
            final String _tmpGubun;
            if (_cursor.isNull(_cursorIndexOfGubun)) {
              _tmpGubun = null;
            } else {
              _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final boolean _tmpIsMondayRoute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMondayRoute);
            _tmpIsMondayRoute = _tmp != 0;
            final int _tmpSeatCount;
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
            final long _tmpHarvestedAt;
            _tmpHarvestedAt = _cursor.getLong(_cursorIndexOfHarvestedAt);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item = new HarvestedRouteEntity(_tmpNscode,_tmpRouteName,_tmpGubun,_tmpRegion,_tmpIsMondayRoute,_tmpSeatCount,_tmpHarvestedAt,_tmpSource);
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
  public Object getRouteCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM harvested_routes";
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

  @Override
  public Object getStationsForRoute(final String nscode,
      final Continuation<? super List<HarvestedStationEntity>> $completion) {
    final String _sql = "SELECT * FROM harvested_stations WHERE nscode = ? ORDER BY stationOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nscode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nscode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HarvestedStationEntity>>() {
      @Override
      @NonNull
      public List<HarvestedStationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfStationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTime");
          final int _cursorIndexOfStationOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "stationOrder");
          final int _cursorIndexOfHarvestedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final List<HarvestedStationEntity> _result = new ArrayList<HarvestedStationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HarvestedStationEntity _item;
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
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
            final int _tmpStationOrder;
            _tmpStationOrder = _cursor.getInt(_cursorIndexOfStationOrder);
            final long _tmpHarvestedAt;
            _tmpHarvestedAt = _cursor.getLong(_cursorIndexOfHarvestedAt);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item = new HarvestedStationEntity(_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpStationTime,_tmpStationOrder,_tmpHarvestedAt,_tmpSource);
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
  public Object getAllHarvestedStationsSync(
      final Continuation<? super List<HarvestedStationEntity>> $completion) {
    final String _sql = "SELECT * FROM harvested_stations ORDER BY nscode, stationOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HarvestedStationEntity>>() {
      @Override
      @NonNull
      public List<HarvestedStationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfStationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTime");
          final int _cursorIndexOfStationOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "stationOrder");
          final int _cursorIndexOfHarvestedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final List<HarvestedStationEntity> _result = new ArrayList<HarvestedStationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HarvestedStationEntity _item;
            final String _tmpNscode;
            if (_cursor.isNull(_cursorIndexOfNscode)) {
              _tmpNscode = null;
            } else {
              _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            }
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
            final int _tmpStationOrder;
            _tmpStationOrder = _cursor.getInt(_cursorIndexOfStationOrder);
            final long _tmpHarvestedAt;
            _tmpHarvestedAt = _cursor.getLong(_cursorIndexOfHarvestedAt);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item = new HarvestedStationEntity(_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpStationTime,_tmpStationOrder,_tmpHarvestedAt,_tmpSource);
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
  public Object getStationCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM harvested_stations";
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
