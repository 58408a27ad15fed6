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
     * Settings live in a single row with id 1; emits null until that row is inserted.
     */
    @Query("SELECT * FROM user_settings WHERE id = 1")
    fun getSettings(): Flow<UserSettingsEntity?>
    
    @Query("SELECT * FROM user_settings WHERE id = 1")
    suspend fun getSettingsSync(): UserSettingsEntity?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: UserSettingsEntity)
    
    @Update
    suspend fun update(settings: UserSettingsEntity)
    
    /**
     * These updates change nothing if the id 1 row does not exist yet.
     */
    @Query("UPDATE user_settings SET commuteInEnabled = :enabled WHERE id = 1")
    suspend fun setCommuteInEnabled(enabled: Boolean)
    
    @Query("UPDATE user_settings SET commuteOutEnabled = :enabled WHERE id = 1")
    suspend fun setCommuteOutEnabled(enabled: Boolean)
    
    @Query("UPDATE user_settings SET autoReservationEnabled = :enabled WHERE id = 1")
    suspend fun setAutoReservationEnabled(enabled: Boolean)
}
