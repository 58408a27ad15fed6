package kr.co.cyronix.exbus.ui.components

// 좌석 상태 정의
enum class SeatStatus {
    AVAILABLE,        // 선택 가능
    SELECTED,         // 선택됨
    TAKEN,           // 이미 선택됨 (다른 사람)
    DISABLED         // 비활성화
}
