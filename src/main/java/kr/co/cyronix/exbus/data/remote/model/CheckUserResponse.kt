package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 사용자 확인 응답
 */
data class CheckUserResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("userNm") val userNm: String? = null,
    @SerializedName("rgstTrgtClssCd") val rgstTrgtClssCd: String? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("mobile") val mobile: String? = null
)
