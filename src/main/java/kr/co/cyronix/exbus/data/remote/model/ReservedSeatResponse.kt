/*
 * Holds the reserved seat list, read from a JSON key named seats.
 */
package kr.co.cyronix.exbus.data.remote.model

data class ReservedSeatResponse(
    val seats: List<ReservedSeatItem>
)
