/*
 * Keeps the reservation-status screen state in one StateFlow and fills it from two repositories.
 * On creation it collects the settings flow, copies each settings value into the state, and starts
 * a reservation fetch when the employee number there is non-empty. Each fetch overwrites the list,
 * error text, raw error body and attempt log with its own outcome.
 */
package kr.co.cyronix.exbus.ui.screen.myreservation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository

/**
 * 예약 현황 ViewModel
 */
@HiltViewModel
class MyReservationsViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Handle of the latest launched fetch, kept so the next refresh can cancel it.
     */
    private var refreshJob: Job? = null

    private val _uiState = MutableStateFlow(MyReservationsUiState())
    val uiState: StateFlow<MyReservationsUiState> = _uiState.asStateFlow()

    init {
        loadSettings()
    }

    private fun loadSettings() {
        viewModelScope.launch {
            // This collection runs for the ViewModel's whole life, so each settings emission with
            // a number starts a new fetch.
            settingsRepository.getSettings().collect { settings ->
                _uiState.update { it.copy(settings = settings) }
                // 사번이 있으면 자동으로 예약 조회
                if (settings.swbeonho.isNotEmpty()) {
                    refreshReservations()
                }
            }
        }
    }

    /**
     * 예약 목록 새로고침
     */
    fun refreshReservations() {
        // Taken from the state, so the fetch uses whichever settings the collector last copied in.
        val swbeonho = _uiState.value.settings.swbeonho
        if (swbeonho.isEmpty()) {
            _uiState.update { it.copy(error = "사번이 설정되지 않았습니다") }
            return
        }

        // A fetch still running for an earlier number is cancelled, so its answer can't land.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Earlier error details and attempts are wiped first, so no stale failure info shows
            // while loading.
            _uiState.update { it.copy(isLoading = true, error = null, errorBody = null, apiAttempts = emptyList()) }

            val apiResponse = reservationRepository.getExistingReservationsWithRaw(swbeonho)

            // A success flag with null data still goes to the failure branch.
            if (apiResponse.isSuccess && apiResponse.data != null) {
                val list = apiResponse.data.exbusReservedList2
                Log.d("MyReservationsVM", "Fetch success: ${list?.size} items")
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        reservations = list ?: emptyList(),
                        error = null,
                        errorBody = null,
                        apiAttempts = apiResponse.attempts,
                        lastRefresh = System.currentTimeMillis()
                    )
                }
            } else {
                Log.e("MyReservationsVM", "Fetch failed: ${apiResponse.errorMessage}")
                Log.d("MyReservationsVM", "Attempts: ${apiResponse.attempts.joinToString { "${it.endpoint} -> ${it.httpCode}" }}")
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = apiResponse.errorMessage ?: "불러오기 실패",
                        errorBody = apiResponse.rawBody?.take(500),
                        apiAttempts = apiResponse.attempts,
                        reservations = emptyList()
                    )
                }
            }
        }
    }

    /**
     * 에러 메시지 클리어
     */
    fun clearError() {
        // Only the message is cleared; errorBody and apiAttempts remain.
        _uiState.update { it.copy(error = null) }
    }
}
