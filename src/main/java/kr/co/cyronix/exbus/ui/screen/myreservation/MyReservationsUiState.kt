package kr.co.cyronix.exbus.ui.screen.myreservation

import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.data.remote.ApiAttempt
import kr.co.cyronix.exbus.data.remote.model.ReservedItem

/**
 * 예약 현황 UI 상태
 */
data class MyReservationsUiState(
    val settings: UserSettingsEntity = UserSettingsEntity(),
    val reservations: List<ReservedItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val errorBody: String? = null,
    val apiAttempts: List<ApiAttempt> = emptyList(),
    val lastRefresh: Long = 0L
)
