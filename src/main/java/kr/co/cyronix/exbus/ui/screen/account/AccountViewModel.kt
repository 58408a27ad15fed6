/*
 * Keeps the account screen's editable account and notification settings in one AccountUiState
 * flow. That state is filled from the settings repository and written back by save. Edits change
 * only the in-memory state until save merges them into the stored settings and stores or clears
 * the password separately. Connection tests and update checks run in viewModelScope and report
 * progress through flags in the same state. Update progress itself comes straight from
 * UpdateManager's own flow.
 */
package kr.co.cyronix.exbus.ui.screen.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.BuildConfig
import kr.co.cyronix.exbus.data.remote.ApiClient
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.update.UpdateManager
import kr.co.cyronix.exbus.domain.update.UpdateState
import kr.co.cyronix.exbus.domain.update.VersionInfo

/**
 * 계정 관리 및 설정 ViewModel
 * - 계정 정보 저장/수정
 * - 연결 테스트
 * - 설정 변경
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val apiClient: ApiClient,
    val updateManager: UpdateManager
) : ViewModel() {

    /**
     * Single mutable source for the screen. Every change goes through update with copy, so fields
     * not named in a call keep their values.
     */
    private val _uiState = MutableStateFlow(AccountUiState())
    val uiState: StateFlow<AccountUiState> = _uiState.asStateFlow()

    /**
     * Exposed as-is from UpdateManager rather than copied into AccountUiState, so update progress
     * has its own flow.
     */
    val updateState: StateFlow<UpdateState> = updateManager.updateState

    init {
        loadSettings()
    }

    private fun loadSettings() {
        viewModelScope.launch {
            // Collects for the whole ViewModel lifetime. Each emission, including the one after
            // save, puts stored values over any unsaved edits in these seven fields; test, saving
            // and update flags are kept.
            settingsRepository.settings.collect { settings ->
                _uiState.update {
                    it.copy(
                        swbeonho = settings.swbeonho,
                        name = settings.name,
                        phoneNumber = settings.phoneNumber,
                        password = settingsRepository.getPassword() ?: "",
                        biometricEnabled = settings.biometricEnabled,
                        notificationEnabled = settings.notificationEnabled,
                        notifyOnFailureOnly = settings.notifyOnFailureOnly
                    )
                }
            }
        }
    }

    // ── 입력 업데이트 ──────────────────────────────────
    fun updateSwbeonho(value: String) {
        // A new value makes any earlier connection result stale, so the status goes back to
        // UNKNOWN.
        _uiState.update { it.copy(swbeonho = value, connectionStatus = ConnectionStatus.UNKNOWN) }
    }

    fun updateName(value: String) {
        _uiState.update { it.copy(name = value) }
    }

    fun updatePhoneNumber(value: String) {
        _uiState.update { it.copy(phoneNumber = value) }
    }

    fun updatePassword(value: String) {
        _uiState.update { it.copy(password = value) }
    }

    fun toggleBiometric(enabled: Boolean) {
        _uiState.update { it.copy(biometricEnabled = enabled) }
    }

    fun toggleNotification(enabled: Boolean) {
        _uiState.update { it.copy(notificationEnabled = enabled) }
    }

    fun toggleNotifyOnFailureOnly(enabled: Boolean) {
        _uiState.update { it.copy(notifyOnFailureOnly = enabled) }
    }

    // ── 연결 테스트 ──────────────────────────────────
    fun testConnection() {
        viewModelScope.launch {
            // The old connectionTestResult is cleared so it is not shown while the new test runs.
            _uiState.update { it.copy(connectionStatus = ConnectionStatus.TESTING, isTesting = true, connectionTestResult = null) }
            // Reads swbeonho after the TESTING update, so it tests whatever value is current when
            // the coroutine runs.
            val result = apiClient.testConnection(_uiState.value.swbeonho)
            // For example, a result whose success is false sets FAILED and keeps the result for
            // display until clearTestResult.
            _uiState.update {
                it.copy(
                    isTesting = false,
                    connectionTestResult = result,
                    connectionStatus = if (result.success) ConnectionStatus.CONNECTED else ConnectionStatus.FAILED
                )
            }
        }
    }

    fun clearTestResult() {
        _uiState.update { it.copy(connectionTestResult = null) }
    }

    // ── 저장 ──────────────────────────────────────────
    fun save() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            // Snapshot taken after isSaving is set. Edits made while saving are not part of this
            // save.
            val state = _uiState.value

            // 설정 저장
            val settings = settingsRepository.getSettingsSync().copy(
                swbeonho = state.swbeonho,
                name = state.name,
                phoneNumber = state.phoneNumber,
                biometricEnabled = state.biometricEnabled,
                notificationEnabled = state.notificationEnabled,
                notifyOnFailureOnly = state.notifyOnFailureOnly,
                hasPassword = state.password.isNotEmpty()
            )
            settingsRepository.saveSettings(settings)

            // 비밀번호 저장
            if (state.password.isNotEmpty()) {
                settingsRepository.savePassword(state.password)
            } else {
                settingsRepository.clearPassword()
            }

            // saveSuccess stays true until clearSaveSuccess is called.
            _uiState.update { it.copy(isSaving = false, saveSuccess = true) }
        }
    }

    fun clearSaveSuccess() {
        _uiState.update { it.copy(saveSuccess = false) }
    }

    // ── 업데이트 ──────────────────────────────────────
    fun checkForUpdate() {
        viewModelScope.launch {
            _uiState.update { it.copy(isCheckingUpdate = true) }
            try {
                updateManager.checkForUpdate(BuildConfig.VERSION_CODE, true)
            } finally {
                // Runs even if the check throws or the coroutine is cancelled, so the progress
                // flag cannot stay set.
                _uiState.update { it.copy(isCheckingUpdate = false) }
            }
        }
    }

    fun downloadAndInstall(versionInfo: VersionInfo) {
        viewModelScope.launch {
            updateManager.downloadAndInstall(versionInfo)
        }
    }

    /**
     * Not launched in a coroutine; it calls the manager directly.
     */
    fun dismissUpdate() {
        updateManager.dismissUpdate()
    }
}
