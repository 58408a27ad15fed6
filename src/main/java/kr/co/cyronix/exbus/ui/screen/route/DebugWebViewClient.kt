/*
 * Follows page loads in a WebView. Page start publishes the URL and sets loading, and page finish
 * clears loading and injects the capture script. Errors, HTTP failures and .jsp or .json requests
 * are written to the debug log. Each callback calls the base WebViewClient, which keeps the
 * default loading behavior.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class DebugWebViewClient(
    private val currentUrlState: MutableState<String>,
    private val debugLogs: SnapshotStateList<DebugLog>,
    private val isLoadingState: MutableState<Boolean>
) : WebViewClient() {
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A null URL skips both the URL update and the log entry, but loading is still set to true
        // below.
        url?.let {
            currentUrlState.value = it
            addDebugLog(debugLogs, "Load", "Started: $it")
        }
        isLoadingState.value = true
    }
    
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Loading is cleared before the script is injected, so the indicator does not wait for the
        // injection callback.
        isLoadingState.value = false
        addDebugLog(debugLogs, "Load", "Finished: $url")
        
        // Hook XHR, fetch and jQuery.ajax so JSON responses reach the ExBusCapture bridge
        view?.evaluateJavascript(DataCaptureInterface.getInjectionScript()) { result ->
            addDebugLog(debugLogs, "JS", "Hooks installed: $result")
        }
    }
    
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val errorMsg = "Error ${error?.errorCode}: ${error?.description} - ${request?.url}"
        addDebugLog(debugLogs, "Error", errorMsg)
    }
    
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val errorMsg = "HTTP ${errorResponse?.statusCode}: ${request?.url}"
        addDebugLog(debugLogs, "HTTP", errorMsg)
    }
    
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString() ?: ""
        // This is a plain substring test, so "/page.jsp" and "/list.json?x=1" both match; a
        // missing request becomes an empty URL and matches neither.
        if (url.contains(".jsp") || url.contains(".json")) {
            addDebugLog(debugLogs, "Request", url)
        }
        // The base result lets WebView fetch the request normally, so this override only observes.
        return super.shouldInterceptRequest(view, request)
    }
}
