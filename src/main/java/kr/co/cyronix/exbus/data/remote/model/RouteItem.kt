/*
 * Holds one entry of the exbusReservationNoseonList array, with each JSON key mapped by Gson's
 * SerializedName; every value stays an unparsed, nullable String.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key absent from the JSON leaves that property null.
 * Times, codes and flags are not parsed here, so callers must handle null and convert formats
 * themselves.
 */
data class RouteItem(
    @SerializedName("nscode")
    val nscode: String? = null,
    @SerializedName("ns_nm")
    val nsNm: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("ns_gubun")
    val nsGubun: String? = null,
    @SerializedName("ns_gubun_nm")
    val nsGubunNm: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("stop_time")
    val stopTime: String? = null,
    @SerializedName("riding")
    val riding: String? = null,
    @SerializedName("reservable_gubun")
    val reservableGubun: String? = null,
    @SerializedName("bus_num")
    val busNum: String? = null,
    @SerializedName("ns_info")
    val nsInfo: String? = null
)
