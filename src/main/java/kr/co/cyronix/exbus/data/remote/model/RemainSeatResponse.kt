/*
 * Holds the seat-availability reply that Gson parses from JSON, mapping snake_case keys such as
 * reserve_count to camelCase properties.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key the reply omits reads as null.
 */
data class RemainSeatResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("riding") val riding: Int? = null,
    @SerializedName("reserve_count") val reserveCount: Int? = null,
    @SerializedName("remain_seat") val remainSeat: Int? = null,
    @SerializedName("my_seat") val mySeat: String? = null,
    @SerializedName("my_reserve_cd") val myReserveCd: String? = null
)
