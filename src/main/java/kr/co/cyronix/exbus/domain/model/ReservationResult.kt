/*
 * Holds one reservation outcome: the seats attempted, the seat won or null, a success flag and a
 * message.
 */
package kr.co.cyronix.exbus.domain.model

data class ReservationResult(
    val gubun: String,
    val targetDate: String,
    val routeName: String,
    val attemptedSeats: List<SeatAttempt>,
    val successSeat: Int?,
    val isSuccess: Boolean,
    val message: String
)
