/*
 * Backs the schedule screen by merging the settings flow and the reservation-log flow into one
 * ScheduleUiState and turning user actions into settings writes. Each settings action reads the
 * stored settings, saves a changed copy, then reschedules or cancels the alarm through
 * AlarmScheduler, so the alarm follows what was just saved. executeNowTest runs reservations at
 * once for each enabled direction and puts their messages in executionResult. filteredLogs derives
 * the visible log list from the current state each time it is read.
 */
package kr.co.cyronix.exbus.ui.screen.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.scheduler.AlarmScheduler
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationUseCase: ReservationUseCase,
    private val scheduleCalculator: ScheduleCalculator,
    private val alarmScheduler: AlarmScheduler
) : ViewModel() {

    private val _uiState = MutableStateFlow(ScheduleUiState())
    val uiState: StateFlow<ScheduleUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // Each flow gets its own coroutine because collect suspends for as long as the flow runs,
        // so a second collect in the same coroutine would never start.
        viewModelScope.launch {
            settingsRepository.getSettings().collect { settings ->
                _uiState.update { it.copy(settings = settings) }
            }
        }
        viewModelScope.launch {
            reservationRepository.getAllLogs().collect { logs ->
                _uiState.update { it.copy(logs = logs) }
            }
        }
    }

    fun toggleScheduleEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // Reads the stored settings rather than uiState, so the copy is based on what is
            // persisted even if the collector has not emitted yet.
            val settings = settingsRepository.getSettingsSync()
            settingsRepository.saveSettings(settings.copy(autoReservationEnabled = enabled))
            if (enabled) alarmScheduler.scheduleNextAlarm()
            else alarmScheduler.cancelAlarm()
        }
    }

    // dayIndex runs from 0 (Sunday) to 6 (Saturday)
    fun toggleDay(dayIndex: Int) {
        viewModelScope.launch {
            val s = settingsRepository.getSettingsSync()
            // An index outside 0 to 6 leaves the settings unchanged, but they are still saved and
            // the alarm is still rescheduled.
            val updated = when (dayIndex) {
                0 -> s.copy(runOnSunday = !s.runOnSunday)
                1 -> s.copy(runOnMonday = !s.runOnMonday)
                2 -> s.copy(runOnTuesday = !s.runOnTuesday)
                3 -> s.copy(runOnWednesday = !s.runOnWednesday)
                4 -> s.copy(runOnThursday = !s.runOnThursday)
                5 -> s.copy(runOnFriday = !s.runOnFriday)
                6 -> s.copy(runOnSaturday = !s.runOnSaturday)
                else -> s
            }
            settingsRepository.saveSettings(updated)
            alarmScheduler.scheduleNextAlarm()
        }
    }

    /**
     * These strings must match the literals checked in filteredLogs; any other value falls through
     * to showing every log.
     */
    val filterOptions = listOf("전체", "성공", "실패")

    fun setFilter(filter: String) {
        _uiState.update { it.copy(selectedFilter = filter) }
    }

    fun showTimePicker() = _uiState.update { it.copy(showTimePicker = true) }
    fun hideTimePicker() = _uiState.update { it.copy(showTimePicker = false) }

    fun setTime(hour: Int, minute: Int) {
        viewModelScope.launch {
            val s = settingsRepository.getSettingsSync()
            settingsRepository.saveSettings(s.copy(reservationHour = hour, reservationMinute = minute))
            alarmScheduler.scheduleNextAlarm()
            // The picker closes only after the save and the reschedule have finished.
            _uiState.update { it.copy(showTimePicker = false) }
        }
    }

    fun executeNowTest() {
        viewModelScope.launch {
            _uiState.update { it.copy(isExecuting = true, executionResult = null) }
            // Settings come from uiState, so until the settings flow first emits, the default
            // ScheduleUiState settings decide which directions run.
            val settings = _uiState.value.settings
            // The date is taken in the Asia/Seoul zone whatever the device zone is, and the single
            // route decision is shared by both calls.
            val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
            val useMondayRoute = scheduleCalculator.shouldUseMondayRoute(today)

            val results = mutableListOf<String>()
            // The two reservations run one after another, so the second starts only after the
            // first returns.
            if (settings.commuteInEnabled) {
                val r = reservationUseCase.executeReservation("출근", useMondayRoute, true)
                results.add("출근: ${r.message}")
            }
            if (settings.commuteOutEnabled) {
                val r = reservationUseCase.executeReservation("퇴근", useMondayRoute, true)
                results.add("퇴근: ${r.message}")
            }
            // If neither direction is enabled, the result is an empty string rather than null.
            _uiState.update { it.copy(isExecuting = false, executionResult = results.joinToString("\n")) }
        }
    }

    fun clearExecutionResult() = _uiState.update { it.copy(executionResult = null) }

    /**
     * This is a plain getter, not a flow, so it does not update by itself and must be read again
     * after uiState changes. Example: with the filter set to the failure option and logs [success,
     * failure], it returns just the failed entry.
     */
    val filteredLogs: List<ReservationLogEntity>
        get() {
            val logs = _uiState.value.logs
            return when (_uiState.value.selectedFilter) {
                "성공" -> logs.filter { it.isSuccess }
                "실패" -> logs.filter { !it.isSuccess }
                else -> logs
            }
        }
}
