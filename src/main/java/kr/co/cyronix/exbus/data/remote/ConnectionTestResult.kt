/*
 * Holds a connection test's success, message, attempts, optional user name and reservation count
 * (default 0).
 */
package kr.co.cyronix.exbus.data.remote

data class ConnectionTestResult(
    val success: Boolean,
    val message: String,
    val attempts: List<ApiAttempt> = emptyList(),
    val userName: String? = null,
    val reservationCount: Int = 0
)
