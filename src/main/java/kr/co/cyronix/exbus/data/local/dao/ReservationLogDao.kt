/*
 * Room queries over reservation execution logs, most of them returning the newest executionTime
 * first. The list queries return Flows that re-emit when the table changes, while inserts and
 * deletes are suspend calls. deleteOlderThan prunes by the same timestamp used for ordering.
 */
package kr.co.cyronix.exbus.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity

@Dao
interface ReservationLogDao {
    @Query("SELECT * FROM reservation_logs ORDER BY executionTime DESC")
    fun getAllLogs(): Flow<List<ReservationLogEntity>>
    
    /**
     * A limit of 0 yields an empty list, and SQLite treats a negative LIMIT as no limit.
     */
    @Query("SELECT * FROM reservation_logs ORDER BY executionTime DESC LIMIT :limit")
    fun getRecentLogs(limit: Int): Flow<List<ReservationLogEntity>>
    
    @Query("SELECT * FROM reservation_logs WHERE targetDate = :targetDate ORDER BY executionTime DESC")
    fun getLogsByDate(targetDate: String): Flow<List<ReservationLogEntity>>
    
    /**
     * Null when no log matches; when executionTime values tie, which row is returned is not defined.
     */
    @Query("SELECT * FROM reservation_logs WHERE gubun = :gubun AND targetDate = :targetDate ORDER BY executionTime DESC LIMIT 1")
    suspend fun getLatestLogForDateAndGubun(targetDate: String, gubun: String): ReservationLogEntity?
    
    @Query("SELECT * FROM reservation_logs WHERE isSuccess = :isSuccess ORDER BY executionTime DESC")
    fun getLogsBySuccess(isSuccess: Boolean): Flow<List<ReservationLogEntity>>
    
    /**
     * Returns the row id of the inserted log.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log: ReservationLogEntity): Long
    
    @Delete
    suspend fun delete(log: ReservationLogEntity)
    
    /**
     * Uses a strict less-than, so a log whose executionTime equals timestamp is kept.
     */
    @Query("DELETE FROM reservation_logs WHERE executionTime < :timestamp")
    suspend fun deleteOlderThan(timestamp: Long)
    
    @Query("DELETE FROM reservation_logs")
    suspend fun deleteAll()
}
