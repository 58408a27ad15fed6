/*
 * One log entry; the timestamp defaults to creation time in epoch milliseconds.
 */
package kr.co.cyronix.exbus.ui.screen.route

data class DebugLog(
    val timestamp: Long = System.currentTimeMillis(),
    val type: String,
    val message: String
)
