/*
 * Checks that a database at schema version 1 upgrades through migrations 1→2 to 4→5. Room first
 * writes its current schema into old.db. Raw SQL then cuts that file back to the version-1 shape,
 * and a second Room build reopens it with the migrations. The test passes if a capture written
 * through the DAO reads back.
 */
package kr.co.cyronix.exbus

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.data.local.ExBusDatabase
import kr.co.cyronix.exbus.data.local.entity.CapturedRouteDataEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class DatabaseUpgradeTest {
    @Test
    fun aVersionOneDatabaseUpgradesThroughTheMigrationsAndStoresCaptures() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        // Today's schema, as Room makes it, taken back to version 1: no harvest or capture tables and
        // none of the columns the migrations add.
        Room.databaseBuilder(app, ExBusDatabase::class.java, "old.db").build().apply { openHelper.writableDatabase; close() }
        // The first Room handle is already closed, so this raw handle edits the same file alone,
        // and use closes it before Room reopens the file.
        app.openOrCreateDatabase("old.db", 0, null).use { db ->
            listOf("harvested_routes", "harvested_stations", "captured_route_data").forEach { db.execSQL("DROP TABLE $it") }
            listOf("nsGubun", "startTime", "stopTime", "busNum", "nsInfo", "seedVersion", "flag").forEach { db.execSQL("ALTER TABLE routes DROP COLUMN $it") }
            listOf("lat", "lng").forEach { db.execSQL("ALTER TABLE stations DROP COLUMN $it") }
            // This writes SQLite's user_version, which Room reads as the file's schema version, so
            // the reopen below starts at migration 1→2.
            db.version = 1
        }

        val upgraded = Room.databaseBuilder(app, ExBusDatabase::class.java, "old.db").addMigrations(
            ExBusDatabase.MIGRATION_1_2, ExBusDatabase.MIGRATION_2_3, ExBusDatabase.MIGRATION_3_4, ExBusDatabase.MIGRATION_4_5
        ).build()
        val dao = upgraded.capturedRouteDataDao()
        // Room opens the file lazily, so the migrations and Room's check of the migrated schema
        // run at this first DAO call. A migration that builds captured_route_data wrongly fails
        // here.
        runBlocking { dao.insert(CapturedRouteDataEntity(url = "routes.jsp", responseJson = "[]")) }
        assertEquals(listOf("[]"), runBlocking { dao.getAllResponsesJson() })
        upgraded.close()
    }
}
