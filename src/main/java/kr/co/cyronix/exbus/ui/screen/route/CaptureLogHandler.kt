/*
 * Logs each captured response's URL and JSON length under the "Capture" tag, then hands the URL
 * and JSON unchanged to the supplied capture callback.
 */
package kr.co.cyronix.exbus.ui.screen.route

import androidx.compose.runtime.snapshots.SnapshotStateList

class CaptureLogHandler(
    private val onDataCaptured: (String, String) -> Unit,
    private val debugLogs: SnapshotStateList<DebugLog>,
) : (String, String) -> Unit {
    override fun invoke(url: String, json: String) {
        addDebugLog(debugLogs, "Capture", "URL: $url, Size: ${json.length}")
        onDataCaptured(url, json)
    }
}
