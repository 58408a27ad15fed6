/*
 * Schedules one reservation broadcast to AlarmReceiver through AlarmManager, saves its time,
 * target date and route flag in SharedPreferences, and publishes the same data through
 * alarmStatus. scheduleNextAlarm reads settings on a background coroutine, then either calls
 * cancelAlarm or passes the calculator's result to scheduleAlarmAt. At construction, status is
 * restored from the saved values if the saved time is still in the future. The permission and
 * battery checks only feed status fields. cancelAlarm can remove the alarm only because it builds
 * an Intent with the same component, action and request code that scheduleAlarmAt uses.
 */
package kr.co.cyronix.exbus.domain.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.MainActivity
import kr.co.cyronix.exbus.data.repository.SettingsRepository

/**
 * 정확한 시간에 예약 실행을 위한 AlarmManager 기반 스케줄러
 * Doze 모드 대응: setAlarmClock / setAndAllowWhileIdle 사용
 */
@Singleton
class AlarmScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val scheduleCalculator: ScheduleCalculator
) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * scheduleNextAlarm returns before its coroutine runs, so alarmStatus changes some time after
     * the call, not when it returns.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE)

    companion object {
        // Both scheduleAlarmAt and cancelAlarm use this code. Scheduling again therefore replaces
        // the previous alarm instead of adding a second one, and cancel reaches the same
        // PendingIntent.
        private const val REQUEST_CODE_RESERVATION = 1001
        // This is kept separate from the reservation code so the activity PendingIntent never
        // collides with the broadcast one.
        private const val REQUEST_CODE_SHOW = 1002
        
        // SharedPreferences 키
        private const val KEY_NEXT_ALARM_TIME = "next_alarm_time"
        private const val KEY_TARGET_DATE = "target_date"
        private const val KEY_USES_MONDAY = "uses_monday_route"
    }

    /**
     * Every update replaces the whole AlarmStatus object, except updatePermissionStatus, which
     * copies the current one.
     */
    private val _alarmStatus = MutableStateFlow(AlarmStatus())
    val alarmStatus: StateFlow<AlarmStatus> = _alarmStatus.asStateFlow()

    /**
     * This runs after the property initializers above, so prefs and _alarmStatus already exist
     * when loadSavedAlarmStatus uses them.
     */
    init {
        // 초기화 시 저장된 알람 정보 복구
        loadSavedAlarmStatus()
    }

    /**
     * 저장된 알람 정보 복구 (앱 재시작 시)
     */
    private fun loadSavedAlarmStatus() {
        // If nothing has been saved, this defaults to 0L, which fails the future-time check below.
        val nextTime = prefs.getLong(KEY_NEXT_ALARM_TIME, 0L)
        val targetDate = prefs.getString(KEY_TARGET_DATE, "") ?: ""
        val usesMonday = prefs.getBoolean(KEY_USES_MONDAY, false)

        // For example, with a saved time of 08:00 and a current time of 07:30, the alarm is
        // restored as scheduled. At 08:05 the status keeps its defaults (isScheduled false), only
        // the permission fields are refreshed, and the stale preference values stay stored.
        if (nextTime > System.currentTimeMillis()) {
            _alarmStatus.value = AlarmStatus(
                isScheduled = true,
                nextAlarmTimeMillis = nextTime,
                targetDate = targetDate,
                usesMondayRoute = usesMonday,
                hasExactAlarmPermission = canScheduleExactAlarms(),
                isBatteryOptimizationDisabled = isBatteryOptimizationDisabled()
            )
        } else {
            // 만료된 알람이면 권한 상태만 업데이트
            updatePermissionStatus()
        }
    }

    /**
     * 다음 예약 실행 시간을 계산하고 알람 설정
     */
    fun scheduleNextAlarm() {
        scope.launch {
            val settings = settingsRepository.getSettingsSync()
            
            // cancelAlarm removes the alarm, the saved values and the scheduled status all
            // together.
            if (!settings.autoReservationEnabled) {
                cancelAlarm()
                return@launch
            }

            val nextSchedule = scheduleCalculator.calculateNextSchedule(settings)
            
            // If the calculator returns null, nothing changes: any existing alarm and the current
            // status are left as they are.
            if (nextSchedule != null) {
                scheduleAlarmAt(
                    nextSchedule.nextRunTime,
                    nextSchedule.targetDate,
                    nextSchedule.usesMondayRoute
                )
            }
        }
    }

    /**
     * 특정 시간에 알람 설정
     * Android 12+ SCHEDULE_EXACT_ALARM 권한 처리 포함
     */
    fun scheduleAlarmAt(timeMillis: Long, targetDate: String = "", usesMondayRoute: Boolean = false) {
        // cancelAlarm must use this same action and receiver class, or its PendingIntent will not
        // match this one.
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = "kr.co.cyronix.exbus.EXECUTE_RESERVATION"
            putExtra("target_date", targetDate)
            putExtra("uses_monday_route", usesMondayRoute)
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // receiver sees the newest target date and route flag.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE_RESERVATION,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This intent is used only for the AlarmClockInfo, which opens MainActivity when the user
        // taps the system alarm indicator.
        val showIntent = Intent(context, MainActivity::class.java)
        val showPendingIntent = PendingIntent.getActivity(
            context,
            REQUEST_CODE_SHOW,
            showIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        try {
            // The version check comes first, so canScheduleExactAlarms is never called below
            // Android 12, where the method does not exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                // Android 12+ 에서 정확한 알람 권한이 없으면 부정확한 알람 사용
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeMillis,
                    pendingIntent
                )
            } else {
                // setAlarmClock은 사용자에게 보이는 알람 시계를 표시하며 가장 확실하게 실행됨
                val alarmClockInfo = AlarmManager.AlarmClockInfo(
                    timeMillis,
                    showPendingIntent
                )
                // If the exact-alarm permission is missing, this call can throw SecurityException.
                // The catch block then falls back to an inexact alarm.
                alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
            }

            // 알람 정보 저장
            val editor = prefs.edit()
            editor.putLong(KEY_NEXT_ALARM_TIME, timeMillis)
            editor.putString(KEY_TARGET_DATE, targetDate)
            editor.putBoolean(KEY_USES_MONDAY, usesMondayRoute)
            editor.apply()

            // After the inexact branch above, this reads false, so the status still reports the
            // missing permission.
            val hasExactPermission = canScheduleExactAlarms()
            _alarmStatus.value = AlarmStatus(
                isScheduled = true,
                nextAlarmTimeMillis = timeMillis,
                targetDate = targetDate,
                usesMondayRoute = usesMondayRoute,
                hasExactAlarmPermission = hasExactPermission,
                isBatteryOptimizationDisabled = isBatteryOptimizationDisabled()
            )
        } catch (e: SecurityException) {
            // 정확한 알람 권한 없음 - fallback
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                timeMillis,
                pendingIntent
            )
            
            // 알람 정보 저장
            val editor = prefs.edit()
            editor.putLong(KEY_NEXT_ALARM_TIME, timeMillis)
            editor.putString(KEY_TARGET_DATE, targetDate)
            editor.putBoolean(KEY_USES_MONDAY, usesMondayRoute)
            editor.apply()
            
            // Here the permission flag is set to false directly instead of being queried. If
            // setAndAllowWhileIdle throws as well, the exception propagates and nothing is saved.
            _alarmStatus.value = AlarmStatus(
                isScheduled = true,
                nextAlarmTimeMillis = timeMillis,
                targetDate = targetDate,
                usesMondayRoute = usesMondayRoute,
                hasExactAlarmPermission = false,
                isBatteryOptimizationDisabled = isBatteryOptimizationDisabled()
            )
        }
    }

    /**
     * 설정된 알람 취소
     */
    fun cancelAlarm() {
        // No extras are added because PendingIntent matching ignores extras. The action and
        // component alone select the alarm set by scheduleAlarmAt.
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = "kr.co.cyronix.exbus.EXECUTE_RESERVATION"
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE_RESERVATION,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(pendingIntent)
        
        // 알람 정보 삭제
        val editor = prefs.edit()
        editor.remove(KEY_NEXT_ALARM_TIME)
        editor.remove(KEY_TARGET_DATE)
        editor.remove(KEY_USES_MONDAY)
        editor.apply()
        
        // Omitted fields return to their defaults: nextAlarmTimeMillis 0, targetDate "" and
        // usesMondayRoute false.
        _alarmStatus.value = AlarmStatus(
            isScheduled = false,
            hasExactAlarmPermission = canScheduleExactAlarms(),
            isBatteryOptimizationDisabled = isBatteryOptimizationDisabled()
        )
    }

    /**
     * 정확한 알람 설정 가능 여부 확인 (Android 12+)
     */
    fun canScheduleExactAlarms(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            // Below Android 12, exact alarms need no runtime grant, so this reports true.
            true
        }
    }

    /**
     * 배터리 최적화 제외 상태 확인
     */
    fun isBatteryOptimizationDisabled(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // This is queried fresh on every call, so the result reflects the user's current choice in
        // system settings.
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * 현재 권한 상태 업데이트
     */
    fun updatePermissionStatus() {
        // copy keeps the scheduling fields and refreshes only the two permission flags.
        _alarmStatus.value = _alarmStatus.value.copy(
            hasExactAlarmPermission = canScheduleExactAlarms(),
            isBatteryOptimizationDisabled = isBatteryOptimizationDisabled()
        )
    }

    /**
     * 현재 알람 상태 조회
     */
    fun getNextAlarmInfo(): AlarmManager.AlarmClockInfo? {
        // This is the system's next alarm clock for the user, which may have been set by another
        // app. It is null when none exists.
        return alarmManager.nextAlarmClock
    }

    /**
     * Samsung 기기에서 추가 설정 필요 여부 확인
     */
    fun isSamsungDevice(): Boolean {
        // The comparison ignores case, so "Samsung" and "samsung" both match.
        return Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    }
}
