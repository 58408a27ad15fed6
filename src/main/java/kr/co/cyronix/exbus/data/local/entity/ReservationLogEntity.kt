package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * executionTime, targetDate and isSuccess have no defaults, so every log entry must supply them;
 * successSeat defaults to null.
 */
@Entity(tableName = "reservation_logs")
data class ReservationLogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val executionTime: Long,        // 실행 시점 시각
    val targetDate: String,
    val gubun: String,              // 예약 구분
    val routeName: String,
    val nscode: String,
    val stationCd: String,
    val stationNm: String,
    val attemptedSeats: String,     // 시도한 좌석 목록
    val successSeat: Int? = null,   // 성공 시 확보한 좌석
    val isSuccess: Boolean,
    val errorMessage: String? = null,
    val rawResponse: String? = null, // API 응답 전문
    val isManual: Boolean = false    // 수동 실행 여부
)
