package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 수확된 노선 정보 엔티티
 */
@Entity(tableName = "harvested_routes")
data class HarvestedRouteEntity(
    @PrimaryKey
    val nscode: String,                 // 노선 코드
    val routeName: String,              // 노선명
    val gubun: String,                  // 출근/퇴근 구분
    val region: String = "",            // 지역
    val isMondayRoute: Boolean = false, // 월요일 전용 노선 여부
    val seatCount: Int = 28,            // 좌석 수 (기본 28개)
    val harvestedAt: Long = System.currentTimeMillis(),
    val source: String = ""             // 수확 출처
)
