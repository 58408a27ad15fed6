/*
 * Books a commuter bus seat for one direction and date. It first resolves the route and station
 * from the stored user settings, and returns early with a result object when something is missing
 * or the seat is already booked. Otherwise it asks the reservation repository for seats one at a
 * time, in preference order, until one succeeds. If none does and the settings allow it, it tries
 * the remaining seat numbers from 1 to 45. Every run that gets past the seat-preference check
 * writes one log entry and returns a ReservationResult holding the recorded attempts.
 */
package kr.co.cyronix.exbus.domain.usecase

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.RouteRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.model.ReservationResult
import kr.co.cyronix.exbus.domain.model.SeatAttempt
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator

/**
 * Keeps no per-call state, and the zone and formatter fields are immutable, so one shared instance
 * can serve every call.
 */
@Singleton
class ReservationUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val routeRepository: RouteRepository,
    private val settingsRepository: SettingsRepository,
    private val scheduleCalculator: ScheduleCalculator
) {
    /**
     * Tomorrow is computed in Seoul time, so the target day does not depend on the device's own
     * time zone.
     */
    private val koreaZone = ZoneId.of("Asia/Seoul")
    /**
     * Slash-separated year, month and day. The same string goes out as reserveTime, is passed to
     * the existing-reservation check and is stored in the log.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    
    suspend fun executeReservation(
        gubun: String,
        useMondayRoute: Boolean,
        bypassAvailabilityCheck: Boolean = false,
        boardDate: String? = null
    ): ReservationResult {
        // Read once here, and all later steps use this one object instead of querying the settings
        // again.
        val settings = settingsRepository.getSettingsSync()
        // A date handed in (the alarm's target date) is booked as given; otherwise tomorrow.
        val targetDate = boardDate ?: if (bypassAvailabilityCheck) {
            LocalDate.now(koreaZone).plusDays(1).format(dateFormatter)
        } else {
            LocalDate.now(koreaZone).plusDays(1).format(dateFormatter)
        }
        
        // 노선 ID 결정
        val routeId = getRouteIdForReservation(gubun, useMondayRoute, settings) 
            ?: return ReservationResult(gubun, targetDate, "", emptyList(), null, false, "노선이 설정되지 않았습니다")
        
        // Early returns before this point carry an empty route name because the route is not known
        // yet.
        val route = routeRepository.getRouteById(routeId) 
            ?: return ReservationResult(gubun, targetDate, "", emptyList(), null, false, "노선을 찾을 수 없습니다")
        
        // 정류장 ID 결정
        val stationId = getStationIdForReservation(gubun, useMondayRoute, settings)
        // A chosen station is used first. If no station ID is set or the ID is not found, the
        // route's first stored station is used, and the run fails only when the route has no
        // stations at all.
        val station = stationId?.let { routeRepository.getStationById(it) } 
            ?: routeRepository.getStationsByRouteIdSync(routeId).firstOrNull()
            ?: return ReservationResult(gubun, targetDate, route.routeName, emptyList(), null, false, "정류장이 설정되지 않았습니다")
        
        // 이미 예약되어 있는지 확인
        val existingCheck = reservationRepository.checkExistingReservation(
            settings.swbeonho, targetDate, gubun
        )
        // A failed lookup counts as not booked, so the run goes on to book. Only a successful true
        // answer stops the run, returning isSuccess true with no attempts.
        if (existingCheck.isSuccess && existingCheck.getOrNull() == true) {
            return ReservationResult(gubun, targetDate, route.routeName, emptyList(), null, true, "이미 예약되어 있습니다")
        }
        
        // 좌석 선호도 가져오기
        val seatPreferences = reservationRepository.getSeatPreferencesSync(gubun)
        if (seatPreferences.isEmpty()) {
            return ReservationResult(gubun, targetDate, route.routeName, emptyList(), null, false, "좌석 선호도가 설정되지 않았습니다")
        }
        
        // 좌석 예약 시도
        val seatAttempts = mutableListOf<SeatAttempt>()
        var successSeat: Int? = null
        
        // A lower priority value is tried first: {seat 10, priority 2} and {seat 5, priority 1}
        // give the order 5, 10. Equal priorities keep their stored order because sortedBy is
        // stable.
        val seatNumbers = seatPreferences.sortedBy { it.priority }.map { it.seatNumber }
        
        for (seatNo in seatNumbers) {
            val result = reservationRepository.makeReservation(
                nscode = route.nscode,
                reserveTime = targetDate,
                reserveNm = settings.name,
                phoneNm = settings.phoneNumber,
                swbeonho = settings.swbeonho,
                gubun = gubun,
                stationCd = station.stationCd,
                stationNm = getStationNmForGubun(gubun, station, route),
                endStationNm = getEndStationNmForGubun(gubun, station, route),
                seatNo = seatNo
            )
            
            // Success needs both a successful Result and a true value. A successful false has no
            // exception, so it is recorded with the generic failure text.
            if (result.isSuccess && result.getOrNull() == true) {
                seatAttempts.add(SeatAttempt(seatNo, true, null))
                successSeat = seatNo
                break
            } else {
                val errorMsg = result.exceptionOrNull()?.message ?: "예약 실패"
                seatAttempts.add(SeatAttempt(seatNo, false, errorMsg))
            }
        }
        
        // anyEmptySeatFallback 처리
        if (successSeat == null && settings.anyEmptySeatFallback) {
            // 1~45 중 아직 시도하지 않은 좌석 시도
            for (seatNo in 1..45) {
                // Skips seats already tried by preference. With preferences 5 and 10, the fallback
                // tries 1–4, 6–9 and then 11–45 in ascending order.
                if (seatNumbers.contains(seatNo)) continue
                
                val result = reservationRepository.makeReservation(
                    nscode = route.nscode,
                    reserveTime = targetDate,
                    reserveNm = settings.name,
                    phoneNm = settings.phoneNumber,
                    swbeonho = settings.swbeonho,
                    gubun = gubun,
                    stationCd = station.stationCd,
                    stationNm = getStationNmForGubun(gubun, station, route),
                    endStationNm = getEndStationNmForGubun(gubun, station, route),
                    seatNo = seatNo
                )
                
                // Only the winning fallback seat is added to seatAttempts; failed fallback tries
                // leave no entry there or in the returned message.
                if (result.isSuccess && result.getOrNull() == true) {
                    seatAttempts.add(SeatAttempt(seatNo, true, null))
                    successSeat = seatNo
                    break
                }
            }
        }
        
        // 로그 저장
        val log = ReservationLogEntity(
            executionTime = System.currentTimeMillis(),
            targetDate = targetDate,
            gubun = gubun,
            routeName = route.routeName,
            nscode = route.nscode,
            stationCd = station.stationCd,
            stationNm = station.stationNm,
            attemptedSeats = seatNumbers.joinToString(","),
            successSeat = successSeat,
            isSuccess = successSeat != null,
            errorMessage = if (successSeat == null) "모든 좌석 예약 실패" else null
        )
        // The log's attemptedSeats lists only the preference seats in priority order, even when
        // the booked seat came from the fallback loop.
        reservationRepository.insertLog(log)
        
        // On failure, the message names at most the first three failed attempts, each with its
        // seat number and error text.
        return ReservationResult(
            gubun = gubun,
            targetDate = targetDate,
            routeName = route.routeName,
            attemptedSeats = seatAttempts,
            successSeat = successSeat,
            isSuccess = successSeat != null,
            message = if (successSeat != null) {
                "${successSeat}번 좌석 예약 성공"
            } else {
                "예약 실패: ${seatAttempts.filter { !it.isSuccess }.take(3).joinToString(", ") { "${it.seatNumber}번 ${it.errorMessage ?: "실패"}" }}"
            }
        )
    }
    
    private fun getRouteIdForReservation(gubun: String, usesMondayRoute: Boolean, settings: UserSettingsEntity): Long? {
        // Only the exact string compared here selects the inbound IDs; any other gubun value falls
        // through to the outbound ones.
        return if (gubun == "출근") {
            if (usesMondayRoute) settings.selectedMondayCommuteInRouteId else settings.selectedCommuteInRouteId
        } else {
            if (usesMondayRoute) settings.selectedMondayCommuteOutRouteId else settings.selectedCommuteOutRouteId
        }
    }
    
    private fun getStationIdForReservation(gubun: String, usesMondayRoute: Boolean, settings: UserSettingsEntity): Long? {
        return if (gubun == "출근") {
            // When useSameStationForMonday is set, Monday runs reuse the regular station even
            // though the route comes from the Monday setting.
            if (usesMondayRoute && !settings.useSameStationForMonday) {
                settings.selectedMondayCommuteInStationId
            } else {
                settings.selectedCommuteInStationId
            }
        } else {
            if (usesMondayRoute && !settings.useSameStationForMonday) {
                settings.selectedMondayCommuteOutStationId
            } else {
                settings.selectedCommuteOutStationId
            }
        }
    }
    
    private fun getStationNmForGubun(
        gubun: String,
        station: StationEntity,
        route: RouteEntity
    ): String {
        // For the inbound direction the selected station is the origin and the fixed literal is
        // the destination; getEndStationNmForGubun swaps the two for the other direction.
        return if (gubun == "출근") {
            station.stationNm
        } else {
            "한국도로공사"
        }
    }
    
    private fun getEndStationNmForGubun(
        gubun: String,
        station: StationEntity,
        route: RouteEntity
    ): String {
        // Mirrors getStationNmForGubun, so each request gets the selected station on one end and
        // the fixed literal on the other.
        return if (gubun == "출근") {
            "한국도로공사"
        } else {
            station.stationNm
        }
    }
}
