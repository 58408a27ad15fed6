/*
 * Pairs an Int result code with the stationList of StationItem entries; either may be null.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class StationListResponse(
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("stationList")
    val stationList: List<StationItem>? = null
)
