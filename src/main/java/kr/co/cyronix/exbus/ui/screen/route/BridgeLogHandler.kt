/*
 * Logs each bridge message into the shared debug list under the "Bridge" tag, as a plain string
 * callback.
 */
package kr.co.cyronix.exbus.ui.screen.route

import androidx.compose.runtime.snapshots.SnapshotStateList

class BridgeLogHandler(
    private val debugLogs: SnapshotStateList<DebugLog>,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        addDebugLog(debugLogs, "Bridge", msg)
    }
}
