package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "routes")
data class RouteEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    /** 노선 코드(nscode) */
    val nscode: String,

    val routeName: String,
    val region: String,

    /** 노선구분 */
    val gubun: String,

    val isMondayRoute: Boolean = false,
    val linkedTueFriRouteId: Long? = null,
    val isFavorite: Boolean = false,
    val seatCount: Int = 28,

    val nsGubun: String = "C",
    val startTime: String = "",
    val stopTime: String = "",
    val busNum: String = "",
    val nsInfo: String = "",
    val flag: String = "",

    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),

    /** 프리로드 노선 시드 버전 */
    val seedVersion: Int = 0
)
