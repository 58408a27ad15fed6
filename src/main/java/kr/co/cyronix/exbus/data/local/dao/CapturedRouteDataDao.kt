/*
 * Room access to three tables: raw captured route responses, harvested routes keyed by nscode, and
 * harvested stations grouped by nscode. Raw rows enter with isParsed false and are read oldest
 * first through getUnparsedData. markAsParsed then flags each handled row so that a later pass
 * skips it. Harvested routes and stations are written with replace-on-conflict, so harvesting the
 * same key again overwrites the earlier row. The Flow queries re-emit whenever their table
 * changes, while the suspend ones return a single snapshot.
 */
package kr.co.cyronix.exbus.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.entity.CapturedRouteDataEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedStationEntity

@Dao
interface CapturedRouteDataDao {
    
    // ==================== 캡처된 원본 데이터 ====================
    
    @Query("SELECT * FROM captured_route_data ORDER BY capturedAt DESC")
    fun getAllCapturedData(): Flow<List<CapturedRouteDataEntity>>
    
    /**
     * Oldest first, so captures are handled in the order they arrived; rows already passed to
     * markAsParsed are left out.
     */
    @Query("SELECT * FROM captured_route_data WHERE isParsed = 0 ORDER BY capturedAt ASC")
    suspend fun getUnparsedData(): List<CapturedRouteDataEntity>
    
    /**
     * Returns only the JSON column of every row, parsed or not, without loading the url or the
     * flags.
     */
    @Query("SELECT responseJson FROM captured_route_data")
    suspend fun getAllResponsesJson(): List<String>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: CapturedRouteDataEntity): Long
    
    @Update
    suspend fun update(data: CapturedRouteDataEntity)
    
    /**
     * An id with no matching row changes nothing.
     */
    @Query("UPDATE captured_route_data SET isParsed = 1 WHERE id = :id")
    suspend fun markAsParsed(id: Long)
    
    @Query("DELETE FROM captured_route_data")
    suspend fun deleteAll()
    
    // ==================== 수확된 노선 데이터 ====================
    
    @Query("SELECT * FROM harvested_routes ORDER BY routeName ASC")
    fun getAllHarvestedRoutes(): Flow<List<HarvestedRouteEntity>>
    
    @Query("SELECT * FROM harvested_routes ORDER BY routeName ASC")
    suspend fun getAllHarvestedRoutesSync(): List<HarvestedRouteEntity>
    
    @Query("SELECT COUNT(*) FROM harvested_routes")
    suspend fun getRouteCount(): Int
    
    /**
     * nscode is the primary key, so inserting a route that is already stored replaces the whole
     * row, harvestedAt included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoute(route: HarvestedRouteEntity)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoutes(routes: List<HarvestedRouteEntity>)
    
    @Query("DELETE FROM harvested_routes")
    suspend fun deleteAllRoutes()
    
    // ==================== 수확된 정류장 데이터 ====================
    
    @Query("SELECT * FROM harvested_stations WHERE nscode = :nscode ORDER BY stationOrder ASC")
    suspend fun getStationsForRoute(nscode: String): List<HarvestedStationEntity>
    
    /**
     * Sorted by nscode first, so each route's stations stay together in stationOrder order.
     */
    @Query("SELECT * FROM harvested_stations ORDER BY nscode, stationOrder ASC")
    suspend fun getAllHarvestedStationsSync(): List<HarvestedStationEntity>
    
    @Query("SELECT COUNT(*) FROM harvested_stations")
    suspend fun getStationCount(): Int
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStation(station: HarvestedStationEntity)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStations(stations: List<HarvestedStationEntity>)
    
    @Query("DELETE FROM harvested_stations")
    suspend fun deleteAllStations()
}
