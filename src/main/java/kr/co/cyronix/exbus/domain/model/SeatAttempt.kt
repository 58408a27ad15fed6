/*
 * Records one seat try: its number, whether it succeeded, and an optional error message.
 */
package kr.co.cyronix.exbus.domain.model

data class SeatAttempt(
    val seatNumber: Int,
    val isSuccess: Boolean,
    val errorMessage: String?
)
