package kr.co.cyronix.exbus.ui.screen.route

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Newest first; the list keeps the latest 100 entries.
 */
fun addDebugLog(debugLogs: SnapshotStateList<DebugLog>, type: String, message: String) {
    debugLogs.add(0, DebugLog(message = message, type = type))
    if (debugLogs.size > 100) debugLogs.removeLast()
}
