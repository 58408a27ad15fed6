/*
 * Defines the Room database over eight entity tables, exposes six DAO accessors, and holds the
 * schema migrations from version 1 to 5. Room applies migrations in sequence, so a database at
 * version 2 runs 2→3, then 3→4, then 4→5. A Migration is used only when it is added to the
 * database builder. After migrating, Room checks each table against its entity, so the SQL here
 * must match the entity fields.
 */
package kr.co.cyronix.exbus.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao
import kr.co.cyronix.exbus.data.local.dao.ReservationLogDao
import kr.co.cyronix.exbus.data.local.dao.RouteDao
import kr.co.cyronix.exbus.data.local.dao.SeatPreferenceDao
import kr.co.cyronix.exbus.data.local.dao.StationDao
import kr.co.cyronix.exbus.data.local.dao.UserSettingsDao
import kr.co.cyronix.exbus.data.local.entity.CapturedRouteDataEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedStationEntity
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

/**
 * The version must equal the end version of the last migration (4 to 5). Every step from 1 to 5
 * needs its own Migration.
 */
@Database(
    entities = [
        RouteEntity::class,
        StationEntity::class,
        UserSettingsEntity::class,
        ReservationLogEntity::class,
        SeatPreferenceEntity::class,
        HarvestedRouteEntity::class,
        HarvestedStationEntity::class,
        CapturedRouteDataEntity::class
    ],
    version = 5,
    exportSchema = false
)
abstract class ExBusDatabase : RoomDatabase() {
    abstract fun routeDao(): RouteDao
    abstract fun stationDao(): StationDao
    abstract fun userSettingsDao(): UserSettingsDao
    abstract fun reservationLogDao(): ReservationLogDao
    abstract fun seatPreferenceDao(): SeatPreferenceDao
    abstract fun capturedRouteDataDao(): CapturedRouteDataDao

    /**
     * The migration objects live in the companion so the builder can reach them without a database
     * instance.
     */
    companion object {
        /**
         * Adds the two harvested tables. IF NOT EXISTS keeps a rerun from failing on a table that
         * already exists.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS harvested_routes (
                        nscode TEXT NOT NULL PRIMARY KEY,
                        routeName TEXT NOT NULL,
                        gubun TEXT NOT NULL,
                        region TEXT NOT NULL DEFAULT '',
                        isMondayRoute INTEGER NOT NULL DEFAULT 0,
                        seatCount INTEGER NOT NULL DEFAULT 28,
                        harvestedAt INTEGER NOT NULL DEFAULT 0,
                        source TEXT NOT NULL DEFAULT ''
                    )
                """)
                // The composite key lets each station code appear once per nscode. stationTime is
                // the only nullable column.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS harvested_stations (
                        nscode TEXT NOT NULL,
                        stationCd TEXT NOT NULL,
                        stationNm TEXT NOT NULL,
                        stationTime TEXT,
                        stationOrder INTEGER NOT NULL DEFAULT 0,
                        harvestedAt INTEGER NOT NULL DEFAULT 0,
                        source TEXT NOT NULL DEFAULT '',
                        PRIMARY KEY (nscode, stationCd)
                    )
                """)
            }
        }

        /**
         * SQLite rejects adding a NOT NULL column without a default, so each of these has a
         * default that also fills existing rows: an old route gets nsGubun 'C' and empty strings
         * for the other four columns.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE routes ADD COLUMN nsGubun TEXT NOT NULL DEFAULT 'C'")
                db.execSQL("ALTER TABLE routes ADD COLUMN startTime TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE routes ADD COLUMN stopTime TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE routes ADD COLUMN busNum TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE routes ADD COLUMN nsInfo TEXT NOT NULL DEFAULT ''")

                // These columns are nullable, so existing stations keep NULL coordinates.
                db.execSQL("ALTER TABLE stations ADD COLUMN lat TEXT")
                db.execSQL("ALTER TABLE stations ADD COLUMN lng TEXT")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every route that exists before this step gets seedVersion 0.
                db.execSQL("ALTER TABLE routes ADD COLUMN seedVersion INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * No column of captured_route_data has a default, so each insert must supply url,
         * responseJson, capturedAt and isParsed. AUTOINCREMENT assigns the id.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing routes get an empty flag.
                db.execSQL("ALTER TABLE routes ADD COLUMN flag TEXT NOT NULL DEFAULT ''")
                // The raw captures got their table in this version; the columns match
                // CapturedRouteDataEntity.
                db.execSQL("CREATE TABLE IF NOT EXISTS captured_route_data (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT NOT NULL, responseJson TEXT NOT NULL, capturedAt INTEGER NOT NULL, isParsed INTEGER NOT NULL)")
            }
        }
    }
}
