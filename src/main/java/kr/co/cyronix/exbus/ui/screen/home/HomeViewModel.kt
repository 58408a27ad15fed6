/*
 * Backs the home screen by merging settings, configured routes, recent logs, alarm status and
 * server-side reservations into one `HomeUiState` flow. `init` starts three coroutines that run
 * for the ViewModel's lifetime: the settings and log collectors, a once-a-minute countdown
 * refresher, and the alarm-status collector. Each settings emission recomputes the next schedule
 * and routes. It then starts a reservation fetch when the account number changes or nothing has
 * been fetched yet. `fetchServerReservations` reads the account number from the current state, so
 * the settings must already be stored there before it runs.
 */
package kr.co.cyronix.exbus.ui.screen.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.RouteRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.scheduler.AlarmScheduler
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val routeRepository: RouteRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationUseCase: ReservationUseCase,
    private val scheduleCalculator: ScheduleCalculator,
    private val alarmScheduler: AlarmScheduler
) : ViewModel() {

    companion object {
        private const val TAG = "HomeViewModel"
    }

    /**
     * All writes go through `update` with `copy`, which applies each change atomically, so the
     * concurrent collectors don't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * Today's date is taken in this zone and formatted with zero padding, so it can be compared as
     * a plain string against the server's `reserveTime` values.
     */
    private val koreaZone = ZoneId.of("Asia/Seoul")
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    init {
        loadData()
        startTimeCountdown()
        collectAlarmStatus()
    }

    /**
     * `isSamsungDevice` is queried again on every status emission rather than cached.
     */
    private fun collectAlarmStatus() {
        viewModelScope.launch {
            alarmScheduler.alarmStatus.collect { status ->
                _uiState.update {
                    it.copy(
                        hasExactAlarmPermission = status.hasExactAlarmPermission,
                        isBatteryOptimizationDisabled = status.isBatteryOptimizationDisabled,
                        isSamsungDevice = alarmScheduler.isSamsungDevice(),
                        isAlarmScheduled = status.isScheduled,
                        nextAlarmTimeMillis = status.nextAlarmTimeMillis
                    )
                }
            }
        }
    }

    /**
     * Returns nothing; any change reaches the UI later through the `alarmStatus` collector.
     */
    fun refreshPermissionStatus() {
        alarmScheduler.updatePermissionStatus()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Each settings emission redoes the schedule calculation and both route lookups; a
            // missing route id yields a null route.
            settingsRepository.getSettings().collect { settings ->
                val nextSchedule = scheduleCalculator.calculateNextSchedule(settings)
                val inRoute = settings.selectedCommuteInRouteId?.let {
                    routeRepository.getRouteById(it)
                }
                val outRoute = settings.selectedCommuteOutRouteId?.let {
                    routeRepository.getRouteById(it)
                }

                // Read before the update below, so the comparison sees the previous account number
                // rather than the new one.
                val prevSwbeonho = _uiState.value.settings.swbeonho
                val newSwbeonho = settings.swbeonho


                _uiState.update {
                    it.copy(
                        settings = settings,
                        nextSchedule = nextSchedule,
                        timeRemaining = nextSchedule?.let {
                            scheduleCalculator.formatTimeRemaining(it.nextRunTime)
                        } ?: "",
                        configuredCommuteInRoute = inRoute,
                        configuredCommuteOutRoute = outRoute,
                        reservationFetchStatus = if (settings.swbeonho.isEmpty()) {
                            ReservationFetchStatus.NO_ACCOUNT
                        } else {
                            it.reservationFetchStatus
                        }
                    )
                }
                // Fetches when the account number appears or changes, or no fetch has run yet; later
                // emissions that keep the same number don't refetch.
                if (newSwbeonho.isNotEmpty() && (prevSwbeonho != newSwbeonho || _uiState.value.reservationFetchStatus == ReservationFetchStatus.IDLE)) {
                    fetchServerReservations()
                }
            }
        }

        // Mirrors the 10 most recent reservation logs; this runs independently of the settings
        // collector.
        viewModelScope.launch {
            reservationRepository.getRecentLogs(10).collect { logs ->
                _uiState.update { it.copy(recentLogs = logs) }
            }
        }
    }

    /**
     * Refetches every time the screen becomes visible with a known account; it doesn't check
     * whether another fetch is already running.
     */
    fun onScreenVisible() {
        val swbeonho = _uiState.value.settings.swbeonho
        if (swbeonho.isNotEmpty()) {
            viewModelScope.launch {
                fetchServerReservations()
            }
        }
    }

    /**
     * `isRefreshing` is cleared only after the fetch returns, because `fetchServerReservations`
     * suspends until it has finished.
     */
    fun refreshReservations() {
        viewModelScope.launch {
            _uiState.update { it.copy(isRefreshing = true) }
            fetchServerReservations()
            _uiState.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Moves the status to `LOADING` and then to `ERROR` or `SUCCESS`, or straight to `NO_ACCOUNT`
     * when no account number is set.
     */
    private suspend fun fetchServerReservations() {
        val swbeonho = _uiState.value.settings.swbeonho

        if (swbeonho.isEmpty()) {
            _uiState.update {
                it.copy(
                    reservationFetchStatus = ReservationFetchStatus.NO_ACCOUNT,
                    serverReservations = emptyList(),
                    reservationFetchError = null
                )
            }
            return
        }

        _uiState.update { it.copy(reservationFetchStatus = ReservationFetchStatus.LOADING) }

        Log.d(TAG, "Fetching reservations for swbeonho: $swbeonho")

        val response = reservationRepository.getExistingReservationsWithRaw(swbeonho)

        // A failed fetch clears the list but keeps the raw body so it can still be shown; the
        // attempt log lists each endpoint with its HTTP code and error.
        if (!response.isSuccess || response.data == null) {
            val errorMsg = response.errorMessage ?: "알 수 없는 오류"
            Log.e(TAG, "Fetch failed: $errorMsg")
            Log.d(TAG, "API attempts: ${response.attempts.joinToString { "${it.endpoint} -> ${it.httpCode} ${it.error}" }}")

            _uiState.update {
                it.copy(
                    reservationFetchStatus = ReservationFetchStatus.ERROR,
                    reservationFetchError = errorMsg,
                    rawApiResponse = response.rawBody,
                    serverReservations = emptyList()
                )
            }
            return
        }

        // A null list in a successful response counts as empty, so the result is `SUCCESS` with no
        // reservations.
        val items = response.data.exbusReservedList2 ?: emptyList()
        Log.d(TAG, "Raw API response: ${response.rawBody}")
        Log.d(TAG, "Parsed items: ${items.size}")

        val todayDate = LocalDate.now(koreaZone).format(dateFormatter)

        // Keeps items whose `reserveTime` is not lexically below today's `yyyy/MM/dd` string; a
        // value starting with today's date passes, and a missing time becomes "", which is always
        // dropped. Items are sorted by time, with "출근" placed before any other `gubun` at the same
        // time.
        val upcomingReservations = items
            .filter { (it.reserveTime ?: "") >= todayDate }
            .sortedWith(compareBy({ it.reserveTime ?: "" }, { if (it.gubun == "출근") 0 else 1 }))

        val reservations = upcomingReservations.map { item ->
            val route = item.nscode?.let { routeRepository.getRouteByNscode(it) }
            ServerReservation(
                reserveTime = item.reserveTime ?: "",
                gubun = item.gubun ?: "",
                routeName = route?.routeName ?: item.nsNm ?: "노선 ${item.nscode ?: "알 수 없음"}",
                seatNo = item.seatNo ?: "",
                date = item.reserveTime ?: "",
                nscode = item.nscode ?: ""
            )
        }

        _uiState.update {
            it.copy(
                reservationFetchStatus = ReservationFetchStatus.SUCCESS,
                serverReservations = reservations,
                rawApiResponse = response.rawBody,
                lastRefresh = System.currentTimeMillis(),
                reservationFetchError = null
            )
        }
    }

    /**
     * The first tick comes 60 seconds in, since `loadData` sets the initial text; the loop stops
     * when `viewModelScope` is cancelled.
     */
    private fun startTimeCountdown() {
        viewModelScope.launch {
            while (true) {
                delay(60_000) // Update every minute
                val schedule = _uiState.value.nextSchedule
                if (schedule != null) {
                    _uiState.update {
                        it.copy(timeRemaining = scheduleCalculator.formatTimeRemaining(schedule.nextRunTime))
                    }
                }
            }
        }
    }

    /**
     * The flag is saved before the alarm is scheduled or cancelled.
     */
    fun toggleAutoReservation(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.setAutoReservationEnabled(enabled)
            if (enabled) {
                alarmScheduler.scheduleNextAlarm()
            } else {
                alarmScheduler.cancelAlarm()
            }
        }
    }

    fun toggleCommuteIn(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.setCommuteInEnabled(enabled)
        }
    }

    fun toggleCommuteOut(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.setCommuteOutEnabled(enabled)
        }
    }

    /**
     * Runs the enabled directions one after another, bypassing the availability check and using
     * today's Monday-route decision. It then refetches before clearing `isExecuting`. If neither
     * direction is enabled, `executionResult` becomes an empty string rather than null.
     */
    fun executeNow() {
        viewModelScope.launch {
            _uiState.update { it.copy(isExecuting = true, executionResult = null) }

            val settings = _uiState.value.settings
            val today = LocalDate.now(koreaZone)
            val useMondayRoute = scheduleCalculator.shouldUseMondayRoute(today)

            val results = mutableListOf<String>()

            if (settings.commuteInEnabled) {
                val result = reservationUseCase.executeReservation("출근", useMondayRoute, bypassAvailabilityCheck = true)
                results.add("출근: ${result.message}")
            }

            if (settings.commuteOutEnabled) {
                val result = reservationUseCase.executeReservation("퇴근", useMondayRoute, bypassAvailabilityCheck = true)
                results.add("퇴근: ${result.message}")
            }

            // Refresh reservations after execution
            fetchServerReservations()

            _uiState.update {
                it.copy(
                    isExecuting = false,
                    executionResult = results.joinToString("\n")
                )
            }
        }
    }

    /**
     * Setting the result back to null lets the UI dismiss the execution message.
     */
    fun clearExecutionResult() {
        _uiState.update { it.copy(executionResult = null) }
    }
}
