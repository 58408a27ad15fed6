/*
 * Carries one reservation's details as Gson reads them: reserve code, seat, and start and end
 * stations, each taken from a snake_case JSON key.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Times and seat numbers stay raw nullable strings, and nothing here parses or checks them.
 */
data class ReservationDetailResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("reserve_cd") val reserveCd: String? = null,
    @SerializedName("nscode") val nscode: String? = null,
    @SerializedName("ns_nm") val nsNm: String? = null,
    @SerializedName("reserve_time") val reserveTime: String? = null,
    @SerializedName("seat_no") val seatNo: String? = null,
    @SerializedName("station_cd") val stationCd: String? = null,
    @SerializedName("station_nm") val stationNm: String? = null,
    @SerializedName("end_station_nm") val endStationNm: String? = null,
    @SerializedName("gubun") val gubun: String? = null
)
