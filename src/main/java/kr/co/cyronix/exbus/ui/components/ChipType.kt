package kr.co.cyronix.exbus.ui.components

// 칩 타입 정의
enum class ChipType {
    SUCCESS,       // 성공
    ERROR,         // 오류
    INFO,          // 정보
    WARNING,       // 경고
    /**
     * The last two mark commute direction rather than a result status.
     */
    COMMUTE_IN,    // 출근
    COMMUTE_OUT    // 퇴근
}
