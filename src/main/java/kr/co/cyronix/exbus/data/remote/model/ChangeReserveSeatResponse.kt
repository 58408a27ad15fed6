/*
 * Gson-mapped seat-change reply with a derived status.
 */
package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 좌석 변경 응답
 */
data class ChangeReserveSeatResponse(
    @SerializedName("result") val result: Int? = null,
    @SerializedName("message") val message: String? = null
) {
    /**
     * Only result 1 is success; null or other values mean failure.
     */
    val isSuccess: Boolean get() = result == 1
}
