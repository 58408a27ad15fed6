/*
 * Describes one seat from the seats array. seatNo is a non-null Int that stays 0 when seat_no is
 * absent, while the other fields stay nullable Strings.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class SeatStatusItem(
    @SerializedName("seat_no")
    val seatNo: Int = 0,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("reserve_cd")
    val reserveCd: String? = null,
    @SerializedName("station_cd")
    val stationCd: String? = null
)
