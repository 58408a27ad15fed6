/*
 * Pairs an Int result code with the seats list of SeatStatusItem entries; either may be null.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class SeatStatusResponse(
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("seats")
    val seats: List<SeatStatusItem>? = null
)
