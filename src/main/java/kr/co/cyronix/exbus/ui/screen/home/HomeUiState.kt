package kr.co.cyronix.exbus.ui.screen.home

import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator

/**
 * 홈 화면 UI 상태
 */
data class HomeUiState(
    val settings: UserSettingsEntity = UserSettingsEntity(),
    val nextSchedule: ScheduleCalculator.ScheduleResult? = null,
    val timeRemaining: String = "",
    val serverReservations: List<ServerReservation> = emptyList(),
    val reservationFetchStatus: ReservationFetchStatus = ReservationFetchStatus.IDLE,
    val reservationFetchError: String? = null,
    val rawApiResponse: String? = null,
    val configuredCommuteInRoute: RouteEntity? = null,
    val configuredCommuteOutRoute: RouteEntity? = null,
    val recentLogs: List<ReservationLogEntity> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isExecuting: Boolean = false,
    val executionResult: String? = null,
    val lastRefresh: Long = 0L,
    val hasExactAlarmPermission: Boolean = true,
    val isBatteryOptimizationDisabled: Boolean = false,
    val isSamsungDevice: Boolean = false,
    val isAlarmScheduled: Boolean = false,
    val nextAlarmTimeMillis: Long = 0L
)
