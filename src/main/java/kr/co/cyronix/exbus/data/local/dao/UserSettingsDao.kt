package kr.co.cyronix.exbus.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

@Dao
interface UserSettingsDao {
    /**
     * Settings live in a single row with id 0; emits null until that row is inserted.
     */
    @Query("SELECT * FROM user_settings WHERE id = 0")
    fun getSettings(): Flow<UserSettingsEntity?>
    
    @Query("SELECT * FROM user_settings WHERE id = 0")
    suspend fun getSettingsSync(): UserSettingsEntity?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: UserSettingsEntity)
    
    @Update
    suspend fun update(settings: UserSettingsEntity)
    
    /**
     * These updates change nothing if the id 0 row does not exist yet.
     */
    @Query("UPDATE user_settings SET isCommuteInEnabled = :enabled WHERE id = 0")
    suspend fun setCommuteInEnabled(enabled: Boolean)
    
    @Query("UPDATE user_settings SET isCommuteOutEnabled = :enabled WHERE id = 0")
    suspend fun setCommuteOutEnabled(enabled: Boolean)
    
    @Query("UPDATE user_settings SET isAutoReservationEnabled = :enabled WHERE id = 0")
    suspend fun setAutoReservationEnabled(enabled: Boolean)
}
