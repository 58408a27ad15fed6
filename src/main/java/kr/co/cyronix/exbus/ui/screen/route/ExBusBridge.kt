/*
 * Stands in for native app functions a web page calls. Each method only reports the call and its
 * arguments as a text line through onLog.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.webkit.JavascriptInterface

/**
 * JavaScript Bridge for ExBus App - provides Android interface methods
 */
class ExBusBridge(
    private val onDataCaptured: (String, String) -> Unit,
    private val onLog: (String) -> Unit
) {
    @JavascriptInterface
    fun appLogout() {
        onLog("appLogout() called")
    }

    @JavascriptInterface
    fun btnState(a1: String, a2: String, a3: String, a4: String, a5: String, a6: String, a7: String) {
        onLog("btnState($a1, $a2, $a3, $a4, $a5, $a6, $a7)")
    }

    @JavascriptInterface
    fun call(phone: String) {
        onLog("call($phone)")
    }

    /**
     * Returns fixed JSON coordinates no matter where the device is.
     */
    @JavascriptInterface
    fun getGps(): String {
        onLog("getGps() called")
        // Return fixed mock GPS coordinates
        return """{"latitude": 35.8468, "longitude": 128.6029}"""
    }
}
