package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 사용자 설정 Entity
 */
@Entity(tableName = "user_settings")
data class UserSettingsEntity(
    @PrimaryKey
    val id: Int = 1, // 단일 사용자 설정이므로 고정
    val swbeonho: String = "",
    val name: String = "",
    val phoneNumber: String = "",
    val hasPassword: Boolean = false,
    val biometricEnabled: Boolean = false,
    val notificationEnabled: Boolean = true,
    val notifyOnFailureOnly: Boolean = false, // 예약 실패 시에만 알림
    val autoReservationEnabled: Boolean = true,
    val commuteInEnabled: Boolean = true, // 출근 예약 활성화
    val commuteOutEnabled: Boolean = true, // 퇴근 예약 활성화
    val reservationHour: Int = 11,
    val reservationMinute: Int = 0,
    val runOnSunday: Boolean = true,
    val runOnMonday: Boolean = true,
    val runOnTuesday: Boolean = true,
    val runOnWednesday: Boolean = true,
    val runOnThursday: Boolean = true,
    val runOnFriday: Boolean = false,
    val runOnSaturday: Boolean = false,
    val anyEmptySeatFallback: Boolean = false, // false: 지정한 좌석만, true: 아무 좌석
    val applySeatsToCommuteOut: Boolean = true, // 출근 예약 좌석을 퇴근 예약에도 적용 (기본 ON)
    val baseUrl: String = "http://mvote.ex.co.kr/exBus/",
    val httpsBaseUrl: String = "https://mvote.ex.co.kr:4430/exBus/",
    // 선택된 경로/정류소
    val selectedCommuteInRouteId: Long? = null, // 출근-경로
    val selectedCommuteInStationId: Long? = null, // 출근-정류소
    val selectedCommuteOutRouteId: Long? = null, // 퇴근-경로
    val selectedCommuteOutStationId: Long? = null, // 퇴근-정류소
    // 월요일 별도 설정
    val selectedMondayCommuteInRouteId: Long? = null, // 월요일 출근-경로
    val selectedMondayCommuteInStationId: Long? = null, // 월요일 출근-정류소
    val selectedMondayCommuteOutRouteId: Long? = null, // 월요일 퇴근-경로
    val selectedMondayCommuteOutStationId: Long? = null, // 월요일 퇴근-정류소
    val useSameStationForMonday: Boolean = true, // 월요일도 동일한 정류소 사용 (기본값: true)
    // Push notification settings
    val pushEnabled: Boolean = true, // 푸시 알림 활성화
    val pushEndpointUrl: String = "", // 푸시 서버 URL
    val fcmToken: String = "" // FCM 토큰
)
