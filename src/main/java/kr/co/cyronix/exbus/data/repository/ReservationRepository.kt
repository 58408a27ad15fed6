/*
 * Combines Room DAOs for reservation logs and seat preferences with reservation calls made through
 * ApiClient. Local methods pass DAO Flows and suspend results straight through. Remote methods
 * wrap each ApiResponse in a Kotlin Result: an unsuccessful response becomes a failure carrying
 * its error message, and a thrown exception is caught as a failure. Seat preferences are keyed by
 * the gubun string, and seeding fills defaults only for the "출근" and "퇴근" keys that have none.
 */
package kr.co.cyronix.exbus.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kr.co.cyronix.exbus.data.local.dao.ReservationLogDao
import kr.co.cyronix.exbus.data.local.dao.SeatPreferenceDao
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity
import kr.co.cyronix.exbus.data.remote.ApiClient
import kr.co.cyronix.exbus.data.remote.ApiResponse
import kr.co.cyronix.exbus.data.remote.model.ReservedItem
import kr.co.cyronix.exbus.data.remote.model.ReservedListResponse

/**
 * Bridges the Room-backed local reservation state (logs and seat preferences)
 * with the remote reservation API.
 */
@Singleton
class ReservationRepository @Inject constructor(
    private val reservationLogDao: ReservationLogDao,
    private val seatPreferenceDao: SeatPreferenceDao,
    private val apiClient: ApiClient
) {

    // ===== Local DB Operations =====

    fun getAllLogs(): Flow<List<ReservationLogEntity>> =
        reservationLogDao.getAllLogs()

    fun getRecentLogs(limit: Int): Flow<List<ReservationLogEntity>> =
        reservationLogDao.getRecentLogs(limit)

    suspend fun getLatestLogForDateAndGubun(targetDate: String, gubun: String): ReservationLogEntity? =
        reservationLogDao.getLatestLogForDateAndGubun(targetDate, gubun)

    suspend fun insertLog(log: ReservationLogEntity): Long =
        reservationLogDao.insert(log)

    suspend fun cleanOldLogs(olderThanDays: Int) {
        // The day count is multiplied by 86,400 as an Int, and the 1000L factor then widens the
        // result to Long. For 7 days the cutoff is now minus 604,800,000 ms, and that cutoff is
        // passed to deleteOlderThan.
        val threshold = System.currentTimeMillis() - (olderThanDays * 24 * 60 * 60 * 1000L)
        reservationLogDao.deleteOlderThan(threshold)
    }

    // ===== Seat Preference Operations =====

    fun getSeatPreferences(gubun: String): Flow<List<SeatPreferenceEntity>> =
        seatPreferenceDao.getSeatPreferencesByGubun(gubun)

    /**
     * This is a one-shot list rather than a Flow, so callers can check the current rows once, as
     * seeding does.
     */
    suspend fun getSeatPreferencesSync(gubun: String): List<SeatPreferenceEntity> =
        seatPreferenceDao.getSeatPreferencesByGubunSync(gubun)

    suspend fun saveSeatPreferences(gubun: String, preferences: List<SeatPreferenceEntity>) =
        seatPreferenceDao.replaceAll(gubun, preferences)

    suspend fun addSeatPreference(preference: SeatPreferenceEntity) {
        seatPreferenceDao.insert(preference)
    }

    suspend fun removeSeatPreference(gubun: String, seatNumber: Int) =
        seatPreferenceDao.deleteBySeat(gubun, seatNumber)

    // ===== Duplicate Reservation Prevention =====

    /**
     * 중복 예약 방지:
     * 해당 날짜에 이미 동일 gubun 예약이 있는지 확인
     */
    suspend fun checkExistingReservation(
        swbeonho: String,
        targetDate: String,
        gubun: String
    ): Result<Boolean> {
        return try {
            // 현재 예약 상태 확인
            val listResult = apiClient.getReservedListSafe(swbeonho)
            if (listResult.isSuccess && listResult.data != null) {
                // A match needs reserveTime to equal targetDate exactly as a string and gubun to
                // be equal. A null reserved list counts as no reservation.
                val hasReservation = listResult.data.exbusReservedList2?.any {
                    it.reserveTime == targetDate && it.gubun == gubun
                } ?: false
                Result.success(hasReservation)
            } else {
                // API 호출 실패 시 안전하게 예약 없음으로 처리하지 않음
                Result.failure(Exception(listResult.errorMessage ?: "Unknown error"))
            }
        } catch (e: Exception) {
            // Client exceptions also become failures, so callers must tell a failure apart from
            // success(false) rather than treat both as "free".
            Result.failure(e)
        }
    }

    // ===== Existing Reservation Query =====

    /**
     * 현재 예약 내역 조회 (exbusReservedList2)
     */
    suspend fun getExistingReservations(swbeonho: String): Result<List<ReservedItem>> {
        return try {
            val apiResult = apiClient.getReservedListSafe(swbeonho)

            if (apiResult.isSuccess) {
                // Unlike the duplicate check, a successful response with null data or a null list
                // yields success with an empty list.
                val items = apiResult.data?.exbusReservedList2 ?: emptyList()
                Result.success(items)
            } else {
                Result.failure(Exception(apiResult.errorMessage ?: "Unknown error"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 현재 예약 내역 원문 조회.
     */
    suspend fun getExistingReservationsWithRaw(swbeonho: String): ApiResponse<ReservedListResponse> {
        // The raw ApiResponse is returned without a try/catch, so any exception from the client
        // reaches the caller.
        return apiClient.getReservedListSafe(swbeonho)
    }

    // ===== Reservation Execution =====

    suspend fun makeReservation(
        nscode: String,
        reserveTime: String,
        reserveNm: String,
        phoneNm: String,
        swbeonho: String,
        gubun: String,
        stationCd: String,
        stationNm: String,
        endStationNm: String,
        startTime: String = "",
        endTime: String = "",
        week: String = "N",
        seatNo: Int
    ): Result<Boolean> {
        return try {
            // seatNo travels as a string.
            val response = apiClient.makeReservation(
                nscode = nscode,
                reserveTime = reserveTime,
                reserveNm = reserveNm,
                phoneNm = phoneNm,
                swbeonho = swbeonho,
                stationNm = stationNm,
                stationCd = stationCd,
                endStationNm = endStationNm,
                startTime = startTime,
                endTime = endTime,
                gubun = gubun,
                week = week,
                seatNo = seatNo.toString()
            )

            if (response.isSuccess && response.data != null) {
                // Only a server result of exactly 1 counts as reserved. A result such as 0 gives
                // success(false), meaning the call went through but the booking was not confirmed.
                // A failure is returned only when the response is unsuccessful or carries no data.
                Result.success(response.data.result == 1)
            } else {
                Result.failure(Exception(response.errorMessage ?: "예약 실패"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ===== Default Seeding =====

    /**
     * 저장된 좌석 순서가 없으면 기본 좌석 순서 자동 생성
     * 출근 4석: 19, 16, 13, 10 / 퇴근 4석: 19, 16, 13, 10
     */
    suspend fun seedDefaultSeatPreferences() {
        // 출근 기본 좌석
        val existingIn = seatPreferenceDao.getSeatPreferencesByGubunSync("출근")
        // Each gubun is checked on its own, and priority is index + 1. So seat 19 gets priority 1
        // and seat 10 gets priority 4. Rows are inserted one by one rather than through
        // replaceAll.
        if (existingIn.isEmpty()) {
            val defaultSeats = listOf(19, 16, 13, 10)
            defaultSeats.forEachIndexed { index, seat ->
                seatPreferenceDao.insert(
                    SeatPreferenceEntity(gubun = "출근", seatNumber = seat, priority = index + 1)
                )
            }
        }

        // 퇴근 기본 좌석
        val existingOut = seatPreferenceDao.getSeatPreferencesByGubunSync("퇴근")
        // When "출근" already has rows but "퇴근" is empty, only "퇴근" receives the defaults. Running
        // this again after seeding changes nothing, because the list is no longer empty.
        if (existingOut.isEmpty()) {
            val defaultSeats = listOf(19, 16, 13, 10)
            defaultSeats.forEachIndexed { index, seat ->
                seatPreferenceDao.insert(
                    SeatPreferenceEntity(gubun = "퇴근", seatNumber = seat, priority = index + 1)
                )
            }
        }
    }
}
