/*
 * One reserved seat read from JSON; only seatNo is declared non-null.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReservedSeatItem(
    @SerializedName("seat_no") val seatNo: String,
    @SerializedName("reserve_cd") val reserveCd: String? = null,
    @SerializedName("station_cd") val stationCd: String? = null
) {
    /**
     * Parses seatNo on every read, so "12" gives 12 and any non-numeric text gives 0.
     */
    val seatNumber: Int get() = seatNo.toIntOrNull() ?: 0
}
