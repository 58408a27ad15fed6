/*
 * Holds one entry of stationList as Gson maps it. Coordinates arrive as Strings in lat and lng, so
 * callers must convert them before numeric use. Order is a nullable Int.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class StationItem(
    @SerializedName("station_cd")
    val stationCd: String? = null,
    @SerializedName("station_nm")
    val stationNm: String? = null,
    @SerializedName("station_time")
    val stationTime: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("order")
    val order: Int? = null
)
