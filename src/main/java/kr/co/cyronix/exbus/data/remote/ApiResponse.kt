/*
 * Wraps one remote call's outcome: nullable data, success flag, HTTP code, raw body, error text
 * and attempt log.
 */
package kr.co.cyronix.exbus.data.remote

data class ApiResponse<T>(
    val data: T?,
    val isSuccess: Boolean,
    val httpCode: Int = 0,
    val contentType: String? = null,
    val rawBody: String? = null,
    val errorMessage: String? = null,
    val attempts: List<ApiAttempt> = emptyList()
)
