/*
 * Records the outcome of one GET request; success defaults to whether httpCode lies in 200..299.
 */
package kr.co.cyronix.exbus.data.remote

data class ApiAttempt(
    val endpoint: String,
    val httpCode: Int,
    val contentType: String?,
    val bodyPreview: String?,
    val error: String? = null,
    val success: Boolean = httpCode in 200..299,
) {
    val url: String get() = endpoint
    val method: String get() = "GET"
}
