package kr.co.cyronix.exbus.ui.screen.home

/**
 * 예약 조회 상태
 */
enum class ReservationFetchStatus {
    LOADING,    // 로딩 중
    SUCCESS,    // 조회 성공
    ERROR,      // 조회 실패
    /**
     * The default status of HomeUiState.reservationFetchStatus.
     */
    IDLE,       // 대기 중
    /**
     * A status of its own, separate from ERROR.
     */
    NO_ACCOUNT  // 계정 미등록
}
