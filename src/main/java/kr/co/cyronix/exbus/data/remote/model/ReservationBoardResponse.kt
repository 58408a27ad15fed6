/*
 * Wraps a board reply whose resultMessage key holds a list of BoardItem entries, not text.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReservationBoardResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("cnt") val cnt: Int? = null,
    @SerializedName("resultMessage") val resultMessage: List<BoardItem>? = null
)
