package kr.co.cyronix.exbus.domain.scheduler

/**
 * 알람 상태
 */
data class AlarmStatus(
    val isScheduled: Boolean = false,
    val nextAlarmTimeMillis: Long = 0,
    val targetDate: String = "",
    val usesMondayRoute: Boolean = false,
    val hasExactAlarmPermission: Boolean = true,
    val isBatteryOptimizationDisabled: Boolean = false
)
