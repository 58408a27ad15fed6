/*
 * Reads and writes a settings record in the user_settings table through Room, mapping each of its
 * 36 columns to and from UserSettingsEntity. Whole-record writes go through two adapters built in
 * the constructor: insert replaces any conflicting row, and update rewrites every column of the
 * row whose id matches the entity's. Three shared single-column statements change one boolean flag
 * on the row with id 1, and both reads also select only id 1, so callers depend on the settings
 * living under that id. Each write is a suspending call in its own transaction; booleans are
 * stored as 0 or 1 and absent route or station ids as SQL NULL. getSettings returns a Flow that
 * re-runs whenever user_settings changes, while getSettingsSync does one cancellable read, and
 * both give null when the row is missing.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity;

/**
 * The unchecked and deprecation warnings are silenced for the whole class, which leans on Room's
 * raw-typed helpers and on APIs such as finalize that newer Java releases deprecate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingsDao_Impl implements UserSettingsDao {
  // The database every statement and query here is compiled against; it also owns the transactions
  // each write opens and the invalidation tracking the Flow read listens to.
  private final RoomDatabase __db;

  // Compiled once in the constructor and reused by insert; its bind method fills all 36
  // placeholders of an INSERT OR REPLACE.
  private final EntityInsertionAdapter<UserSettingsEntity> __insertionAdapterOfUserSettingsEntity;

  // Used by update; binds the same 36 columns as the insertion adapter plus a 37th value, the id,
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserSettingsEntity> __updateAdapterOfUserSettingsEntity;

  // One reusable compiled UPDATE per single-flag setter; each of these three fields must be
  // released after acquire, or later calls cannot reuse the statement and compile a new one each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfSetAutoReservationEnabled;

  private final SharedSQLiteStatement __preparedStmtOfSetCommuteInEnabled;

  private final SharedSQLiteStatement __preparedStmtOfSetCommuteOutEnabled;

  // Builds all five statement holders up front but compiles no SQL yet; each holder calls its
  // createQuery lazily the first time a statement is needed.
  public UserSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the query and placeholder index order in bind must stay in step: placeholder
    // n receives the value bound at index n, so adding or moving a column means editing both
    // together.
    this.__insertionAdapterOfUserSettingsEntity = new EntityInsertionAdapter<UserSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a conflicting row is deleted and the new one written in its place;
        // inserting id 1 twice, first with name A and then with name B, leaves a single row
        // holding B.
        return "INSERT OR REPLACE INTO `user_settings` (`id`,`swbeonho`,`name`,`phoneNumber`,`hasPassword`,`biometricEnabled`,`notificationEnabled`,`notifyOnFailureOnly`,`autoReservationEnabled`,`commuteInEnabled`,`commuteOutEnabled`,`reservationHour`,`reservationMinute`,`runOnSunday`,`runOnMonday`,`runOnTuesday`,`runOnWednesday`,`runOnThursday`,`runOnFriday`,`runOnSaturday`,`anyEmptySeatFallback`,`applySeatsToCommuteOut`,`baseUrl`,`httpsBaseUrl`,`selectedCommuteInRouteId`,`selectedCommuteInStationId`,`selectedCommuteOutRouteId`,`selectedCommuteOutStationId`,`selectedMondayCommuteInRouteId`,`selectedMondayCommuteInStationId`,`selectedMondayCommuteOutRouteId`,`selectedMondayCommuteOutStationId`,`useSameStationForMonday`,`pushEnabled`,`pushEndpointUrl`,`fcmToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each getter is read once and bound at a fixed position from 1 to 36; nothing here checks
      // ranges, so for example an hour of 25 would be stored unchanged.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSettingsEntity entity) {
        // The id is bound like any other column, so the caller chooses it; reads and the flag
        // setters only ever look at id 1.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSwbeonho());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getPhoneNumber());
        // Booleans have no native SQLite type, so each flag becomes 1 for true and 0 for false;
        // the reads turn them back with a non-zero test.
        final int _tmp = entity.getHasPassword() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getBiometricEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getNotificationEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getNotifyOnFailureOnly() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getAutoReservationEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        final int _tmp_5 = entity.getCommuteInEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final int _tmp_6 = entity.getCommuteOutEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        // Hour and minute go in as plain integers beside the weekday flags; an entity with hour 7,
        // minute 30 and only Monday set stores 7 and 30 at indexes 12 and 13, then 0, 1, 0, 0, 0,
        // 0, 0 at indexes 14 to 20.
        statement.bindLong(12, entity.getReservationHour());
        statement.bindLong(13, entity.getReservationMinute());
        final int _tmp_7 = entity.getRunOnSunday() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getRunOnMonday() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.getRunOnTuesday() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        final int _tmp_10 = entity.getRunOnWednesday() ? 1 : 0;
        statement.bindLong(17, _tmp_10);
        final int _tmp_11 = entity.getRunOnThursday() ? 1 : 0;
        statement.bindLong(18, _tmp_11);
        final int _tmp_12 = entity.getRunOnFriday() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        final int _tmp_13 = entity.getRunOnSaturday() ? 1 : 0;
        statement.bindLong(20, _tmp_13);
        final int _tmp_14 = entity.getAnyEmptySeatFallback() ? 1 : 0;
        statement.bindLong(21, _tmp_14);
        final int _tmp_15 = entity.getApplySeatsToCommuteOut() ? 1 : 0;
        statement.bindLong(22, _tmp_15);
        // The seven text columns, indexes 2 to 4, 23, 24, 35 and 36, are bound with bindString and
        // get no null branch, unlike the eight id columns below.
        statement.bindString(23, entity.getBaseUrl());
        statement.bindString(24, entity.getHttpsBaseUrl());
        // The eight route and station ids are nullable Longs; a null is written as SQL NULL
        // instead of unboxing, so an unselected route stays distinct from a route whose id is 0.
        if (entity.getSelectedCommuteInRouteId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getSelectedCommuteInRouteId());
        }
        if (entity.getSelectedCommuteInStationId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getSelectedCommuteInStationId());
        }
        if (entity.getSelectedCommuteOutRouteId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getSelectedCommuteOutRouteId());
        }
        if (entity.getSelectedCommuteOutStationId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getSelectedCommuteOutStationId());
        }
        if (entity.getSelectedMondayCommuteInRouteId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSelectedMondayCommuteInRouteId());
        }
        if (entity.getSelectedMondayCommuteInStationId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getSelectedMondayCommuteInStationId());
        }
        if (entity.getSelectedMondayCommuteOutRouteId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getSelectedMondayCommuteOutRouteId());
        }
        if (entity.getSelectedMondayCommuteOutStationId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getSelectedMondayCommuteOutStationId());
        }
        // The last two flags and two strings close the list at indexes 33 to 36, matching the tail
        // of the column list in createQuery.
        final int _tmp_16 = entity.getUseSameStationForMonday() ? 1 : 0;
        statement.bindLong(33, _tmp_16);
        final int _tmp_17 = entity.getPushEnabled() ? 1 : 0;
        statement.bindLong(34, _tmp_17);
        // Index 35 and 36 are the final placeholders of the insert; the update adapter reuses this
        // same order and adds one more index after them.
        statement.bindString(35, entity.getPushEndpointUrl());
        statement.bindString(36, entity.getFcmToken());
      }
    };
    // Room's update adapter runs this statement once per entity passed to handle and sums the
    // number of changed rows.
    this.__updateAdapterOfUserSettingsEntity = new EntityDeletionOrUpdateAdapter<UserSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception, so the
        // surrounding transaction in update is never marked successful and rolls back; SET also
        // rewrites id itself, to the same value used in WHERE.
        return "UPDATE OR ABORT `user_settings` SET `id` = ?,`swbeonho` = ?,`name` = ?,`phoneNumber` = ?,`hasPassword` = ?,`biometricEnabled` = ?,`notificationEnabled` = ?,`notifyOnFailureOnly` = ?,`autoReservationEnabled` = ?,`commuteInEnabled` = ?,`commuteOutEnabled` = ?,`reservationHour` = ?,`reservationMinute` = ?,`runOnSunday` = ?,`runOnMonday` = ?,`runOnTuesday` = ?,`runOnWednesday` = ?,`runOnThursday` = ?,`runOnFriday` = ?,`runOnSaturday` = ?,`anyEmptySeatFallback` = ?,`applySeatsToCommuteOut` = ?,`baseUrl` = ?,`httpsBaseUrl` = ?,`selectedCommuteInRouteId` = ?,`selectedCommuteInStationId` = ?,`selectedCommuteOutRouteId` = ?,`selectedCommuteOutStationId` = ?,`selectedMondayCommuteInRouteId` = ?,`selectedMondayCommuteInStationId` = ?,`selectedMondayCommuteOutRouteId` = ?,`selectedMondayCommuteOutStationId` = ?,`useSameStationForMonday` = ?,`pushEnabled` = ?,`pushEndpointUrl` = ?,`fcmToken` = ? WHERE `id` = ?";
      }

      // Identical to the insertion binding for indexes 1 to 36, so both writes store any given
      // entity the same way.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSwbeonho());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getPhoneNumber());
        final int _tmp = entity.getHasPassword() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getBiometricEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getNotificationEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getNotifyOnFailureOnly() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getAutoReservationEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        final int _tmp_5 = entity.getCommuteInEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final int _tmp_6 = entity.getCommuteOutEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_6);
        statement.bindLong(12, entity.getReservationHour());
        statement.bindLong(13, entity.getReservationMinute());
        final int _tmp_7 = entity.getRunOnSunday() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getRunOnMonday() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.getRunOnTuesday() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        final int _tmp_10 = entity.getRunOnWednesday() ? 1 : 0;
        statement.bindLong(17, _tmp_10);
        final int _tmp_11 = entity.getRunOnThursday() ? 1 : 0;
        statement.bindLong(18, _tmp_11);
        final int _tmp_12 = entity.getRunOnFriday() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        final int _tmp_13 = entity.getRunOnSaturday() ? 1 : 0;
        statement.bindLong(20, _tmp_13);
        final int _tmp_14 = entity.getAnyEmptySeatFallback() ? 1 : 0;
        statement.bindLong(21, _tmp_14);
        final int _tmp_15 = entity.getApplySeatsToCommuteOut() ? 1 : 0;
        statement.bindLong(22, _tmp_15);
        statement.bindString(23, entity.getBaseUrl());
        statement.bindString(24, entity.getHttpsBaseUrl());
        if (entity.getSelectedCommuteInRouteId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getSelectedCommuteInRouteId());
        }
        if (entity.getSelectedCommuteInStationId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getSelectedCommuteInStationId());
        }
        if (entity.getSelectedCommuteOutRouteId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getSelectedCommuteOutRouteId());
        }
        if (entity.getSelectedCommuteOutStationId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getSelectedCommuteOutStationId());
        }
        if (entity.getSelectedMondayCommuteInRouteId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSelectedMondayCommuteInRouteId());
        }
        if (entity.getSelectedMondayCommuteInStationId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getSelectedMondayCommuteInStationId());
        }
        if (entity.getSelectedMondayCommuteOutRouteId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getSelectedMondayCommuteOutRouteId());
        }
        if (entity.getSelectedMondayCommuteOutStationId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getSelectedMondayCommuteOutStationId());
        }
        final int _tmp_16 = entity.getUseSameStationForMonday() ? 1 : 0;
        statement.bindLong(33, _tmp_16);
        final int _tmp_17 = entity.getPushEnabled() ? 1 : 0;
        statement.bindLong(34, _tmp_17);
        statement.bindString(35, entity.getPushEndpointUrl());
        statement.bindString(36, entity.getFcmToken());
        // Index 37 feeds the WHERE clause; because the same id also fills index 1, an update never
        // moves the row to a new id, and if no row has this id nothing changes and no error is
        // raised.
        statement.bindLong(37, entity.getId());
      }
    };
    // Each of the three setters targets the fixed id 1 directly, without reading the row first, so
    // it changes one column while the other 35 keep their stored values.
    this.__preparedStmtOfSetAutoReservationEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder takes the flag as 0 or 1.
        final String _query = "UPDATE user_settings SET autoReservationEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    // Same shape as the auto-reservation statement, changing only commuteInEnabled.
    this.__preparedStmtOfSetCommuteInEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_settings SET commuteInEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    // Same shape again, changing only commuteOutEnabled.
    this.__preparedStmtOfSetCommuteOutEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_settings SET commuteOutEnabled = ? WHERE id = 1";
        return _query;
      }
    };
  }

  // Suspends until the row is written; the true flag asks Room to run the callable on its
  // transaction executor, and the callable then opens the transaction itself.
  @Override
  public Object insert(final UserSettingsEntity settings, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction comes before the insert, so that if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
        // everything back before the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          // With OR REPLACE, a clash on an existing key replaces the row instead of throwing.
          __insertionAdapterOfUserSettingsEntity.insert(settings);
          __db.setTransactionSuccessful();
          // Unit is the result a Kotlin suspend function returning nothing expects from the
          // continuation.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so a transaction is never left open on the
          // connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the row whose id matches settings; it cannot create a missing row, so
  // the row has to have been inserted first.
  @Override
  public Object update(final UserSettingsEntity settings, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so callers cannot tell an update that
          // matched id 1 from one that matched nothing.
          __updateAdapterOfUserSettingsEntity.handle(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes one flag on row 1 without loading the entity; because getSettings listens to
  // user_settings, committing this write makes that Flow emit the row again with the new value.
  @Override
  public Object setAutoReservationEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement when it is free; the matching release in
        // the outer finally block makes it reusable for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAutoReservationEnabled.acquire();
        // Binding happens before the transaction starts; the statement has one placeholder, so the
        // index is always 1.
        int _argIndex = 1;
        // true becomes 1 and false 0, the same encoding the whole-record adapters use.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Two nested try blocks: the inner one ends the transaction, the outer one releases the
        // statement, so a failure inside executeUpdateDelete still does both, in that order.
        try {
          __db.beginTransaction();
          try {
            // Returns the number of changed rows, which is ignored; when no row with id 1 exists
            // the call changes nothing and still succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing after the transaction has ended returns the statement to the shared slot
          // even when the update threw.
          __preparedStmtOfSetAutoReservationEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, bind, transaction and release sequence as setAutoReservationEnabled, applied to
  // commuteInEnabled.
  @Override
  public Object setCommuteInEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Uses its own shared statement, so calls to the three setters do not contend for one
        // compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCommuteInEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfSetCommuteInEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same sequence again for commuteOutEnabled; a call with false on a row already holding 0 still
  // runs the UPDATE and commits.
  @Override
  public Object setCommuteOutEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired and released in the same pattern as the two setters above.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCommuteOutEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfSetCommuteOutEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a cold Flow: each collector runs the query once, and again after every committed
  // change to user_settings, emitting the first matching row or null.
  @Override
  public Flow<UserSettingsEntity> getSettings() {
    // The fixed id 1 is written into the SQL, so the query has zero bind arguments.
    final String _sql = "SELECT * FROM user_settings WHERE id = 1";
    // The query object is acquired once, here when getSettings is called, and reused for every
    // re-run of the Flow, so it cannot be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read is not wrapped in a transaction; the table-name array is what
    // Room's invalidation tracker watches to decide when to re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_settings"}, new Callable<UserSettingsEntity>() {
      @Override
      @Nullable
      public UserSettingsEntity call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory, and no cancellation
        // signal is passed; the rows are read and the cursor closed within this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so the order SELECT * returns them
          // in does not matter; a column missing from the table makes this throw and the Flow
          // fail.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwbeonho = CursorUtil.getColumnIndexOrThrow(_cursor, "swbeonho");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _cursorIndexOfBiometricEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "biometricEnabled");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfNotifyOnFailureOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOnFailureOnly");
          final int _cursorIndexOfAutoReservationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReservationEnabled");
          final int _cursorIndexOfCommuteInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "commuteInEnabled");
          final int _cursorIndexOfCommuteOutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "commuteOutEnabled");
          final int _cursorIndexOfReservationHour = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationHour");
          final int _cursorIndexOfReservationMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationMinute");
          final int _cursorIndexOfRunOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnSunday");
          final int _cursorIndexOfRunOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnMonday");
          final int _cursorIndexOfRunOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnTuesday");
          final int _cursorIndexOfRunOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnWednesday");
          final int _cursorIndexOfRunOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnThursday");
          final int _cursorIndexOfRunOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnFriday");
          final int _cursorIndexOfRunOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnSaturday");
          final int _cursorIndexOfAnyEmptySeatFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "anyEmptySeatFallback");
          final int _cursorIndexOfApplySeatsToCommuteOut = CursorUtil.getColumnIndexOrThrow(_cursor, "applySeatsToCommuteOut");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfHttpsBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpsBaseUrl");
          final int _cursorIndexOfSelectedCommuteInRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteInRouteId");
          final int _cursorIndexOfSelectedCommuteInStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteInStationId");
          final int _cursorIndexOfSelectedCommuteOutRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteOutRouteId");
          final int _cursorIndexOfSelectedCommuteOutStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteOutStationId");
          final int _cursorIndexOfSelectedMondayCommuteInRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteInRouteId");
          final int _cursorIndexOfSelectedMondayCommuteInStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteInStationId");
          final int _cursorIndexOfSelectedMondayCommuteOutRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteOutRouteId");
          final int _cursorIndexOfSelectedMondayCommuteOutStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteOutStationId");
          final int _cursorIndexOfUseSameStationForMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "useSameStationForMonday");
          final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
          final int _cursorIndexOfPushEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEndpointUrl");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmToken");
          // Final but assigned on both branches below, so it is either a fully built entity or
          // null.
          final UserSettingsEntity _result;
          // Only the first row is read; when the table has no row with id 1, moveToFirst returns
          // false and the Flow emits null instead of throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as an int, matching the entity constructor's first parameter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSwbeonho;
            _tmpSwbeonho = _cursor.getString(_cursorIndexOfSwbeonho);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final boolean _tmpHasPassword;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPassword);
            // Any non-zero stored value reads as true, so a stored 2 would come back true and be
            // written back as 1 on the next insert or update.
            _tmpHasPassword = _tmp != 0;
            final boolean _tmpBiometricEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBiometricEnabled);
            _tmpBiometricEnabled = _tmp_1 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_2 != 0;
            final boolean _tmpNotifyOnFailureOnly;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyOnFailureOnly);
            _tmpNotifyOnFailureOnly = _tmp_3 != 0;
            final boolean _tmpAutoReservationEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoReservationEnabled);
            _tmpAutoReservationEnabled = _tmp_4 != 0;
            final boolean _tmpCommuteInEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCommuteInEnabled);
            _tmpCommuteInEnabled = _tmp_5 != 0;
            final boolean _tmpCommuteOutEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCommuteOutEnabled);
            _tmpCommuteOutEnabled = _tmp_6 != 0;
            final int _tmpReservationHour;
            // Hour and minute come back as the integers they were stored as, with no range check
            // on the way out either.
            _tmpReservationHour = _cursor.getInt(_cursorIndexOfReservationHour);
            final int _tmpReservationMinute;
            _tmpReservationMinute = _cursor.getInt(_cursorIndexOfReservationMinute);
            final boolean _tmpRunOnSunday;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRunOnSunday);
            _tmpRunOnSunday = _tmp_7 != 0;
            final boolean _tmpRunOnMonday;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRunOnMonday);
            _tmpRunOnMonday = _tmp_8 != 0;
            final boolean _tmpRunOnTuesday;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRunOnTuesday);
            _tmpRunOnTuesday = _tmp_9 != 0;
            final boolean _tmpRunOnWednesday;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRunOnWednesday);
            _tmpRunOnWednesday = _tmp_10 != 0;
            final boolean _tmpRunOnThursday;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRunOnThursday);
            _tmpRunOnThursday = _tmp_11 != 0;
            final boolean _tmpRunOnFriday;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfRunOnFriday);
            _tmpRunOnFriday = _tmp_12 != 0;
            final boolean _tmpRunOnSaturday;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfRunOnSaturday);
            _tmpRunOnSaturday = _tmp_13 != 0;
            final boolean _tmpAnyEmptySeatFallback;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAnyEmptySeatFallback);
            _tmpAnyEmptySeatFallback = _tmp_14 != 0;
            final boolean _tmpApplySeatsToCommuteOut;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfApplySeatsToCommuteOut);
            _tmpApplySeatsToCommuteOut = _tmp_15 != 0;
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpHttpsBaseUrl;
            _tmpHttpsBaseUrl = _cursor.getString(_cursorIndexOfHttpsBaseUrl);
            // The isNull test is needed because getLong would give 0 for a NULL column, which
            // would turn an unselected route or station into id 0.
            final Long _tmpSelectedCommuteInRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteInRouteId)) {
              _tmpSelectedCommuteInRouteId = null;
            } else {
              // The primitive long from getLong is boxed into a Long here.
              _tmpSelectedCommuteInRouteId = _cursor.getLong(_cursorIndexOfSelectedCommuteInRouteId);
            }
            final Long _tmpSelectedCommuteInStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteInStationId)) {
              _tmpSelectedCommuteInStationId = null;
            } else {
              _tmpSelectedCommuteInStationId = _cursor.getLong(_cursorIndexOfSelectedCommuteInStationId);
            }
            final Long _tmpSelectedCommuteOutRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteOutRouteId)) {
              _tmpSelectedCommuteOutRouteId = null;
            } else {
              _tmpSelectedCommuteOutRouteId = _cursor.getLong(_cursorIndexOfSelectedCommuteOutRouteId);
            }
            final Long _tmpSelectedCommuteOutStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteOutStationId)) {
              _tmpSelectedCommuteOutStationId = null;
            } else {
              _tmpSelectedCommuteOutStationId = _cursor.getLong(_cursorIndexOfSelectedCommuteOutStationId);
            }
            final Long _tmpSelectedMondayCommuteInRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteInRouteId)) {
              _tmpSelectedMondayCommuteInRouteId = null;
            } else {
              _tmpSelectedMondayCommuteInRouteId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteInRouteId);
            }
            final Long _tmpSelectedMondayCommuteInStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteInStationId)) {
              _tmpSelectedMondayCommuteInStationId = null;
            } else {
              _tmpSelectedMondayCommuteInStationId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteInStationId);
            }
            final Long _tmpSelectedMondayCommuteOutRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteOutRouteId)) {
              _tmpSelectedMondayCommuteOutRouteId = null;
            } else {
              _tmpSelectedMondayCommuteOutRouteId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteOutRouteId);
            }
            final Long _tmpSelectedMondayCommuteOutStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteOutStationId)) {
              _tmpSelectedMondayCommuteOutStationId = null;
            } else {
              _tmpSelectedMondayCommuteOutStationId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteOutStationId);
            }
            final boolean _tmpUseSameStationForMonday;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfUseSameStationForMonday);
            _tmpUseSameStationForMonday = _tmp_16 != 0;
            final boolean _tmpPushEnabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPushEnabled);
            _tmpPushEnabled = _tmp_17 != 0;
            final String _tmpPushEndpointUrl;
            _tmpPushEndpointUrl = _cursor.getString(_cursorIndexOfPushEndpointUrl);
            final String _tmpFcmToken;
            _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            // The constructor arguments follow the column order of the insert statement; the
            // entity's constructor parameter order must match it exactly, since every argument is
            // passed by position.
            _result = new UserSettingsEntity(_tmpId,_tmpSwbeonho,_tmpName,_tmpPhoneNumber,_tmpHasPassword,_tmpBiometricEnabled,_tmpNotificationEnabled,_tmpNotifyOnFailureOnly,_tmpAutoReservationEnabled,_tmpCommuteInEnabled,_tmpCommuteOutEnabled,_tmpReservationHour,_tmpReservationMinute,_tmpRunOnSunday,_tmpRunOnMonday,_tmpRunOnTuesday,_tmpRunOnWednesday,_tmpRunOnThursday,_tmpRunOnFriday,_tmpRunOnSaturday,_tmpAnyEmptySeatFallback,_tmpApplySeatsToCommuteOut,_tmpBaseUrl,_tmpHttpsBaseUrl,_tmpSelectedCommuteInRouteId,_tmpSelectedCommuteInStationId,_tmpSelectedCommuteOutRouteId,_tmpSelectedCommuteOutStationId,_tmpSelectedMondayCommuteInRouteId,_tmpSelectedMondayCommuteInStationId,_tmpSelectedMondayCommuteOutRouteId,_tmpSelectedMondayCommuteOutStationId,_tmpUseSameStationForMonday,_tmpPushEnabled,_tmpPushEndpointUrl,_tmpFcmToken);
          } else {
            // A missing row is reported as null, which the Callable's Nullable annotation permits.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every read, but the query object stays held for the next
          // re-run.
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is garbage collected, because the
      // Flow may call it many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot suspending read of row 1 that returns the entity or null; unlike getSettings it
  // does not watch the table afterwards.
  @Override
  public Object getSettingsSync(final Continuation<? super UserSettingsEntity> $completion) {
    final String _sql = "SELECT * FROM user_settings WHERE id = 1";
    // Acquired per call, because this query runs only once and is released straight after.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag again means no transaction is opened for the read; the signal is handed to
    // Room so cancelling the caller's coroutine cancels the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSettingsEntity>() {
      @Override
      @Nullable
      public UserSettingsEntity call() throws Exception {
        // Same cursor reading as getSettings, column by column by name; the two read paths have to
        // stay in step when columns change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwbeonho = CursorUtil.getColumnIndexOrThrow(_cursor, "swbeonho");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _cursorIndexOfBiometricEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "biometricEnabled");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfNotifyOnFailureOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOnFailureOnly");
          final int _cursorIndexOfAutoReservationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReservationEnabled");
          final int _cursorIndexOfCommuteInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "commuteInEnabled");
          final int _cursorIndexOfCommuteOutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "commuteOutEnabled");
          final int _cursorIndexOfReservationHour = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationHour");
          final int _cursorIndexOfReservationMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationMinute");
          final int _cursorIndexOfRunOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnSunday");
          final int _cursorIndexOfRunOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnMonday");
          final int _cursorIndexOfRunOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnTuesday");
          final int _cursorIndexOfRunOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnWednesday");
          final int _cursorIndexOfRunOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnThursday");
          final int _cursorIndexOfRunOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnFriday");
          final int _cursorIndexOfRunOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "runOnSaturday");
          final int _cursorIndexOfAnyEmptySeatFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "anyEmptySeatFallback");
          final int _cursorIndexOfApplySeatsToCommuteOut = CursorUtil.getColumnIndexOrThrow(_cursor, "applySeatsToCommuteOut");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfHttpsBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpsBaseUrl");
          final int _cursorIndexOfSelectedCommuteInRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteInRouteId");
          final int _cursorIndexOfSelectedCommuteInStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteInStationId");
          final int _cursorIndexOfSelectedCommuteOutRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteOutRouteId");
          final int _cursorIndexOfSelectedCommuteOutStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCommuteOutStationId");
          final int _cursorIndexOfSelectedMondayCommuteInRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteInRouteId");
          final int _cursorIndexOfSelectedMondayCommuteInStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteInStationId");
          final int _cursorIndexOfSelectedMondayCommuteOutRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteOutRouteId");
          final int _cursorIndexOfSelectedMondayCommuteOutStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMondayCommuteOutStationId");
          final int _cursorIndexOfUseSameStationForMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "useSameStationForMonday");
          final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
          final int _cursorIndexOfPushEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEndpointUrl");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmToken");
          final UserSettingsEntity _result;
          // As in getSettings, only the first row counts and no row gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSwbeonho;
            _tmpSwbeonho = _cursor.getString(_cursorIndexOfSwbeonho);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final boolean _tmpHasPassword;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPassword);
            _tmpHasPassword = _tmp != 0;
            final boolean _tmpBiometricEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBiometricEnabled);
            _tmpBiometricEnabled = _tmp_1 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_2 != 0;
            final boolean _tmpNotifyOnFailureOnly;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyOnFailureOnly);
            _tmpNotifyOnFailureOnly = _tmp_3 != 0;
            final boolean _tmpAutoReservationEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoReservationEnabled);
            _tmpAutoReservationEnabled = _tmp_4 != 0;
            final boolean _tmpCommuteInEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCommuteInEnabled);
            _tmpCommuteInEnabled = _tmp_5 != 0;
            final boolean _tmpCommuteOutEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCommuteOutEnabled);
            _tmpCommuteOutEnabled = _tmp_6 != 0;
            final int _tmpReservationHour;
            _tmpReservationHour = _cursor.getInt(_cursorIndexOfReservationHour);
            final int _tmpReservationMinute;
            _tmpReservationMinute = _cursor.getInt(_cursorIndexOfReservationMinute);
            final boolean _tmpRunOnSunday;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRunOnSunday);
            _tmpRunOnSunday = _tmp_7 != 0;
            final boolean _tmpRunOnMonday;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRunOnMonday);
            _tmpRunOnMonday = _tmp_8 != 0;
            final boolean _tmpRunOnTuesday;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRunOnTuesday);
            _tmpRunOnTuesday = _tmp_9 != 0;
            final boolean _tmpRunOnWednesday;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRunOnWednesday);
            _tmpRunOnWednesday = _tmp_10 != 0;
            final boolean _tmpRunOnThursday;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRunOnThursday);
            _tmpRunOnThursday = _tmp_11 != 0;
            final boolean _tmpRunOnFriday;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfRunOnFriday);
            _tmpRunOnFriday = _tmp_12 != 0;
            final boolean _tmpRunOnSaturday;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfRunOnSaturday);
            _tmpRunOnSaturday = _tmp_13 != 0;
            final boolean _tmpAnyEmptySeatFallback;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAnyEmptySeatFallback);
            _tmpAnyEmptySeatFallback = _tmp_14 != 0;
            final boolean _tmpApplySeatsToCommuteOut;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfApplySeatsToCommuteOut);
            _tmpApplySeatsToCommuteOut = _tmp_15 != 0;
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpHttpsBaseUrl;
            _tmpHttpsBaseUrl = _cursor.getString(_cursorIndexOfHttpsBaseUrl);
            final Long _tmpSelectedCommuteInRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteInRouteId)) {
              _tmpSelectedCommuteInRouteId = null;
            } else {
              _tmpSelectedCommuteInRouteId = _cursor.getLong(_cursorIndexOfSelectedCommuteInRouteId);
            }
            final Long _tmpSelectedCommuteInStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteInStationId)) {
              _tmpSelectedCommuteInStationId = null;
            } else {
              _tmpSelectedCommuteInStationId = _cursor.getLong(_cursorIndexOfSelectedCommuteInStationId);
            }
            final Long _tmpSelectedCommuteOutRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteOutRouteId)) {
              _tmpSelectedCommuteOutRouteId = null;
            } else {
              _tmpSelectedCommuteOutRouteId = _cursor.getLong(_cursorIndexOfSelectedCommuteOutRouteId);
            }
            final Long _tmpSelectedCommuteOutStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedCommuteOutStationId)) {
              _tmpSelectedCommuteOutStationId = null;
            } else {
              _tmpSelectedCommuteOutStationId = _cursor.getLong(_cursorIndexOfSelectedCommuteOutStationId);
            }
            final Long _tmpSelectedMondayCommuteInRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteInRouteId)) {
              _tmpSelectedMondayCommuteInRouteId = null;
            } else {
              _tmpSelectedMondayCommuteInRouteId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteInRouteId);
            }
            final Long _tmpSelectedMondayCommuteInStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteInStationId)) {
              _tmpSelectedMondayCommuteInStationId = null;
            } else {
              _tmpSelectedMondayCommuteInStationId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteInStationId);
            }
            final Long _tmpSelectedMondayCommuteOutRouteId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteOutRouteId)) {
              _tmpSelectedMondayCommuteOutRouteId = null;
            } else {
              _tmpSelectedMondayCommuteOutRouteId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteOutRouteId);
            }
            final Long _tmpSelectedMondayCommuteOutStationId;
            if (_cursor.isNull(_cursorIndexOfSelectedMondayCommuteOutStationId)) {
              _tmpSelectedMondayCommuteOutStationId = null;
            } else {
              _tmpSelectedMondayCommuteOutStationId = _cursor.getLong(_cursorIndexOfSelectedMondayCommuteOutStationId);
            }
            final boolean _tmpUseSameStationForMonday;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfUseSameStationForMonday);
            _tmpUseSameStationForMonday = _tmp_16 != 0;
            final boolean _tmpPushEnabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPushEnabled);
            _tmpPushEnabled = _tmp_17 != 0;
            final String _tmpPushEndpointUrl;
            _tmpPushEndpointUrl = _cursor.getString(_cursorIndexOfPushEndpointUrl);
            final String _tmpFcmToken;
            _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            // Built the same way as in getSettings, with all 36 values passed by position in
            // column order.
            _result = new UserSettingsEntity(_tmpId,_tmpSwbeonho,_tmpName,_tmpPhoneNumber,_tmpHasPassword,_tmpBiometricEnabled,_tmpNotificationEnabled,_tmpNotifyOnFailureOnly,_tmpAutoReservationEnabled,_tmpCommuteInEnabled,_tmpCommuteOutEnabled,_tmpReservationHour,_tmpReservationMinute,_tmpRunOnSunday,_tmpRunOnMonday,_tmpRunOnTuesday,_tmpRunOnWednesday,_tmpRunOnThursday,_tmpRunOnFriday,_tmpRunOnSaturday,_tmpAnyEmptySeatFallback,_tmpApplySeatsToCommuteOut,_tmpBaseUrl,_tmpHttpsBaseUrl,_tmpSelectedCommuteInRouteId,_tmpSelectedCommuteInStationId,_tmpSelectedCommuteOutRouteId,_tmpSelectedCommuteOutStationId,_tmpSelectedMondayCommuteInRouteId,_tmpSelectedMondayCommuteInStationId,_tmpSelectedMondayCommuteOutRouteId,_tmpSelectedMondayCommuteOutStationId,_tmpUseSameStationForMonday,_tmpPushEnabled,_tmpPushEndpointUrl,_tmpFcmToken);
          } else {
            // Null when no row with id 1 exists yet, for example before the first insert.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query together in the finally block is possible
          // here because this query never runs a second time.
          _cursor.close();
          // Releasing returns the query object to Room's shared pool for reuse by later calls.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Room asks for this list to learn which type converters the DAO needs; every column here maps
  // to a primitive, String or Long, so none are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no field of UserSettingsEntity needs converting before it is
    // stored.
    return Collections.emptyList();
  }
}
