/*
 * Keeps one stored password in an encrypted preferences file, with calls to save, read, clear and
 * check it under a single key.
 */
package kr.co.cyronix.exbus.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * EncryptedSharedPreferences 기반 비밀번호 보안 저장소.
 * MasterKey: AES-256-GCM Android Keystore 기반.
 */
@Singleton
class SecurePreferences @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val KEY_PASSWORD = "user_password"
    }

    /**
     * The key and the file are both opened at construction, so any keystore or crypto error
     * appears when this singleton is first built.
     */
    private val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * SIV encrypts key names deterministically, so a given name always maps to the same stored
     * entry.
     */
    private val securePrefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "secret_shared_prefs",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun savePassword(password: String) {
        // apply writes to disk in the background, but getPassword sees the new value at once.
        securePrefs.edit().putString(KEY_PASSWORD, password).apply()
    }

    fun getPassword(): String? = securePrefs.getString(KEY_PASSWORD, null)

    fun clearPassword() {
        securePrefs.edit().remove(KEY_PASSWORD).apply()
    }

    /**
     * An empty saved password counts as no password.
     */
    fun hasPassword(): Boolean = !getPassword().isNullOrEmpty()
}
