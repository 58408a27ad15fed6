/*
 * Wraps an Int result code and a list of RouteItem entries read by Gson; both are null when
 * absent.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class RouteListResponse(
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("exbusReservationNoseonList")
    val exbusReservationNoseonList: List<RouteItem>? = null
)
