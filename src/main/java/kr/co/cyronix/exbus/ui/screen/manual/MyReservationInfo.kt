/*
 * Describes the user's existing reservation; the station name and reserve code may be absent.
 */
package kr.co.cyronix.exbus.ui.screen.manual

data class MyReservationInfo(
    val date: String,
    val gubun: String,
    val seatNo: Int,
    val nscode: String,
    val stationNm: String?,
    val reserveCd: String? = null,
)
