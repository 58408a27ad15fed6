/*
 * Room access to ranked seat preferences kept per gubun, read with the lowest priority value
 * first. replaceAll swaps one gubun's whole list at once by deleting first and then inserting.
 */
package kr.co.cyronix.exbus.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity

@Dao
interface SeatPreferenceDao {
    
    @Query("SELECT * FROM seat_preferences WHERE gubun = :gubun ORDER BY priority ASC")
    fun getSeatPreferencesByGubun(gubun: String): Flow<List<SeatPreferenceEntity>>
    
    @Query("SELECT * FROM seat_preferences WHERE gubun = :gubun ORDER BY priority ASC")
    suspend fun getSeatPreferencesByGubunSync(gubun: String): List<SeatPreferenceEntity>
    
    @Query("SELECT * FROM seat_preferences ORDER BY gubun, priority ASC")
    fun getAllSeatPreferences(): Flow<List<SeatPreferenceEntity>>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(preference: SeatPreferenceEntity): Long
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(preferences: List<SeatPreferenceEntity>)
    
    @Update
    suspend fun update(preference: SeatPreferenceEntity)
    
    @Delete
    suspend fun delete(preference: SeatPreferenceEntity)
    
    @Query("DELETE FROM seat_preferences WHERE gubun = :gubun")
    suspend fun deleteByGubun(gubun: String)
    
    @Query("DELETE FROM seat_preferences WHERE gubun = :gubun AND seatNumber = :seatNumber")
    suspend fun deleteBySeat(gubun: String, seatNumber: Int)
    
    /**
     * Runs both steps in one transaction, so Flow readers never see the gubun with its old rows
     * gone and the new ones missing, and a failed insert rolls back the delete.
     */
    @Transaction
    suspend fun replaceAll(gubun: String, preferences: List<SeatPreferenceEntity>) {
        // The delete comes first so that seats dropped from the new list do not linger; an empty
        // list leaves the gubun with no preferences.
        deleteByGubun(gubun)
        insertAll(preferences)
    }
}
