/*
 * Records one reservation attempt: the seats tried, the seat obtained or null, a success flag and
 * an optional error message.
 */
package kr.co.cyronix.exbus.domain.model

data class ReservationLog(
    val id: Long = 0,
    val executionTime: Long,
    val targetDate: String,
    val gubun: String,
    val routeName: String,
    val attemptedSeats: List<Int>,
    val successSeat: Int?,
    val isSuccess: Boolean,
    val errorMessage: String? = null
)
