/*
 * Holds the account screen's state as read-only values: the stored login fields, biometric and
 * notification choices, connection-test progress and result, save and update-check flags, and the
 * installed version.
 */
package kr.co.cyronix.exbus.ui.screen.account

import kr.co.cyronix.exbus.BuildConfig
import kr.co.cyronix.exbus.data.remote.ConnectionTestResult

/**
 * As a data class, changes come from copy(), which keeps every other field; version fields default
 * to BuildConfig.
 */
data class AccountUiState(
    val swbeonho: String = "",
    val name: String = "",
    val phoneNumber: String = "",
    val password: String = "",
    val biometricEnabled: Boolean = false,
    val notificationEnabled: Boolean = true,
    val notifyOnFailureOnly: Boolean = false,
    val connectionStatus: ConnectionStatus = ConnectionStatus.UNKNOWN,
    val connectionTestResult: ConnectionTestResult? = null,
    val isTesting: Boolean = false,
    val isSaving: Boolean = false,
    val saveSuccess: Boolean = false,
    val isCheckingUpdate: Boolean = false,
    val currentVersionName: String = BuildConfig.VERSION_NAME,
    val currentVersionCode: Int = BuildConfig.VERSION_CODE
)
