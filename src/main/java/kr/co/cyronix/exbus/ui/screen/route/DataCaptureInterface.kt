package kr.co.cyronix.exbus.ui.screen.route

import android.webkit.JavascriptInterface

/**
 * JavaScript Interface for capturing data from server
 */
class DataCaptureInterface(
    private val onDataCaptured: (url: String, json: String) -> Unit
) {
    /**
     * Runs on the WebView's background bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun captureData(url: String, json: String) {
        onDataCaptured(url, json)
    }
}
