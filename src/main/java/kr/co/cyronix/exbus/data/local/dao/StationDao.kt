/*
 * Room access to each route's stations, linked by routeId and read in orderNo order. The Flow
 * query re-emits on changes, while the Sync variant returns one snapshot. Writes replace
 * conflicting rows, and deleteByRouteId clears one route's stations in a single statement.
 */
package kr.co.cyronix.exbus.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.entity.StationEntity

@Dao
interface StationDao {
    @Query("SELECT * FROM stations WHERE routeId = :routeId ORDER BY orderNo")
    fun getStationsByRouteId(routeId: Long): Flow<List<StationEntity>>
    
    /**
     * Runs the same query as the Flow version, for callers that need the list once inside a
     * coroutine.
     */
    @Query("SELECT * FROM stations WHERE routeId = :routeId ORDER BY orderNo")
    suspend fun getStationsByRouteIdSync(routeId: Long): List<StationEntity>
    
    @Query("SELECT * FROM stations WHERE id = :id")
    suspend fun getStationById(id: Long): StationEntity?
    
    @Query("SELECT * FROM stations WHERE stationCd = :stationCd AND routeId = :routeId")
    suspend fun getStationByCode(stationCd: String, routeId: Long): StationEntity?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(station: StationEntity): Long
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStation(station: StationEntity): Long
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(stations: List<StationEntity>)
    
    @Update
    suspend fun update(station: StationEntity)
    
    @Delete
    suspend fun delete(station: StationEntity)
    
    /**
     * An unknown routeId deletes nothing.
     */
    @Query("DELETE FROM stations WHERE routeId = :routeId")
    suspend fun deleteByRouteId(routeId: Long)
}
