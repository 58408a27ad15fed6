/*
 * Hosts the app's Compose navigation and an in-app update flow. onCreate asks for notification
 * permission, opens exact-alarm settings when needed, then draws the navigation host and starts
 * one update check. When the update manager reports UpdateAvailable, the version info and
 * mandatory flag are kept in Compose state, which shows the update sheet. Installing needs
 * permission to install unknown apps; if that is missing, the user is sent to settings and
 * pendingInstall is set. onResume reads pendingInstall to retry the install when the user comes
 * back.
 */
package kr.co.cyronix.exbus

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.domain.update.UpdateManager
import kr.co.cyronix.exbus.domain.update.UpdateState
import kr.co.cyronix.exbus.domain.update.VersionInfo
import kr.co.cyronix.exbus.ui.navigation.ExBusNavHost
import kr.co.cyronix.exbus.ui.theme.ExBusTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    
    @Inject
    lateinit var updateManager: UpdateManager
    
    /**
     * Set just before opening the unknown-app settings screen, and cleared by onResume once the
     * permission is granted, so the install is retried only once per trip to settings.
     */
    private var pendingInstall = false
    
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // 권한 요청 결과는 별도로 처리하지 않음
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 권한 요청
        requestNecessaryPermissions()
        
        setContent {
            ExBusTheme {
                // A result notification's tap carries navigate_to; a recreated activity restores
                // its navigation instead.
                ExBusNavHost(startRoute = intent.getStringExtra("navigate_to").takeIf { savedInstanceState == null })

                // 업데이트 관련 상태
                val updateState by updateManager.updateState.collectAsState()
                // Kept after the state moves past UpdateAvailable, so the sheet stays open through
                // download and install; "later" resets it to null.
                var currentVersionInfo by remember { mutableStateOf<VersionInfo?>(null) }
                // Copied from the same UpdateAvailable state as the version info, so the sheet
                // shows a mandatory update as long as that info is kept.
                var isMandatory by remember { mutableStateOf(false) }
                
                // 앱 시작 시 업데이트 확인
                LaunchedEffect(Unit) {
                    // Runs once per composition of this content, because the key Unit never
                    // changes.
                    checkForUpdate()
                }
                
                // 업데이트 상태 관찰
                LaunchedEffect(updateState) {
                    // Only UpdateAvailable writes these values; later download and install states
                    // leave them in place, so the sheet keeps showing and receives each new
                    // updateState.
                    if (updateState is UpdateState.UpdateAvailable) {
                        val state = updateState as UpdateState.UpdateAvailable
                        currentVersionInfo = state.versionInfo
                        isMandatory = state.isMandatory
                    }
                }
                
                // 업데이트 다이얼로그
                if (currentVersionInfo != null) {
                    // The null check just above guards the non-null assertion on the next line.
                    UpdateBottomSheet(
                        versionInfo = currentVersionInfo!!,
                        updateState = updateState,
                        isMandatory = isMandatory,
                        onDownloadClick = {
                            val info = currentVersionInfo
                            if (info != null) {
                                // Runs on the activity's lifecycleScope, so the download and
                                // install coroutine is cancelled if the activity is destroyed.
                                lifecycleScope.launch {
                                    updateManager.downloadAndInstall(info)
                                }
                            }
                        },
                        onInstallClick = {
                            if (updateManager.canInstallUnknownApps(this@MainActivity)) {
                                // A false result means the installer could not be started, and the
                                // user sees a short toast.
                                val success = updateManager.installApk(this@MainActivity)
                                if (!success) {
                                    Toast.makeText(this@MainActivity, "설치 실행 실패", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // Set before leaving for settings, so the onResume that follows
                                // the user's return can start the install.
                                pendingInstall = true
                                updateManager.openUnknownAppSettings(this@MainActivity)
                            }
                        },
                        onLaterClick = {
                            updateManager.dismissUpdate()
                            currentVersionInfo = null
                        },
                        onOpenSettings = {
                            pendingInstall = true
                            updateManager.openUnknownAppSettings(this@MainActivity)
                        }
                    )
                }
            }
        }
        
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // UpdateState 변화 관찰
                updateManager.updateState.collect { }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        // 앱 복귀 시 설치 시도
        if (pendingInstall && updateManager.canInstallUnknownApps(this)) {
            pendingInstall = false
            val success = updateManager.installApk(this)
            if (!success) {
                Toast.makeText(this, "설치 실행 실패", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    private fun requestNecessaryPermissions() {
        val permissionsToRequest = mutableListOf<String>()
        
        // 알림 권한 (Android 13 이상)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        
        // Below Android 13 nothing is added to the list, so the launcher is not called and no
        // dialog appears.
        if (permissionsToRequest.isNotEmpty()) {
            requestPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        }
        
        // 정확한 알람(Exact Alarm) 권한 확인 (Android 12 이상)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // canScheduleExactAlarms only exists from Android 12, hence the version check. While
            // the permission is missing, the settings screen opens every time onCreate runs.
            val alarmManager = getSystemService(AlarmManager::class.java)!!
            if (!alarmManager.canScheduleExactAlarms()) {
                // 정확한 알람 권한이 없는 경우 설정 화면으로 이동
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                startActivity(intent)
            }
        }
    }
    
    private suspend fun checkForUpdate() {
        try {
            // Passes the installed build's version code, and any exception is swallowed. A failed
            // check therefore leaves the state unchanged and shows no sheet.
            updateManager.checkForUpdate(BuildConfig.VERSION_CODE)
        } catch (e: Exception) {
            // 업데이트 확인 실패는 무시
        }
    }
}
