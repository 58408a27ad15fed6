/*
 * One StateFlow carries the state. checkForUpdate moves it through Checking to UpdateAvailable,
 * NoUpdate or Error; downloadAndInstall moves it through Downloading and Verifying to
 * ReadyToInstall or Error; dismissUpdate returns it to Idle. The download and the installer share
 * one fixed cache path, so installApk has something to open only after a verified download.
 */
package kr.co.cyronix.exbus.domain.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * In-app update: fetches the version info from the address stored in the preferences
 * `update_prefs`/`version_url`, downloads the APK into the cache folder, checks its SHA-256 and
 * hands it to the package installer through the FileProvider.
 */
@Singleton
class UpdateManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) {
    companion object {
        private const val TAG = "UpdateManager"
        const val PREFS_NAME = "update_prefs"
        const val KEY_VERSION_URL = "version_url"
        private const val APK_TYPE = "application/vnd.android.package-archive"
    }

    /**
     * Only this class writes the state; observers read the read-only view below.
     */
    private val _updateState = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val updateState: StateFlow<UpdateState> = _updateState.asStateFlow()

    /**
     * Recomputed on each access but always the same path, so each new download overwrites the
     * previous APK.
     */
    private val apkFile: File get() = File(context.cacheDir, "updates/update.apk")

    /**
     * A higher versionCode than [currentVersionCode] is an update, mandatory when the server flags
     * it or the running version is below minSupportedVersionCode. Without an address only a
     * manual check reports anything.
     */
    suspend fun checkForUpdate(currentVersionCode: Int, manual: Boolean = false) {
        val url = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_VERSION_URL, null)
        // An empty string counts as a missing address. An automatic check then leaves the state
        // untouched, so a silent check with no server configured shows nothing.
        if (url.isNullOrEmpty()) {
            if (manual) _updateState.value = UpdateState.Error("업데이트 서버가 설정되지 않았습니다")
            return
        }
        // Set before the request so observers can show progress; the try expression below then
        // replaces it with a single outcome.
        _updateState.value = UpdateState.Checking
        _updateState.value = try {
            val info = withContext(Dispatchers.IO) {
                okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    // Gson fills VersionInfo from the JSON body. A failed status, an empty body or
                    // malformed JSON throws and ends in Error with the exception message.
                    gson.fromJson(response.body!!.string(), VersionInfo::class.java)
                }
            }
            // Example: the server sends versionCode 12 and minSupportedVersionCode 11. Running 11
            // gives an optional update unless the server sets mandatory, running 10 forces it
            // because 10 < 11, and running 12 or higher gives NoUpdate.
            if (info.versionCode > currentVersionCode) {
                UpdateState.UpdateAvailable(
                    info,
                    info.mandatory || currentVersionCode < info.minSupportedVersionCode
                )
            } else {
                UpdateState.NoUpdate
            }
        } catch (e: Exception) {
            Log.e(TAG, "Update check failed", e)
            UpdateState.Error("업데이트 확인 실패: ${e.message}")
        }
    }

    /**
     * Downloads the APK with progress, then verifies it; ends in ReadyToInstall or Error.
     */
    suspend fun downloadAndInstall(versionInfo: VersionInfo) {
        _updateState.value = UpdateState.Downloading(0)
        _updateState.value = try {
            withContext(Dispatchers.IO) {
                val file = apkFile
                // Creates the updates folder in the cache directory on first use, so the output
                // stream can open the file.
                file.parentFile?.mkdirs()
                okHttpClient.newCall(Request.Builder().url(versionInfo.apkUrl).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    val body = response.body!!
                    // OkHttp reports -1 when the length is unknown; progress then stays at 0 until
                    // the explicit 100 below.
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // Long arithmetic keeps done * 100 from overflowing on large
                                // files; for example, 4,096 of 8,192 bytes gives 50.
                                if (total > 0) _updateState.value = UpdateState.Downloading((done * 100 / total).toInt())
                            }
                        }
                    }
                }
                // Set explicitly so a download of unknown length still reaches 100 before
                // verification.
                _updateState.value = UpdateState.Downloading(100)
                _updateState.value = UpdateState.Verifying
                // The whole file is read into memory and hashed; each byte becomes two lowercase
                // hex digits.
                val digest = MessageDigest.getInstance("SHA-256").digest(file.readBytes())
                val actual = digest.joinToString("") { "%02x".format(it) }
                // Case is ignored, so an uppercase hash from the server still matches.
                if (actual.equals(versionInfo.sha256, ignoreCase = true)) {
                    UpdateState.ReadyToInstall
                } else {
                    // A mismatched file is removed, so installApk returns false instead of
                    // offering it.
                    file.delete()
                    UpdateState.Error("파일 검증 실패 (SHA-256 불일치)")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Download failed", e)
            UpdateState.Error("다운로드 실패: ${e.message}")
        }
    }

    /**
     * When this is false, openUnknownAppSettings sends the user to the screen where this app can
     * be allowed to install packages.
     */
    fun canInstallUnknownApps(context: Context): Boolean =
        context.packageManager.canRequestPackageInstalls()

    /**
     * Starts the package installer on the verified file; false when there is none or the start
     * fails.
     */
    fun installApk(context: Context): Boolean {
        val file = apkFile
        if (!file.exists()) return false
        return try {
            // The authority must match a FileProvider declared for this package whose paths cover
            // the updates folder in the cache; otherwise getUriForFile throws and this method
            // returns false.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, APK_TYPE)
                // The read grant lets the installer open the content URI, and NEW_TASK lets a
                // non-activity context start it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.e(TAG, "Install failed", e)
            false
        }
    }

    /**
     * NEW_TASK is added so an application context can also open the settings screen.
     */
    fun openUnknownAppSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:${context.packageName}")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * This is also the only way out of Error, UpdateAvailable or ReadyToInstall, since nothing
     * else here resets the state to Idle.
     */
    fun dismissUpdate() {
        _updateState.value = UpdateState.Idle
    }
}
