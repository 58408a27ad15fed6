/*
 * Wraps a reservation list reply: a result code, a count, and its ReservedItem entries, all
 * nullable.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReservedListResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("cnt") val cnt: Int? = null,
    @SerializedName("exbusReservedList2") val exbusReservedList2: List<ReservedItem>? = null
)
