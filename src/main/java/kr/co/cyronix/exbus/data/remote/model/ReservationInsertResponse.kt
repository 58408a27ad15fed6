/*
 * Models the reply to creating a reservation, with a status code, message and new reserve code.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReservationInsertResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("reserve_cd") val reserveCd: String? = null
) {
    /**
     * True only when result is exactly 1, so null or any other code counts as failure.
     */
    val isSuccess: Boolean get() = result == 1
}
