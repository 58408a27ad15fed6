/*
 * Bundles one reservation's route code, time, passenger fields, start and end stations, and the
 * list of seat numbers to try.
 */
package kr.co.cyronix.exbus.domain.model

data class ReservationRequest(
    val nscode: String,
    val reserveTime: String,
    val reserveNm: String,
    val phoneNm: String,
    val swbeonho: String,
    val gubun: String,
    val stationCd: String,
    val stationNm: String,
    val endStationNm: String,
    val seatNumbers: List<Int>
)
