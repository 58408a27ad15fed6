package kr.co.cyronix.exbus.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 게시판 응답 아이템
 */
data class BoardItem(
    @SerializedName("nscode") val nscode: String? = null,
    @SerializedName("reserve_cd") val reserveCd: String? = null,
    @SerializedName("ns_nm") val nsNm: String? = null,
    @SerializedName("gubun") val gubun: String? = null
)
