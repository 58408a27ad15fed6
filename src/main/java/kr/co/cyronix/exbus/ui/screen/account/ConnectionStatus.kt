/*
 * Names the possible states of a connection check, including partial success and an in-progress
 * test.
 */
package kr.co.cyronix.exbus.ui.screen.account

enum class ConnectionStatus {
    UNKNOWN,
    CONNECTED,
    PARTIAL,
    FAILED,
    TESTING
}
