/*
 * Describes one route as read from JSON by Gson; each @SerializedName ties a snake_case key to its
 * property, and stops holds the route's SeedStop entries.
 */
package kr.co.cyronix.exbus.data.repository

import com.google.gson.annotations.SerializedName

/**
 * Only the first four properties have no default, so code that builds a route directly must pass
 * them.
 */
data class SeedRoute(
    val nscode: String,
    @SerializedName("ns_nm") val nsNm: String,
    val flag: String,
    @SerializedName("ns_gubun") val nsGubun: String,
    @SerializedName("ns_gubun_nm") val nsGubunNm: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("stop_time") val stopTime: String? = null,
    val riding: String? = null,
    @SerializedName("reservable_gubun") val reservableGubun: String? = null,
    @SerializedName("bus_num") val busNum: String? = null,
    @SerializedName("ns_info") val nsInfo: String? = null,
    val stops: List<SeedStop>? = null
)
