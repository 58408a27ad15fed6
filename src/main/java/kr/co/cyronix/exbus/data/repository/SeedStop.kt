/*
 * Describes one stop within a SeedRoute as read from JSON by Gson, with snake_case keys mapped
 * through @SerializedName.
 */
package kr.co.cyronix.exbus.data.repository

import com.google.gson.annotations.SerializedName

data class SeedStop(
    val order: Int,
    @SerializedName("station_cd") val stationCd: String,
    @SerializedName("station_nm") val stationNm: String,
    @SerializedName("station_time") val stationTime: String? = null,
    val lat: String? = null,
    val lng: String? = null
)
