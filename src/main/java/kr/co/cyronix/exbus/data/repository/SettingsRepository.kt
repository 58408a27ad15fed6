/*
 * Puts a Room settings DAO and a secure preference store behind one injected singleton. Callers
 * can read settings as a Flow or with a one-shot suspend call, and can change them whole or one
 * flag at a time. The password is kept apart from the database. Settings reads never yield null,
 * because a missing row becomes a default UserSettingsEntity.
 */
package kr.co.cyronix.exbus.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.co.cyronix.exbus.data.local.SecurePreferences
import kr.co.cyronix.exbus.data.local.dao.UserSettingsDao
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

@Singleton
class SettingsRepository @Inject constructor(
    private val userSettingsDao: UserSettingsDao,
    private val securePreferences: SecurePreferences
) {
    // Room settings; falls back to defaults when nothing is stored
    val settings: Flow<UserSettingsEntity>
        get() = userSettingsDao.getSettings().map { it ?: UserSettingsEntity() }

    // A name of its own on the JVM, beside the getter of the property settings.
    @JvmName("getSettingsFlow")
    fun getSettings(): Flow<UserSettingsEntity> = settings

    /**
     * One-shot suspend read. The default entity returned when no row exists is not stored, unlike
     * in initializeSettings.
     */
    suspend fun getSettingsSync(): UserSettingsEntity {
        return userSettingsDao.getSettingsSync() ?: UserSettingsEntity()
    }

    suspend fun saveSettings(settings: UserSettingsEntity) {
        userSettingsDao.insert(settings)
    }

    suspend fun updateSettings(settings: UserSettingsEntity) {
        userSettingsDao.update(settings)
    }

    suspend fun setAutoReservationEnabled(enabled: Boolean) {
        userSettingsDao.setAutoReservationEnabled(enabled)
    }

    suspend fun setCommuteInEnabled(enabled: Boolean) {
        userSettingsDao.setCommuteInEnabled(enabled)
    }

    suspend fun setCommuteOutEnabled(enabled: Boolean) {
        userSettingsDao.setCommuteOutEnabled(enabled)
    }

    // Secure preferences (password)
    fun savePassword(password: String) {
        securePreferences.savePassword(password)
    }

    fun getPassword(): String? {
        return securePreferences.getPassword()
    }

    fun hasPassword(): Boolean {
        return securePreferences.hasPassword()
    }

    fun clearPassword() {
        securePreferences.clearPassword()
    }

    /**
     * Inserts the default row only when none is stored, so an existing row stays untouched. The
     * check and the insert are two separate DAO calls.
     */
    suspend fun initializeSettings() {
        val existing = userSettingsDao.getSettingsSync()
        if (existing == null) {
            userSettingsDao.insert(UserSettingsEntity())
        }
    }
}
