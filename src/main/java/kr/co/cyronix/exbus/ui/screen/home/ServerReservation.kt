package kr.co.cyronix.exbus.ui.screen.home

/**
 * 서버 예약 데이터
 */
data class ServerReservation(
    val date: String,           // 날짜
    val gubun: String,          // 구분
    val routeName: String,      // 노선명
    val seatNo: String,         // 좌석번호
    val reserveTime: String,    // 예약 시간
    val nscode: String?         // 예약 코드
)
