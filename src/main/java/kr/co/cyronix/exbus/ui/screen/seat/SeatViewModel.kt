/*
 * Backs a seat-preference screen where the user picks seats for the "출근" list, reorders them by
 * priority, and can mirror changes onto the "퇴근" list. loadData starts two collectors. One reads
 * settings and the selected route, producing the route name, a seat count (28 when no route is
 * selected) and the toggle flags. The other combines stored "출근" preferences with that seat count.
 * User actions write to the repositories, and selectedSeats changes only when the preference
 * collector re-emits. save touches no storage.
 */
package kr.co.cyronix.exbus.ui.screen.seat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity
import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.RouteRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository

@HiltViewModel
class SeatViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val reservationRepository: ReservationRepository,
    private val routeRepository: RouteRepository
) : ViewModel() {

    /**
     * Toggle flags are written both here and by the settings collector. selectedSeats is written
     * only by the preference collector.
     */
    private val _uiState = MutableStateFlow(SeatUiState())
    val uiState: StateFlow<SeatUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // 설정 수집
        viewModelScope.launch {
            // The route is looked up again on every settings emission, so changing the selected
            // route updates routeName and seatCount, which re-filters the preference list.
            settingsRepository.getSettings().collect { settings ->
                val route = settings.selectedCommuteInRouteId?.let { 
                    routeRepository.getRouteById(it) 
                }

                _uiState.update { state ->
                    state.copy(
                        settings = settings,
                        anyEmptySeatFallback = settings.anyEmptySeatFallback,
                        applyToCommuteOut = settings.applySeatsToCommuteOut,
                        routeName = route?.routeName ?: "",
                        seatCount = route?.seatCount ?: 28
                    )
                }
            }
        }

        // 선호 좌석 수집
        viewModelScope.launch {
            // distinctUntilChanged lets only a real seatCount change re-trigger the combine. Other
            // state updates, including the selectedSeats update below, map to the same count and
            // are dropped.
            reservationRepository.getSeatPreferences("출근")
                .combine(_uiState.map { it.seatCount }.distinctUntilChanged()) { seats, seatCount -> seats to seatCount }
                .collect { (seats, seatCount) ->
                    // Seats numbered above the current route's seat count are only hidden from the
                    // state, not deleted from storage, and filtered again when the seat count changes.
                    // Sorting by priority keeps list index and priority order in step, which moveSeat
                    // relies on.
                    val validSeats = seats.filter { it.seatNumber <= seatCount }
                        .sortedBy { it.priority }
                
                    _uiState.update { it.copy(selectedSeats = validSeats) }
                }
        }
    }

    fun toggleSeat(seatNumber: Int) {
        val seatCount = _uiState.value.seatCount
        // Seat numbers run from 1 to seatCount inclusive. With seatCount 28, calls for 0 or 29
        // return without touching storage.
        if (seatNumber < 1 || seatNumber > seatCount) return

        viewModelScope.launch {
            val currentSeats = _uiState.value.selectedSeats
            val existingSeat = currentSeats.find { it.seatNumber == seatNumber }

            if (existingSeat != null) {
                // 이미 선택된 좌석 -> 삭제
                reservationRepository.removeSeatPreference("출근", seatNumber)
                if (_uiState.value.applyToCommuteOut) {
                    reservationRepository.removeSeatPreference("퇴근", seatNumber)
                }
            } else {
                // 새로운 좌석 -> 추가 (가장 낮은 우선순위로), below the hidden seats too
                val newPriority = (reservationRepository.getSeatPreferencesSync("출근").maxOfOrNull { it.priority } ?: 0) + 1
                val newSeat = SeatPreferenceEntity(
                    gubun = "출근",
                    seatNumber = seatNumber,
                    priority = newPriority
                )
                reservationRepository.addSeatPreference(newSeat)

                // The "퇴근" copy reuses the "출근" priority number rather than the maximum of its own
                // list.
                if (_uiState.value.applyToCommuteOut) {
                    reservationRepository.addSeatPreference(
                        SeatPreferenceEntity(gubun = "퇴근", seatNumber = seatNumber, priority = newPriority)
                    )
                }
            }
        }
    }

    /**
     * Unlike toggleSeat, this applies no seat-number range check.
     */
    fun removeSeat(seatNumber: Int) {
        viewModelScope.launch {
            reservationRepository.removeSeatPreference("출근", seatNumber)
            if (_uiState.value.applyToCommuteOut) {
                reservationRepository.removeSeatPreference("퇴근", seatNumber)
            }
        }
    }

    fun moveSeat(fromIndex: Int, toIndex: Int) {
        viewModelScope.launch {
            // Indices refer to the visible, priority-sorted list. Visible A(1), B(2), C(3) with
            // hidden D(4), moved from 0 to 2, is renumbered B=1, C=2, A=3, D=4.
            val currentList = _uiState.value.selectedSeats.toMutableList()
            if (fromIndex >= 0 && fromIndex < currentList.size && 
                toIndex >= 0 && toIndex < currentList.size) {
                val item = currentList.removeAt(fromIndex)
                currentList.add(toIndex, item)

                // 우선순위 업데이트; the seats hidden by the seat count are kept, after the shown ones
                val hidden = reservationRepository.getSeatPreferencesSync("출근").filter { it.seatNumber > _uiState.value.seatCount }
                val updatedList = (currentList + hidden).mapIndexed { index, seat ->
                    seat.copy(priority = index + 1)
                }

                // DB 저장
                reservationRepository.saveSeatPreferences("출근", updatedList)
                if (_uiState.value.applyToCommuteOut) {
                    // Replaces the whole 퇴근 list with a copy of the 출근 order, using the same
                    // priority numbers. The copies get new ids, so the 출근 rows stay.
                    reservationRepository.saveSeatPreferences("퇴근", updatedList.map { it.copy(id = 0, gubun = "퇴근") })
                }
            }
        }
    }

    /**
     * The current stored settings are re-read so that only this flag changes. The state is also
     * set directly, before the settings flow re-emits.
     */
    fun toggleAnyEmptySeatFallback(enabled: Boolean) {
        viewModelScope.launch {
            val settings = settingsRepository.getSettingsSync()
            settingsRepository.saveSettings(settings.copy(anyEmptySeatFallback = enabled))
            _uiState.update { it.copy(anyEmptySeatFallback = enabled) }
        }
    }

    fun toggleApplyToCommuteOut(enabled: Boolean) {
        viewModelScope.launch {
            val settings = settingsRepository.getSettingsSync()
            settingsRepository.saveSettings(settings.copy(applySeatsToCommuteOut = enabled))
            _uiState.update { it.copy(applyToCommuteOut = enabled) }

            // Enabling replaces the whole "퇴근" list with the stored "출근" list, hidden seats
            // included. Disabling leaves the "퇴근" list unchanged.
            if (enabled) {
                // 현재 출근 좌석을 퇴근에도 복사
                val currentSeats = reservationRepository.getSeatPreferencesSync("출근")
                reservationRepository.saveSeatPreferences("퇴근", currentSeats.map { it.copy(id = 0, gubun = "퇴근") })
            }
        }
    }

    /**
     * Both updates run back to back, so isSaving is true only briefly. saveSuccess stays true
     * until clearSaveSuccess resets it.
     */
    fun save() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            // 이미 실시간 저장되었으므로 바로 성공 처리
            _uiState.update { it.copy(isSaving = false, saveSuccess = true) }
        }
    }

    fun clearSaveSuccess() {
        _uiState.update { it.copy(saveSuccess = false) }
    }
}
