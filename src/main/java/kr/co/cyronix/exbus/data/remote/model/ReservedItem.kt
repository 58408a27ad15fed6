/*
 * Holds one reservation record read from JSON by Gson, with each field bound to its snake_case key
 * and every value kept as an unparsed nullable String.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; any key
 * missing from the JSON leaves its field null.
 */
data class ReservedItem(
    @SerializedName("reserve_cd") val reserveCd: String? = null,
    @SerializedName("nscode") val nscode: String? = null,
    @SerializedName("ns_nm") val nsNm: String? = null,
    @SerializedName("reserve_time") val reserveTime: String? = null,
    @SerializedName("seat_no") val seatNo: String? = null,
    @SerializedName("station_nm") val stationNm: String? = null,
    @SerializedName("station_cd") val stationCd: String? = null,
    @SerializedName("station_time") val stationTime: String? = null,
    @SerializedName("end_station_nm") val endStationNm: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("gubun") val gubun: String? = null,
    @SerializedName("ns_gubun") val nsGubun: String? = null,
    @SerializedName("obrd_yn") val obrdYn: String? = null,
    @SerializedName("reg_date") val regDate: String? = null,
    @SerializedName("reserve_nm") val reserveNm: String? = null,
    @SerializedName("phone_nm") val phoneNm: String? = null,
    @SerializedName("swbeonho") val swbeonho: String? = null
)
