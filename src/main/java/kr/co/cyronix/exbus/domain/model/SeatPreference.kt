/*
 * Pairs a seat number with an integer priority.
 */
package kr.co.cyronix.exbus.domain.model

data class SeatPreference(
    val seatNumber: Int,
    val priority: Int
)
