/*
 * Stores and reads reservation log rows in the `reservation_logs` table of a Room database,
 * implementing the ReservationLogDao contract. Writes (insert, delete one entity, delete rows
 * older than a time, delete all) are suspend calls routed through CoroutinesRoom.execute, each in
 * its own transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. Reads come in two kinds: four return a Flow that re-runs its query whenever Room
 * marks `reservation_logs` as changed, and one latest-log lookup runs once and suspends for a
 * single nullable result. Every read maps cursor columns to ReservationLogEntity the same way,
 * with the two flags stored as integers 0/1 and explicit NULL checks for successSeat, errorMessage
 * and rawResponse. The write adapters and shared statements are built once in the constructor and
 * reused by later write calls on the same instance.
 */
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity;

/**
 * Implements each ReservationLogDao method over one RoomDatabase; the only state is the database
 * handle and four reusable write helpers, all final and set in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationLogDao_Impl implements ReservationLogDao {
  // Every transaction, query and adapter in this class runs against this handle; the adapters and
  // shared statements below are constructed with it, so they belong to this database.
  private final RoomDatabase __db;

  // Builds and binds the full-row INSERT; the insert method calls insertAndReturnId on it so each
  // call gets the new row id back.
  private final EntityInsertionAdapter<ReservationLogEntity> __insertionAdapterOfReservationLogEntity;

  // Deletes by primary key only: its bind step reads just the entity's id, so the other thirteen
  // fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<ReservationLogEntity> __deletionAdapterOfReservationLogEntity;

  // Reusable statement for the time-based purge; acquire and release around each use so concurrent
  // callers share it correctly.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Reusable statement for wiping the table, handled with the same acquire/release pattern as the
  // purge statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helper objects; none of the code here runs SQL. The anonymous subclasses
  // supply each SQL text and, for the adapters, how an entity's fields map to placeholders.
  public ReservationLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservationLogEntity = new EntityInsertionAdapter<ReservationLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order fixes the placeholder positions used by bind below, so adding or
        // moving a column means changing both together. nullif(?, 0) turns a bound id of 0 into
        // NULL; any other id is inserted as given. A constraint conflict under OR ABORT throws
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `reservation_logs` (`id`,`executionTime`,`targetDate`,`gubun`,`routeName`,`nscode`,`stationCd`,`stationNm`,`attemptedSeats`,`successSeat`,`isSuccess`,`errorMessage`,`rawResponse`,`isManual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReservationLogEntity entity) {
        // Placeholder 1 feeds nullif, so an entity with id 0 writes NULL into `id`, while an
        // entity with id 42 writes 42.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExecutionTime());
        // Placeholders 3 to 9 use bindString with no null branch, unlike 10, 12 and 13, so these
        // seven text fields are expected to be non-null on every entity passed in.
        statement.bindString(3, entity.getTargetDate());
        statement.bindString(4, entity.getGubun());
        statement.bindString(5, entity.getRouteName());
        statement.bindString(6, entity.getNscode());
        statement.bindString(7, entity.getStationCd());
        statement.bindString(8, entity.getStationNm());
        statement.bindString(9, entity.getAttemptedSeats());
        // successSeat is a nullable Integer: null binds SQL NULL, otherwise the value is unboxed
        // and widened to long, e.g. seat 12 binds 12.
        if (entity.getSuccessSeat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSuccessSeat());
        }
        // The flag is stored as an integer, true as 1 and false as 0; the readers below treat any
        // nonzero value as true.
        final int _tmp = entity.isSuccess() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // errorMessage and rawResponse are optional; a null value is written as SQL NULL rather
        // than as text, and the readers check isNull to give back null.
        if (entity.getErrorMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getErrorMessage());
        }
        if (entity.getRawResponse() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRawResponse());
        }
        // isManual uses the same 1/0 encoding as isSuccess at placeholder 11.
        final int _tmp_1 = entity.isManual() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
      }
    };
    this.__deletionAdapterOfReservationLogEntity = new EntityDeletionOrUpdateAdapter<ReservationLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Backticked names match the insert's quoting; the single placeholder is the row id.
        return "DELETE FROM `reservation_logs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReservationLogEntity entity) {
        // Only the id is bound, so a passed entity whose other fields differ from the stored row
        // still deletes that row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: with timestamp 1000, a row at executionTime 999 is deleted but one at
        // exactly 1000 is kept. The unit is whatever the inserted executionTime values use.
        final String _query = "DELETE FROM reservation_logs WHERE executionTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table goes.
        final String _query = "DELETE FROM reservation_logs";
        return _query;
      }
    };
  }

  // Suspends while the insert runs with CoroutinesRoom.execute's transaction flag set, and resumes
  // with the id from insertAndReturnId. If OR ABORT hits a constraint, the exception leaves call
  // before setTransactionSuccessful, so endTransaction rolls the insert back and the exception
  // reaches the caller.
  @Override
  public Object insert(final ReservationLogEntity log,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction must begin before the insert so that the insert and the success mark
        // belong to the same unit of work.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfReservationLogEntity.insertAndReturnId(log);
          // Marking success only after the insert returns is what lets a thrown insert roll back
          // instead of commit.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure; without it the transaction would stay open on this
          // connection after an exception.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ReservationLogEntity log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deletion adapter binds log's id into its DELETE and runs it; any other fields of
          // log are not read.
          __deletionAdapterOfReservationLogEntity.handle(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends while every row with executionTime below timestamp is removed in one transaction; the
  // number of deleted rows is not reported back.
  @Override
  public Object deleteOlderThan(final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared compiled statement for this call and binds the cutoff as placeholder 1;
        // it must be given back through release once the work ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        try {
          // The transaction sits inside the acquire/release try, so endTransaction runs first and
          // release second, whether the delete succeeds or throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the DELETE; its returned row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement even if the transaction threw, so later calls of this
          // method can acquire it again.
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends while the whole table is emptied in one transaction, using the shared statement with
  // nothing to bind.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments to bind here; the statement is acquired only to run the fixed DELETE.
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
          // Released in the outer finally so a failed delete still hands the shared statement
          // back.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of every row, newest executionTime first; an empty table emits an empty list.
  // Ties on executionTime have no defined order. The query object is acquired once, here, and
  // reused by each re-run the Flow makes.
  @Override
  public Flow<List<ReservationLogEntity>> getAllLogs() {
    final String _sql = "SELECT * FROM reservation_logs ORDER BY executionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction; the table array names what the Flow
    // watches, so any write to `reservation_logs`, including this class's own inserts and deletes,
    // makes it re-query and emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reservation_logs"}, new Callable<List<ReservationLogEntity>>() {
      @Override
      @NonNull
      public List<ReservationLogEntity> call() throws Exception {
        // A null cancellation signal means this read cannot be interrupted part-way; it runs to
        // the end and then closes its cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per query, not once per row, so the mapping
          // does not depend on SELECT * column order; a missing column makes getColumnIndexOrThrow
          // throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExecutionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionTime");
          final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfAttemptedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedSeats");
          final int _cursorIndexOfSuccessSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "successSeat");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfRawResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rawResponse");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          // Sized to the cursor's row count so the list does not grow while rows are added.
          final List<ReservationLogEntity> _result = new ArrayList<ReservationLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReservationLogEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExecutionTime;
            _tmpExecutionTime = _cursor.getLong(_cursorIndexOfExecutionTime);
            final String _tmpTargetDate;
            _tmpTargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            final String _tmpGubun;
            _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            final String _tmpRouteName;
            _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            final String _tmpNscode;
            _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            final String _tmpStationCd;
            _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            final String _tmpStationNm;
            _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            final String _tmpAttemptedSeats;
            _tmpAttemptedSeats = _cursor.getString(_cursorIndexOfAttemptedSeats);
            final Integer _tmpSuccessSeat;
            // isNull is checked first because a plain getInt on a NULL cell would not keep a
            // missing seat apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfSuccessSeat)) {
              _tmpSuccessSeat = null;
            } else {
              _tmpSuccessSeat = _cursor.getInt(_cursorIndexOfSuccessSeat);
            }
            final boolean _tmpIsSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuccess);
            // Any nonzero stored value reads as true, e.g. 1 or 2 both become true; only 0 becomes
            // false.
            _tmpIsSuccess = _tmp != 0;
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final String _tmpRawResponse;
            if (_cursor.isNull(_cursorIndexOfRawResponse)) {
              _tmpRawResponse = null;
            } else {
              _tmpRawResponse = _cursor.getString(_cursorIndexOfRawResponse);
            }
            final boolean _tmpIsManual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp_1 != 0;
            // Arguments follow the entity constructor's parameter order, which matches the
            // fourteen columns; swapping two same-typed arguments would compile yet mix up fields.
            _item = new ReservationLogEntity(_tmpId,_tmpExecutionTime,_tmpTargetDate,_tmpGubun,_tmpRouteName,_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpAttemptedSeats,_tmpSuccessSeat,_tmpIsSuccess,_tmpErrorMessage,_tmpRawResponse,_tmpIsManual);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including a throw from getColumnIndexOrThrow, so each
          // re-run of the Flow does not leak one.
          _cursor.close();
        }
      }

      // The Flow can re-run the same bound query any number of times, so there is no last call
      // after which to release it; release is tied to the callable being reclaimed by the garbage
      // collector instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits at most limit rows, newest executionTime first, and re-emits when the table changes. For
  // example, limit 5 with 12 rows emits the 5 newest; limit 0 emits an empty list. The limit is
  // bound once here, so a different limit needs a new Flow.
  @Override
  public Flow<List<ReservationLogEntity>> getRecentLogs(final int limit) {
    final String _sql = "SELECT * FROM reservation_logs ORDER BY executionTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for binding into the LIMIT placeholder.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reservation_logs"}, new Callable<List<ReservationLogEntity>>() {
      @Override
      @NonNull
      public List<ReservationLogEntity> call() throws Exception {
        // Reads through the same bound query on every re-run, which is why the limit cannot change
        // after the Flow is created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExecutionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionTime");
          final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfAttemptedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedSeats");
          final int _cursorIndexOfSuccessSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "successSeat");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfRawResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rawResponse");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final List<ReservationLogEntity> _result = new ArrayList<ReservationLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReservationLogEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExecutionTime;
            _tmpExecutionTime = _cursor.getLong(_cursorIndexOfExecutionTime);
            final String _tmpTargetDate;
            _tmpTargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            final String _tmpGubun;
            _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            final String _tmpRouteName;
            _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            final String _tmpNscode;
            _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            final String _tmpStationCd;
            _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            final String _tmpStationNm;
            _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            final String _tmpAttemptedSeats;
            _tmpAttemptedSeats = _cursor.getString(_cursorIndexOfAttemptedSeats);
            final Integer _tmpSuccessSeat;
            if (_cursor.isNull(_cursorIndexOfSuccessSeat)) {
              _tmpSuccessSeat = null;
            } else {
              _tmpSuccessSeat = _cursor.getInt(_cursorIndexOfSuccessSeat);
            }
            final boolean _tmpIsSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuccess);
            _tmpIsSuccess = _tmp != 0;
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final String _tmpRawResponse;
            if (_cursor.isNull(_cursorIndexOfRawResponse)) {
              _tmpRawResponse = null;
            } else {
              _tmpRawResponse = _cursor.getString(_cursorIndexOfRawResponse);
            }
            final boolean _tmpIsManual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp_1 != 0;
            _item = new ReservationLogEntity(_tmpId,_tmpExecutionTime,_tmpTargetDate,_tmpGubun,_tmpRouteName,_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpAttemptedSeats,_tmpSuccessSeat,_tmpIsSuccess,_tmpErrorMessage,_tmpRawResponse,_tmpIsManual);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-reclaim rule as the other Flow readers, since this bound query is reused
      // across re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits only rows whose stored flag matches the requested one, newest first, and re-emits on any
  // change to the table, even one that leaves the filtered result the same.
  @Override
  public Flow<List<ReservationLogEntity>> getLogsBySuccess(final boolean isSuccess) {
    final String _sql = "SELECT * FROM reservation_logs WHERE isSuccess = ? ORDER BY executionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same 1/0 encoding as the insert, so true matches isSuccess = 1 and false matches
    // isSuccess = 0; a stored value such as 2 would read back as true yet not match a true filter.
    final int _tmp = isSuccess ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reservation_logs"}, new Callable<List<ReservationLogEntity>>() {
      @Override
      @NonNull
      public List<ReservationLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExecutionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionTime");
          final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfAttemptedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedSeats");
          final int _cursorIndexOfSuccessSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "successSeat");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfRawResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rawResponse");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final List<ReservationLogEntity> _result = new ArrayList<ReservationLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReservationLogEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExecutionTime;
            _tmpExecutionTime = _cursor.getLong(_cursorIndexOfExecutionTime);
            final String _tmpTargetDate;
            _tmpTargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            final String _tmpGubun;
            _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            final String _tmpRouteName;
            _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            final String _tmpNscode;
            _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            final String _tmpStationCd;
            _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            final String _tmpStationNm;
            _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            final String _tmpAttemptedSeats;
            _tmpAttemptedSeats = _cursor.getString(_cursorIndexOfAttemptedSeats);
            final Integer _tmpSuccessSeat;
            if (_cursor.isNull(_cursorIndexOfSuccessSeat)) {
              _tmpSuccessSeat = null;
            } else {
              _tmpSuccessSeat = _cursor.getInt(_cursorIndexOfSuccessSeat);
            }
            final boolean _tmpIsSuccess;
            final int _tmp_1;
            // The flag read back from each row is held in a differently named temporary because
            // the filter value above already uses _tmp in this method.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
            _tmpIsSuccess = _tmp_1 != 0;
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final String _tmpRawResponse;
            if (_cursor.isNull(_cursorIndexOfRawResponse)) {
              _tmpRawResponse = null;
            } else {
              _tmpRawResponse = _cursor.getString(_cursorIndexOfRawResponse);
            }
            final boolean _tmpIsManual;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp_2 != 0;
            _item = new ReservationLogEntity(_tmpId,_tmpExecutionTime,_tmpTargetDate,_tmpGubun,_tmpRouteName,_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpAttemptedSeats,_tmpSuccessSeat,_tmpIsSuccess,_tmpErrorMessage,_tmpRawResponse,_tmpIsManual);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound filter query once the callable is reclaimed, as the other Flow readers
      // do.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows whose targetDate text equals the argument exactly, newest first; the match is plain
  // string equality, so a date written in a different text form from the stored one finds nothing.
  @Override
  public Flow<List<ReservationLogEntity>> getLogsByDate(final String targetDate) {
    final String _sql = "SELECT * FROM reservation_logs WHERE targetDate = ? ORDER BY executionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // targetDate goes through bindString with no null branch, so callers pass a non-null date
    // string.
    _statement.bindString(_argIndex, targetDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reservation_logs"}, new Callable<List<ReservationLogEntity>>() {
      @Override
      @NonNull
      public List<ReservationLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExecutionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionTime");
          final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfAttemptedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedSeats");
          final int _cursorIndexOfSuccessSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "successSeat");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfRawResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rawResponse");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final List<ReservationLogEntity> _result = new ArrayList<ReservationLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReservationLogEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExecutionTime;
            _tmpExecutionTime = _cursor.getLong(_cursorIndexOfExecutionTime);
            final String _tmpTargetDate;
            _tmpTargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            final String _tmpGubun;
            _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            final String _tmpRouteName;
            _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            final String _tmpNscode;
            _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            final String _tmpStationCd;
            _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            final String _tmpStationNm;
            _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            final String _tmpAttemptedSeats;
            _tmpAttemptedSeats = _cursor.getString(_cursorIndexOfAttemptedSeats);
            final Integer _tmpSuccessSeat;
            if (_cursor.isNull(_cursorIndexOfSuccessSeat)) {
              _tmpSuccessSeat = null;
            } else {
              _tmpSuccessSeat = _cursor.getInt(_cursorIndexOfSuccessSeat);
            }
            final boolean _tmpIsSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuccess);
            _tmpIsSuccess = _tmp != 0;
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final String _tmpRawResponse;
            if (_cursor.isNull(_cursorIndexOfRawResponse)) {
              _tmpRawResponse = null;
            } else {
              _tmpRawResponse = _cursor.getString(_cursorIndexOfRawResponse);
            }
            final boolean _tmpIsManual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp_1 != 0;
            _item = new ReservationLogEntity(_tmpId,_tmpExecutionTime,_tmpTargetDate,_tmpGubun,_tmpRouteName,_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpAttemptedSeats,_tmpSuccessSeat,_tmpIsSuccess,_tmpErrorMessage,_tmpRawResponse,_tmpIsManual);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same reclaim-time release as the other Flow readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup that suspends and returns the single newest row for the given targetDate and
  // gubun pair, or null when no row has both values. It does not watch the table; a later insert
  // is not seen until this is called again.
  @Override
  public Object getLatestLogForDateAndGubun(final String targetDate, final String gubun,
      final Continuation<? super ReservationLogEntity> $completion) {
    // LIMIT 1 after ORDER BY executionTime DESC keeps only the newest match, e.g. rows at 100, 300
    // and 200 return the one at 300.
    final String _sql = "SELECT * FROM reservation_logs WHERE targetDate = ? AND gubun = ? ORDER BY executionTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, targetDate);
    _argIndex = 2;
    _statement.bindString(_argIndex, gubun);
    // The signal is passed to both execute and query so that cancelling the calling coroutine can
    // stop the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the result is nullable because an empty match is
    // a normal outcome, not an error.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReservationLogEntity>() {
      @Override
      @Nullable
      public ReservationLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExecutionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionTime");
          final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
          final int _cursorIndexOfGubun = CursorUtil.getColumnIndexOrThrow(_cursor, "gubun");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfNscode = CursorUtil.getColumnIndexOrThrow(_cursor, "nscode");
          final int _cursorIndexOfStationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "stationCd");
          final int _cursorIndexOfStationNm = CursorUtil.getColumnIndexOrThrow(_cursor, "stationNm");
          final int _cursorIndexOfAttemptedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedSeats");
          final int _cursorIndexOfSuccessSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "successSeat");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfRawResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rawResponse");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final ReservationLogEntity _result;
          // moveToFirst returns false on an empty cursor, which sends control to the null branch;
          // at most one row is ever read here.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExecutionTime;
            _tmpExecutionTime = _cursor.getLong(_cursorIndexOfExecutionTime);
            final String _tmpTargetDate;
            _tmpTargetDate = _cursor.getString(_cursorIndexOfTargetDate);
            final String _tmpGubun;
            _tmpGubun = _cursor.getString(_cursorIndexOfGubun);
            final String _tmpRouteName;
            _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            final String _tmpNscode;
            _tmpNscode = _cursor.getString(_cursorIndexOfNscode);
            final String _tmpStationCd;
            _tmpStationCd = _cursor.getString(_cursorIndexOfStationCd);
            final String _tmpStationNm;
            _tmpStationNm = _cursor.getString(_cursorIndexOfStationNm);
            final String _tmpAttemptedSeats;
            _tmpAttemptedSeats = _cursor.getString(_cursorIndexOfAttemptedSeats);
            final Integer _tmpSuccessSeat;
            if (_cursor.isNull(_cursorIndexOfSuccessSeat)) {
              _tmpSuccessSeat = null;
            } else {
              _tmpSuccessSeat = _cursor.getInt(_cursorIndexOfSuccessSeat);
            }
            final boolean _tmpIsSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuccess);
            _tmpIsSuccess = _tmp != 0;
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final String _tmpRawResponse;
            if (_cursor.isNull(_cursorIndexOfRawResponse)) {
              _tmpRawResponse = null;
            } else {
              _tmpRawResponse = _cursor.getString(_cursorIndexOfRawResponse);
            }
            final boolean _tmpIsManual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp_1 != 0;
            _result = new ReservationLogEntity(_tmpId,_tmpExecutionTime,_tmpTargetDate,_tmpGubun,_tmpRouteName,_tmpNscode,_tmpStationCd,_tmpStationNm,_tmpAttemptedSeats,_tmpSuccessSeat,_tmpIsSuccess,_tmpErrorMessage,_tmpRawResponse,_tmpIsManual);
          } else {
            // No matching row gives null rather than an exception, so callers must handle the
            // absent case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the one query, unlike the Flow readers, because this bound query
          // is never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: every column maps straight to a long, int or String, with the two flags
  // converted inline, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
