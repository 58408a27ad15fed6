/*
 * Immutable snapshot of the seat screen: settings, selected seat preferences, fallback and
 * commute-out options, route, seat count and save status.
 */
package kr.co.cyronix.exbus.ui.screen.seat

import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

/**
 * Defaults give 28 seats, commute-out applied, and nothing selected or saving.
 */
data class SeatUiState(
    val settings: UserSettingsEntity = UserSettingsEntity(),
    val selectedSeats: List<SeatPreferenceEntity> = emptyList(),
    val anyEmptySeatFallback: Boolean = false,
    val applyToCommuteOut: Boolean = true,
    val routeName: String = "",
    val seatCount: Int = 28,
    val isSaving: Boolean = false,
    val saveSuccess: Boolean = false
)
