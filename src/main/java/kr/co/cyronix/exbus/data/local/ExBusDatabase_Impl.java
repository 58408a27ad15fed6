package kr.co.cyronix.exbus.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao;
import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao_Impl;
import kr.co.cyronix.exbus.data.local.dao.ReservationLogDao;
import kr.co.cyronix.exbus.data.local.dao.ReservationLogDao_Impl;
import kr.co.cyronix.exbus.data.local.dao.RouteDao;
import kr.co.cyronix.exbus.data.local.dao.RouteDao_Impl;
import kr.co.cyronix.exbus.data.local.dao.SeatPreferenceDao;
import kr.co.cyronix.exbus.data.local.dao.SeatPreferenceDao_Impl;
import kr.co.cyronix.exbus.data.local.dao.StationDao;
import kr.co.cyronix.exbus.data.local.dao.StationDao_Impl;
import kr.co.cyronix.exbus.data.local.dao.UserSettingsDao;
import kr.co.cyronix.exbus.data.local.dao.UserSettingsDao_Impl;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExBusDatabase_Impl extends ExBusDatabase {
  private volatile RouteDao _routeDao;

  private volatile StationDao _stationDao;

  private volatile UserSettingsDao _userSettingsDao;

  private volatile ReservationLogDao _reservationLogDao;

  private volatile SeatPreferenceDao _seatPreferenceDao;

  private volatile CapturedRouteDataDao _capturedRouteDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nscode` TEXT NOT NULL, `routeName` TEXT NOT NULL, `region` TEXT NOT NULL, `gubun` TEXT NOT NULL, `isMondayRoute` INTEGER NOT NULL, `linkedTueFriRouteId` INTEGER, `isFavorite` INTEGER NOT NULL, `seatCount` INTEGER NOT NULL, `nsGubun` TEXT NOT NULL, `startTime` TEXT NOT NULL, `stopTime` TEXT NOT NULL, `busNum` TEXT NOT NULL, `nsInfo` TEXT NOT NULL, `flag` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `seedVersion` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `stationCd` TEXT NOT NULL, `station_nm` TEXT NOT NULL, `station_time` TEXT, `orderNo` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT, FOREIGN KEY(`routeId`) REFERENCES `routes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stations_routeId` ON `stations` (`routeId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`id` INTEGER NOT NULL, `swbeonho` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `hasPassword` INTEGER NOT NULL, `biometricEnabled` INTEGER NOT NULL, `notificationEnabled` INTEGER NOT NULL, `notifyOnFailureOnly` INTEGER NOT NULL, `autoReservationEnabled` INTEGER NOT NULL, `commuteInEnabled` INTEGER NOT NULL, `commuteOutEnabled` INTEGER NOT NULL, `reservationHour` INTEGER NOT NULL, `reservationMinute` INTEGER NOT NULL, `runOnSunday` INTEGER NOT NULL, `runOnMonday` INTEGER NOT NULL, `runOnTuesday` INTEGER NOT NULL, `runOnWednesday` INTEGER NOT NULL, `runOnThursday` INTEGER NOT NULL, `runOnFriday` INTEGER NOT NULL, `runOnSaturday` INTEGER NOT NULL, `anyEmptySeatFallback` INTEGER NOT NULL, `applySeatsToCommuteOut` INTEGER NOT NULL, `baseUrl` TEXT NOT NULL, `httpsBaseUrl` TEXT NOT NULL, `selectedCommuteInRouteId` INTEGER, `selectedCommuteInStationId` INTEGER, `selectedCommuteOutRouteId` INTEGER, `selectedCommuteOutStationId` INTEGER, `selectedMondayCommuteInRouteId` INTEGER, `selectedMondayCommuteInStationId` INTEGER, `selectedMondayCommuteOutRouteId` INTEGER, `selectedMondayCommuteOutStationId` INTEGER, `useSameStationForMonday` INTEGER NOT NULL, `pushEnabled` INTEGER NOT NULL, `pushEndpointUrl` TEXT NOT NULL, `fcmToken` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executionTime` INTEGER NOT NULL, `targetDate` TEXT NOT NULL, `gubun` TEXT NOT NULL, `routeName` TEXT NOT NULL, `nscode` TEXT NOT NULL, `stationCd` TEXT NOT NULL, `stationNm` TEXT NOT NULL, `attemptedSeats` TEXT NOT NULL, `successSeat` INTEGER, `isSuccess` INTEGER NOT NULL, `errorMessage` TEXT, `rawResponse` TEXT, `isManual` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seat_preferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gubun` TEXT NOT NULL, `seatNumber` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `routeId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `harvested_routes` (`nscode` TEXT NOT NULL, `routeName` TEXT NOT NULL, `gubun` TEXT NOT NULL, `region` TEXT NOT NULL, `isMondayRoute` INTEGER NOT NULL, `seatCount` INTEGER NOT NULL, `harvestedAt` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`nscode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `harvested_stations` (`nscode` TEXT NOT NULL, `stationCd` TEXT NOT NULL, `stationNm` TEXT NOT NULL, `stationTime` TEXT, `stationOrder` INTEGER NOT NULL, `harvestedAt` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`nscode`, `stationCd`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `captured_route_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `responseJson` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `isParsed` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '387867075fb0913eb0e8623db579dbf1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `routes`");
        db.execSQL("DROP TABLE IF EXISTS `stations`");
        db.execSQL("DROP TABLE IF EXISTS `user_settings`");
        db.execSQL("DROP TABLE IF EXISTS `reservation_logs`");
        db.execSQL("DROP TABLE IF EXISTS `seat_preferences`");
        db.execSQL("DROP TABLE IF EXISTS `harvested_routes`");
        db.execSQL("DROP TABLE IF EXISTS `harvested_stations`");
        db.execSQL("DROP TABLE IF EXISTS `captured_route_data`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsRoutes = new HashMap<String, TableInfo.Column>(18);
        _columnsRoutes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("nscode", new TableInfo.Column("nscode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("routeName", new TableInfo.Column("routeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("gubun", new TableInfo.Column("gubun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("isMondayRoute", new TableInfo.Column("isMondayRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("linkedTueFriRouteId", new TableInfo.Column("linkedTueFriRouteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("seatCount", new TableInfo.Column("seatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("nsGubun", new TableInfo.Column("nsGubun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("stopTime", new TableInfo.Column("stopTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("busNum", new TableInfo.Column("busNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("nsInfo", new TableInfo.Column("nsInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("seedVersion", new TableInfo.Column("seedVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutes = new TableInfo("routes", _columnsRoutes, _foreignKeysRoutes, _indicesRoutes);
        final TableInfo _existingRoutes = TableInfo.read(db, "routes");
        if (!_infoRoutes.equals(_existingRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "routes(kr.co.cyronix.exbus.data.local.entity.RouteEntity).\n"
                  + " Expected:\n" + _infoRoutes + "\n"
                  + " Found:\n" + _existingRoutes);
        }
        final HashMap<String, TableInfo.Column> _columnsStations = new HashMap<String, TableInfo.Column>(8);
        _columnsStations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("stationCd", new TableInfo.Column("stationCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("station_nm", new TableInfo.Column("station_nm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("station_time", new TableInfo.Column("station_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStations = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStations.add(new TableInfo.ForeignKey("routes", "CASCADE", "NO ACTION", Arrays.asList("routeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesStations = new HashSet<TableInfo.Index>(1);
        _indicesStations.add(new TableInfo.Index("index_stations_routeId", false, Arrays.asList("routeId"), Arrays.asList("ASC")));
        final TableInfo _infoStations = new TableInfo("stations", _columnsStations, _foreignKeysStations, _indicesStations);
        final TableInfo _existingStations = TableInfo.read(db, "stations");
        if (!_infoStations.equals(_existingStations)) {
          return new RoomOpenHelper.ValidationResult(false, "stations(kr.co.cyronix.exbus.data.local.entity.StationEntity).\n"
                  + " Expected:\n" + _infoStations + "\n"
                  + " Found:\n" + _existingStations);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(36);
        _columnsUserSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("swbeonho", new TableInfo.Column("swbeonho", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("biometricEnabled", new TableInfo.Column("biometricEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("notificationEnabled", new TableInfo.Column("notificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("notifyOnFailureOnly", new TableInfo.Column("notifyOnFailureOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("autoReservationEnabled", new TableInfo.Column("autoReservationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("commuteInEnabled", new TableInfo.Column("commuteInEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("commuteOutEnabled", new TableInfo.Column("commuteOutEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("reservationHour", new TableInfo.Column("reservationHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("reservationMinute", new TableInfo.Column("reservationMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnSunday", new TableInfo.Column("runOnSunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnMonday", new TableInfo.Column("runOnMonday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnTuesday", new TableInfo.Column("runOnTuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnWednesday", new TableInfo.Column("runOnWednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnThursday", new TableInfo.Column("runOnThursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnFriday", new TableInfo.Column("runOnFriday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("runOnSaturday", new TableInfo.Column("runOnSaturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("anyEmptySeatFallback", new TableInfo.Column("anyEmptySeatFallback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("applySeatsToCommuteOut", new TableInfo.Column("applySeatsToCommuteOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("httpsBaseUrl", new TableInfo.Column("httpsBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedCommuteInRouteId", new TableInfo.Column("selectedCommuteInRouteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedCommuteInStationId", new TableInfo.Column("selectedCommuteInStationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedCommuteOutRouteId", new TableInfo.Column("selectedCommuteOutRouteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedCommuteOutStationId", new TableInfo.Column("selectedCommuteOutStationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedMondayCommuteInRouteId", new TableInfo.Column("selectedMondayCommuteInRouteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedMondayCommuteInStationId", new TableInfo.Column("selectedMondayCommuteInStationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedMondayCommuteOutRouteId", new TableInfo.Column("selectedMondayCommuteOutRouteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("selectedMondayCommuteOutStationId", new TableInfo.Column("selectedMondayCommuteOutStationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("useSameStationForMonday", new TableInfo.Column("useSameStationForMonday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("pushEnabled", new TableInfo.Column("pushEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("pushEndpointUrl", new TableInfo.Column("pushEndpointUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettings = new TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(db, "user_settings");
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_settings(kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsReservationLogs = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("executionTime", new TableInfo.Column("executionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("targetDate", new TableInfo.Column("targetDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("gubun", new TableInfo.Column("gubun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("routeName", new TableInfo.Column("routeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("nscode", new TableInfo.Column("nscode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("stationCd", new TableInfo.Column("stationCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("stationNm", new TableInfo.Column("stationNm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("attemptedSeats", new TableInfo.Column("attemptedSeats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("successSeat", new TableInfo.Column("successSeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("rawResponse", new TableInfo.Column("rawResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationLogs.put("isManual", new TableInfo.Column("isManual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationLogs = new TableInfo("reservation_logs", _columnsReservationLogs, _foreignKeysReservationLogs, _indicesReservationLogs);
        final TableInfo _existingReservationLogs = TableInfo.read(db, "reservation_logs");
        if (!_infoReservationLogs.equals(_existingReservationLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_logs(kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity).\n"
                  + " Expected:\n" + _infoReservationLogs + "\n"
                  + " Found:\n" + _existingReservationLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsSeatPreferences = new HashMap<String, TableInfo.Column>(5);
        _columnsSeatPreferences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPreferences.put("gubun", new TableInfo.Column("gubun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPreferences.put("seatNumber", new TableInfo.Column("seatNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPreferences.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPreferences.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatPreferences = new TableInfo("seat_preferences", _columnsSeatPreferences, _foreignKeysSeatPreferences, _indicesSeatPreferences);
        final TableInfo _existingSeatPreferences = TableInfo.read(db, "seat_preferences");
        if (!_infoSeatPreferences.equals(_existingSeatPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_preferences(kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity).\n"
                  + " Expected:\n" + _infoSeatPreferences + "\n"
                  + " Found:\n" + _existingSeatPreferences);
        }
        final HashMap<String, TableInfo.Column> _columnsHarvestedRoutes = new HashMap<String, TableInfo.Column>(8);
        _columnsHarvestedRoutes.put("nscode", new TableInfo.Column("nscode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("routeName", new TableInfo.Column("routeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("gubun", new TableInfo.Column("gubun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("isMondayRoute", new TableInfo.Column("isMondayRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("seatCount", new TableInfo.Column("seatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("harvestedAt", new TableInfo.Column("harvestedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedRoutes.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarvestedRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHarvestedRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHarvestedRoutes = new TableInfo("harvested_routes", _columnsHarvestedRoutes, _foreignKeysHarvestedRoutes, _indicesHarvestedRoutes);
        final TableInfo _existingHarvestedRoutes = TableInfo.read(db, "harvested_routes");
        if (!_infoHarvestedRoutes.equals(_existingHarvestedRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "harvested_routes(kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity).\n"
                  + " Expected:\n" + _infoHarvestedRoutes + "\n"
                  + " Found:\n" + _existingHarvestedRoutes);
        }
        final HashMap<String, TableInfo.Column> _columnsHarvestedStations = new HashMap<String, TableInfo.Column>(7);
        _columnsHarvestedStations.put("nscode", new TableInfo.Column("nscode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedStations.put("stationCd", new TableInfo.Column("stationCd", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedStations.put("stationNm", new TableInfo.Column("stationNm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedStations.put("stationTime", new TableInfo.Column("stationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedStations.put("stationOrder", new TableInfo.Column("stationOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedStations.put("harvestedAt", new TableInfo.Column("harvestedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestedStations.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarvestedStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHarvestedStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHarvestedStations = new TableInfo("harvested_stations", _columnsHarvestedStations, _foreignKeysHarvestedStations, _indicesHarvestedStations);
        final TableInfo _existingHarvestedStations = TableInfo.read(db, "harvested_stations");
        if (!_infoHarvestedStations.equals(_existingHarvestedStations)) {
          return new RoomOpenHelper.ValidationResult(false, "harvested_stations(kr.co.cyronix.exbus.data.local.entity.HarvestedStationEntity).\n"
                  + " Expected:\n" + _infoHarvestedStations + "\n"
                  + " Found:\n" + _existingHarvestedStations);
        }
        final HashMap<String, TableInfo.Column> _columnsCapturedRouteData = new HashMap<String, TableInfo.Column>(5);
        _columnsCapturedRouteData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedRouteData.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedRouteData.put("responseJson", new TableInfo.Column("responseJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedRouteData.put("capturedAt", new TableInfo.Column("capturedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedRouteData.put("isParsed", new TableInfo.Column("isParsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturedRouteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapturedRouteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapturedRouteData = new TableInfo("captured_route_data", _columnsCapturedRouteData, _foreignKeysCapturedRouteData, _indicesCapturedRouteData);
        final TableInfo _existingCapturedRouteData = TableInfo.read(db, "captured_route_data");
        if (!_infoCapturedRouteData.equals(_existingCapturedRouteData)) {
          return new RoomOpenHelper.ValidationResult(false, "captured_route_data(kr.co.cyronix.exbus.data.local.entity.CapturedRouteDataEntity).\n"
                  + " Expected:\n" + _infoCapturedRouteData + "\n"
                  + " Found:\n" + _existingCapturedRouteData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "387867075fb0913eb0e8623db579dbf1", "557bde4d0fd241f0a015005737c9c3fb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "routes","stations","user_settings","reservation_logs","seat_preferences","harvested_routes","harvested_stations","captured_route_data");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `routes`");
      _db.execSQL("DELETE FROM `stations`");
      _db.execSQL("DELETE FROM `user_settings`");
      _db.execSQL("DELETE FROM `reservation_logs`");
      _db.execSQL("DELETE FROM `seat_preferences`");
      _db.execSQL("DELETE FROM `harvested_routes`");
      _db.execSQL("DELETE FROM `harvested_stations`");
      _db.execSQL("DELETE FROM `captured_route_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationDao.class, StationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationLogDao.class, ReservationLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatPreferenceDao.class, SeatPreferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CapturedRouteDataDao.class, CapturedRouteDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  @Override
  public StationDao stationDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao_Impl(this);
        }
        return _stationDao;
      }
    }
  }

  @Override
  public UserSettingsDao userSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  @Override
  public ReservationLogDao reservationLogDao() {
    if (_reservationLogDao != null) {
      return _reservationLogDao;
    } else {
      synchronized(this) {
        if(_reservationLogDao == null) {
          _reservationLogDao = new ReservationLogDao_Impl(this);
        }
        return _reservationLogDao;
      }
    }
  }

  @Override
  public SeatPreferenceDao seatPreferenceDao() {
    if (_seatPreferenceDao != null) {
      return _seatPreferenceDao;
    } else {
      synchronized(this) {
        if(_seatPreferenceDao == null) {
          _seatPreferenceDao = new SeatPreferenceDao_Impl(this);
        }
        return _seatPreferenceDao;
      }
    }
  }

  @Override
  public CapturedRouteDataDao capturedRouteDataDao() {
    if (_capturedRouteDataDao != null) {
      return _capturedRouteDataDao;
    } else {
      synchronized(this) {
        if(_capturedRouteDataDao == null) {
          _capturedRouteDataDao = new CapturedRouteDataDao_Impl(this);
        }
        return _capturedRouteDataDao;
      }
    }
  }
}
