/*
 * Holds the whole screen state for manual bus reservation in one read-only data class. The step
 * field marks where the flow stands, while the selections, seat sets, loading flags and messages
 * carry what that step shows.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import java.time.LocalDate
import java.time.ZoneId
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.data.remote.ApiAttempt

/**
 * The defaults describe a fresh screen: nothing loaded or selected, no flags set, and the first
 * step active.
 */
data class ManualReservationUiState(
    val settings: UserSettingsEntity = UserSettingsEntity(),
    val allRoutes: List<RouteEntity> = emptyList(),
    val filteredRoutes: List<RouteEntity> = emptyList(),
    val stations: List<StationEntity> = emptyList(),
    val selectedGubun: String = "출근",
    // 기본은 내일 (서울 기준).
    val selectedDate: LocalDate = LocalDate.now(ZoneId.of("Asia/Seoul")).plusDays(1),
    val selectedRegion: String = "전체",
    val selectedRoute: RouteEntity? = null,
    val selectedStation: StationEntity? = null,
    val selectedSeat: Int? = null,
    val availableSeats: Set<Int> = emptySet(),
    val takenSeats: Set<Int> = emptySet(),
    val myReservation: MyReservationInfo? = null,
    val isLoading: Boolean = false,
    val isLoadingSeatStatus: Boolean = false,
    val isReserving: Boolean = false,
    val reservationResult: String? = null,
    val seatStatusError: String? = null,
    // 좌석 현황 조회 시도 기록.
    val seatStatusAttempts: List<ApiAttempt> = emptyList(),
    val step: ReservationStep = ReservationStep.SELECT_ROUTE,
)
