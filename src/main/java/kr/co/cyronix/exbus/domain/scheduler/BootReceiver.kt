package kr.co.cyronix.exbus.domain.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 부팅 완료 시 및 시간 변경 시 알람 재설정
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {
    
    @Inject
    lateinit var alarmScheduler: AlarmScheduler
    
    companion object {
        private const val TAG = "BootReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt_BootReceiver injects alarmScheduler here.
        super.onReceive(context, intent)
        Log.d(TAG, "BootReceiver: ${intent.action}")
        
        // AlarmManager alarms do not survive a reboot, and time or zone changes shift the next
        // run. Each listed action therefore recomputes the alarm from the settings.
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // 부팅 완료, 시간대 변경, 시간 변경, 앱 업데이트 시 알람 재설정
                alarmScheduler.scheduleNextAlarm()
            }
        }
    }
}
