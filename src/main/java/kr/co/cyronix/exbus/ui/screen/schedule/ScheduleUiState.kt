/*
 * Immutable snapshot of the schedule screen's settings, reservation logs, filter, and execution
 * and time-picker flags.
 */
package kr.co.cyronix.exbus.ui.screen.schedule

import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

/**
 * Every field has a default, so ScheduleUiState() is a valid starting state.
 */
data class ScheduleUiState(
    val settings: UserSettingsEntity = UserSettingsEntity(),
    val logs: List<ReservationLogEntity> = emptyList(),
    val selectedFilter: String = "전체",
    val isExecuting: Boolean = false,
    val executionResult: String? = null,
    val showTimePicker: Boolean = false
)
