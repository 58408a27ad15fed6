/*
 * Gson-mapped reservation-cancel reply with derived status and message.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 예약 취소 응답
 */
data class CancelReservationResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("msg") val msg: String? = null
) {
    /**
     * Success only when result is exactly 1; null or any other value fails.
     */
    val isSuccess: Boolean get() = result == 1
    /**
     * Falls back from message to msg, then to an empty string, so never null.
     */
    val resultMessage: String get() = message ?: msg ?: ""
}
