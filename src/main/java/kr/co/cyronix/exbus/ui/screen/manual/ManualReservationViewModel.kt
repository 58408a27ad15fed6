/*
 * Runs a step-by-step manual seat booking screen: the user picks a route, then a station, then a
 * seat, then confirms. All screen data lives in one immutable ManualReservationUiState held in a
 * StateFlow, and every change is a copy made through update. Routes and settings stream in from
 * repositories, and routes are filtered by direction (gubun) and region. Seat occupancy, the
 * user's existing booking, booking and cancellation go through the API. A booking is then written
 * to the log, announced by push and followed by a seat refresh.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.data.remote.ApiClient
import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.RouteRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.model.ReservationResult
import kr.co.cyronix.exbus.domain.model.SeatAttempt
import kr.co.cyronix.exbus.domain.push.PushManager

/**
 * Manual Reservation ViewModel
 */
@HiltViewModel
class ManualReservationViewModel @Inject constructor(
    private val routeRepository: RouteRepository,
    private val reservationRepository: ReservationRepository,
    private val settingsRepository: SettingsRepository,
    private val apiClient: ApiClient,
    private val pushManager: PushManager
) : ViewModel() {

    companion object {
        private const val TAG = "ManualReservationVM"
    }

    private val koreaZone = ZoneId.of("Asia/Seoul")
    /**
     * Dates are formatted with this slash-separated year/month/day pattern for every API call and
     * for the string comparison against the reserveTime of existing bookings, so the two must stay
     * in the same format.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    /**
     * Holds the latest seat-status request so that a new request cancels the previous one;
     * otherwise a slow, older response could overwrite takenSeats with data for a different date
     * or route.
     */
    private var seatStatusJob: Job? = null

    /**
     * Single source of truth for the screen. Each action copies it, so fields not named in a copy
     * keep their previous values.
     */
    private val _uiState = MutableStateFlow(ManualReservationUiState())
    val uiState: StateFlow<ManualReservationUiState> = _uiState.asStateFlow()

    // 지역 필터 옵션
    val regions = listOf(
        "전체",
        "즐겨찾기",
        "수도권(금요일, 월요일)",
        "수도권 야간(일요일 출근)",
        "기타 지역 노선"
    )

    init {
        // Starts the collectors before any user action, so settings and routes can already be
        // present when the first selection is made.
        loadInitialData()
    }

    private fun loadInitialData() {
        // Each collect suspends for as long as its flow stays open, so the two collectors need
        // separate coroutines; run one after the other, the second would wait for the first flow
        // to finish.
        viewModelScope.launch {
            // 설정 로드
            settingsRepository.getSettings().collect { settings ->
                _uiState.update { it.copy(settings = settings) }
            }
        }

        // Every new route list recomputes filteredRoutes with the gubun and region current at that
        // moment. Database changes such as favourite flags therefore show up without clearing the
        // user's selection.
        viewModelScope.launch {
            // 전체 노선 로드 및 필터링
            routeRepository.getAllRoutes().collect { routes ->
                _uiState.update { state ->
                    state.copy(
                        allRoutes = routes,
                        filteredRoutes = filterRoutes(routes, state.selectedGubun, state.selectedRegion)
                    )
                }
            }
        }
    }

    /**
     * 방향 변경 (출근/퇴근)
     */
    fun setGubun(gubun: String) {
        // Routes are filtered by direction, so a new gubun invalidates the chosen route and
        // everything picked after it, and the screen returns to the route list.
        _uiState.update { state ->
            val filtered = filterRoutes(state.allRoutes, gubun, state.selectedRegion)
            state.copy(
                selectedGubun = gubun,
                filteredRoutes = filtered,
                selectedRoute = null,
                selectedStation = null,
                selectedSeat = null,
                takenSeats = emptySet(),
                myReservation = null,
                step = ReservationStep.SELECT_ROUTE
            )
        }
    }

    /**
     * 날짜 변경
     */
    fun setDate(date: LocalDate) {
        // A seat picked for the old date is dropped, so the confirm step goes back to the seat map.
        _uiState.update {
            // Only CONFIRM is moved back to SELECT_SEAT; any other step stays where it was.
            it.copy(
                selectedDate = date, selectedSeat = null, takenSeats = emptySet(), myReservation = null,
                step = if (it.step == ReservationStep.CONFIRM) ReservationStep.SELECT_SEAT else it.step
            )
        }
        // 좌석 상태 재조회
        _uiState.value.selectedRoute?.let {
            // The user's own booking is looked up again for the new date.
            viewModelScope.launch { checkMyExistingReservation(it) }
            // Seats are refetched only while the seat map is shown, which includes a step just
            // moved back from CONFIRM above. From SELECT_STATION the fetch happens later, in
            // selectStation.
            if (_uiState.value.step == ReservationStep.SELECT_SEAT) {
                fetchSeatStatus()
            }
        }
    }

    /**
     * 지역 필터 변경
     */
    fun setRegion(region: String) {
        // The region filter replaces the route list, so route, station, seat and own booking are
        // cleared and the screen returns to route selection.
        _uiState.update { state ->
            val filtered = filterRoutes(state.allRoutes, state.selectedGubun, region)
            state.copy(
                selectedRegion = region,
                filteredRoutes = filtered,
                selectedRoute = null,
                selectedStation = null,
                selectedSeat = null,
                myReservation = null,
                step = ReservationStep.SELECT_ROUTE
            )
        }
    }

    /**
     * 노선 선택
     */
    fun selectRoute(route: RouteEntity) {
        viewModelScope.launch {
            // isLoading covers only the station query; the step changes after the stations arrive,
            // so the station list is never shown empty for the new route.
            _uiState.update { it.copy(isLoading = true) }
            
            // 정류장 로드
            val stations = routeRepository.getStationsByRouteIdSync(route.id)
            
            // Seat data and own booking of a previously chosen route are cleared here. The lookup
            // that follows runs after this update in the same coroutine, so it sees the new route
            // in the state.
            _uiState.update {
                it.copy(
                    selectedRoute = route,
                    stations = stations,
                    selectedStation = null,
                    selectedSeat = null,
                    takenSeats = emptySet(),
                    myReservation = null,
                    isLoading = false,
                    step = ReservationStep.SELECT_STATION
                )
            }

            // 기존 예약 확인 (API 호출하여 내 예약 찾기)
            checkMyExistingReservation(route)
        }
    }

    /**
     * Finds the user's booking for the selected date, direction and route among all bookings
     * returned for swbeonho, and stores it as myReservation. It reads the state once at the start
     * and compares against that snapshot when it writes.
     */
    private suspend fun checkMyExistingReservation(route: RouteEntity) {
        // API로 예약 목록을 가져와서 현재 선택한 날짜/노선/방향과 일치하는지 확인
        val state = _uiState.value
        val settings = state.settings
        // Without an employee number nothing is looked up and myReservation stays as the callers
        // left it (cleared).
        if (settings.swbeonho.isEmpty()) return

        val apiResponse = reservationRepository.getExistingReservationsWithRaw(settings.swbeonho)
        // On a failed response nothing is written, so the screen simply shows no own booking.
        if (apiResponse.isSuccess && apiResponse.data != null) {
            val reservedList = apiResponse.data
            // A match needs exact string equality of date, gubun and nscode; if several bookings
            // match, only the first is used.
            val targetDate = state.selectedDate.format(dateFormatter)
            val targetGubun = state.selectedGubun
            
            // 선택된 노선의 nscode와 비교
            val existing = reservedList.exbusReservedList2?.firstOrNull { res ->
                res.reserveTime == targetDate && 
                res.gubun == targetGubun && 
                res.nscode == route.nscode
            }
            
            if (existing != null) {
                // 이미 예약되어 있음
                val seatNo = existing.seatNo?.toIntOrNull() ?: 0
                // A lookup overtaken by another date or route is dropped.
                _uiState.update {
                    if (it.selectedDate != state.selectedDate || it.selectedRoute?.id != route.id) it
                    else it.copy(
                        myReservation = MyReservationInfo(
                            date = existing.reserveTime ?: "",
                            gubun = existing.gubun ?: "",
                            seatNo = seatNo,
                            nscode = existing.nscode ?: "",
                            stationNm = existing.stationNm,
                            reserveCd = existing.reserveCd
                        )
                    )
                }
            }
        }
    }

    /**
     * 정류장 선택
     */
    fun selectStation(station: StationEntity) {
        // Choosing a station drops any picked seat and opens the seat map, which needs fresh
        // occupancy, so a fetch follows at once.
        _uiState.update {
            it.copy(
                selectedStation = station,
                selectedSeat = null,
                step = ReservationStep.SELECT_SEAT
            )
        }
        
        // 좌석 상태 조회 (API 호출)
        fetchSeatStatus()
    }

    /**
     * 좌석 상태 조회
     */
    fun fetchSeatStatus() {
        // The route, date and gubun are read before the coroutine starts. A change made during the
        // request does not affect which seats are fetched; a newer fetch cancels it.
        val state = _uiState.value
        // Without a route there is nothing to query; the loading flag is left untouched.
        val route = state.selectedRoute ?: return
        
        seatStatusJob?.cancel()
        seatStatusJob = viewModelScope.launch {
            // The error from an earlier attempt is cleared as soon as a new request starts.
            _uiState.update { it.copy(isLoadingSeatStatus = true, seatStatusError = null) }
            
            val reserveTime = state.selectedDate.format(dateFormatter)
            
             val apiResponse = apiClient.getReservedSeats(
                nscode = route.nscode,
                flag = state.selectedGubun,
                reserveTime = reserveTime
            )
            
            if (apiResponse.isSuccess && apiResponse.data != null) {
                // Only seat numbers are kept; duplicates collapse in the set.
                val taken = apiResponse.data.seats.map { it.seatNumber }.toSet()
                Log.d(TAG, "Occupied seats: $taken")
                
                // On success seatStatusError stays null from the reset above. On failure below,
                // takenSeats keeps its previous contents and only the error and attempts change.
                _uiState.update {
                    it.copy(
                        isLoadingSeatStatus = false,
                        takenSeats = taken,
                        seatStatusAttempts = apiResponse.attempts
                    )
                }
            } else {
                Log.e(TAG, "Failed to fetch seat status: ${apiResponse.errorMessage}")
                _uiState.update { 
                    it.copy(isLoadingSeatStatus = false, seatStatusError = apiResponse.errorMessage, seatStatusAttempts = apiResponse.attempts)
                }
            }
        }
    }

    /**
     * 좌석 선택
     */
    fun selectSeat(seatNo: Int) {
        // Picking a seat moves to CONFIRM only for a free seat. The user's own booked seat is
        // handled through onMySeatClick, and seats in takenSeats are ignored.
        val state = _uiState.value
        
        // 내 예약 좌석은 선택하지 않음
        if (state.myReservation?.seatNo == seatNo) {
            return
        }
        
        if (state.takenSeats.contains(seatNo) && state.myReservation?.seatNo != seatNo) {
             return // 다른 사람이 예약한 좌석 -> 무시
        }

        _uiState.update {
            it.copy(
                selectedSeat = seatNo,
                step = ReservationStep.CONFIRM
            )
        }
    }
    
    /**
     * 내 예약된 좌석 클릭 시 (취소 다이얼로그)
     */
    fun onMySeatClick() {
        // The cancel prompt is signalled through reservationResult as the prefix plus seat number,
        // e.g. seat 12 gives CANCEL_CONFIRM:12. clearResult recognises the prefix and only
        // dismisses it.
        val myRes = _uiState.value.myReservation ?: return
        // 결과 메시지로 취소 확인 요청 상태 전달
        _uiState.update { it.copy(reservationResult = "CANCEL_CONFIRM:${myRes.seatNo}") }
    }

    /**
     * 예약 취소 실행
     */
    fun confirmCancellation() {
        val state = _uiState.value
        val myRes = state.myReservation ?: return
        // Cancellation needs the booking code, and returns silently when it is absent.
        val reserveCd = myRes.reserveCd ?: return
        
        viewModelScope.launch {
             // isReserving is shared with confirmReservation, so both actions show the same busy
             // state.
             _uiState.update { it.copy(isReserving = true, reservationResult = null) }
             
             val apiResponse = apiClient.cancelReservation(reserveCd)
             
             val message = if (apiResponse.isSuccess) {
                 "${myRes.seatNo}번 좌석 예약이 취소되었습니다"
             } else {
                 "취소 실패: ${apiResponse.errorMessage ?: "알 수 없는 오류"}"
             }
             
             // After a failure the booking is kept, so the user can try cancelling again.
             _uiState.update { 
                 it.copy(
                     isReserving = false,
                     reservationResult = message,
                     myReservation = if (apiResponse.isSuccess) null else it.myReservation // 성공 시 제거
                 ) 
             }
             
             if (apiResponse.isSuccess) {
                 // 좌석 목록 갱신
                 fetchSeatStatus()
             }
        }
    }

    /**
     * 단계 되돌아가기
     */
    fun goBack() {
        // Each step back clears only what was chosen on the current step. SELECT_ROUTE and any
        // other step leave the state unchanged.
        _uiState.update { state ->
            when (state.step) {
                ReservationStep.SELECT_STATION -> state.copy(
                    selectedRoute = null,
                    stations = emptyList(),
                    step = ReservationStep.SELECT_ROUTE,
                    takenSeats = emptySet(),
                    myReservation = null
                )
                ReservationStep.SELECT_SEAT -> state.copy(
                    selectedStation = null,
                    selectedSeat = null,
                    step = ReservationStep.SELECT_STATION
                )
                ReservationStep.CONFIRM -> state.copy(
                    selectedSeat = null,
                    step = ReservationStep.SELECT_SEAT
                )
                else -> state
            }
        }
    }

    /**
     * 예약 확정 (실제 API 호출)
     */
    fun confirmReservation() {
        // Booking needs route, station and seat; if any is missing the call does nothing. The
        // snapshot fixes which values are sent even if the state changes during the request.
        val state = _uiState.value
        val route = state.selectedRoute ?: return
        val station = state.selectedStation ?: return
        val seatNo = state.selectedSeat ?: return
        val settings = state.settings
        
        viewModelScope.launch {
            _uiState.update { it.copy(isReserving = true) }
            
            val date = state.selectedDate.format(dateFormatter)
            val gubun = state.selectedGubun
            
            // Only the value 출근 makes the station the start and the fixed stop the end; any other
            // gubun reverses the pair.
            val startStation = if (gubun == "출근") station.stationNm else "한국도로공사"
            val endStation = if (gubun == "출근") "한국도로공사" else station.stationNm
            
            val result = reservationRepository.makeReservation(
                 nscode = route.nscode,
                 reserveTime = date,
                 reserveNm = settings.name,
                 phoneNm = settings.phoneNumber,
                 swbeonho = settings.swbeonho,
                 gubun = gubun,
                 stationCd = station.stationCd,
                 stationNm = startStation,
                 endStationNm = endStation,
                 seatNo = seatNo 
            )
            
            // Success needs a successful Result carrying true. A successful Result carrying false
            // counts as a failure, and because there is no exception its message falls back to the
            // generic text.
            val isSuccess = result.isSuccess && result.getOrNull() == true
            val message = if (isSuccess) {
                "${seatNo}번 좌석 예약 성공"
            } else {
                "예약 실패: ${result.exceptionOrNull()?.message ?: "알 수 없는 오류"}"
            }
            
            // 로그 저장
            val log = ReservationLogEntity(
                executionTime = System.currentTimeMillis(),
                targetDate = date,
                gubun = gubun,
                routeName = route.routeName,
                nscode = route.nscode,
                stationCd = station.stationCd,
                stationNm = station.stationNm,
                attemptedSeats = "$seatNo",
                successSeat = if (isSuccess) seatNo else null,
                isSuccess = isSuccess,
                errorMessage = if (!isSuccess) message else null,
                isManual = true
            )
            // A log entry is written for every outcome, before the push is attempted.
            reservationRepository.insertLog(log)
            
            // 푸시 알림
            try {
                // A push failure is caught and logged, so the state update and seat refresh below
                // still run.
                val attempt = SeatAttempt(
                    seatNumber = seatNo,
                    isSuccess = isSuccess,
                    errorMessage = if (!isSuccess) message else null
                )
                val reservationResult = ReservationResult(
                    gubun = gubun,
                    targetDate = date,
                    routeName = route.routeName,
                    attemptedSeats = listOf(attempt),
                    successSeat = if (isSuccess) seatNo else null,
                    isSuccess = isSuccess,
                    message = message
                )
                pushManager.sendReservationResult(reservationResult)
            } catch (e: Exception) {
                Log.e(TAG, "Push failed", e)
            }

            _uiState.update {
                 it.copy(
                     isReserving = false,
                     reservationResult = message,
                     // 성공 시 내 예약 정보 갱신, 실패 시 유지
                     myReservation = if (isSuccess) {
                         // On success the booking shown is built from the same values that were
                         // sent with the request.
                         MyReservationInfo(date, gubun, seatNo, route.nscode, station.stationNm)
                     } else it.myReservation
                 )
            }
            
            // 성공 후 좌석 상태 새로고침
            if (isSuccess) fetchSeatStatus()
        }
    }

    /**
     * 결과 메시지 초기화 및 초기 상태로 리셋
     */
    fun clearResult() {
        // clearResult has two modes: dismissing a cancel prompt leaves the flow untouched, while
        // dismissing any other result message resets the screen to route selection.
        val currentResult = _uiState.value.reservationResult
        if (currentResult?.startsWith("CANCEL_CONFIRM:") == true) {
             _uiState.update { it.copy(reservationResult = null) }
             return
        }

        // Date, gubun, region and the filtered route list survive the reset, so the user can start
        // another booking with the same filters.
        _uiState.update {
            it.copy(
                reservationResult = null,
                step = ReservationStep.SELECT_ROUTE, // 한번에 초기화
                selectedRoute = null,
                stations = emptyList(),
                selectedStation = null,
                selectedSeat = null,
                takenSeats = emptySet(),
                myReservation = null
            )
        }
    }

    /**
     * 노선 필터링 로직
     */
    private fun filterRoutes(
        routes: List<RouteEntity>,
        gubun: String,
        region: String
    ): List<RouteEntity> {
        // Routes are first narrowed by direction and then by region. An unrecognised region adds
        // no filter, like 전체. For example, 기타 지역 노선 keeps only routes whose region does not
        // contain 수도권. The result is sorted by route name.
        var filtered = routes.filter { it.gubun == gubun }

        when (region) {
            "즐겨찾기" -> filtered = filtered.filter { it.isFavorite }
            "수도권(금요일, 월요일)" -> filtered = filtered.filter { it.region.contains("수도권") && it.isMondayRoute }
            "수도권 야간(일요일 출근)" -> filtered = filtered.filter { it.region.contains("수도권") && it.routeName.contains("야간") }
            "기타 지역 노선" -> filtered = filtered.filter { !it.region.contains("수도권") }
            "전체" -> {}
        }
        return filtered.sortedBy { it.routeName }
    }
}
