package kr.co.cyronix.exbus.ui.screen.route

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Mirrors page load state into Compose state and injects the capture hooks after every page load.
 */
class DebugWebViewClient(
    private val currentUrlState: MutableState<String>,
    private val debugLogs: SnapshotStateList<DebugLog>,
    private val isLoadingState: MutableState<Boolean>
) : WebViewClient() {
    
    /**
     * If url is null, the current URL is left unchanged, but loading is still set to true.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url?.let {
            currentUrlState.value = it
            addDebugLog(debugLogs, "Load", "Started: $it")
        }
        isLoadingState.value = true
    }
    
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isLoadingState.value = false
        // Each finished load brings a new document, so the hooks are injected again every time.
        // Requests made before this point are never captured.
        addDebugLog(debugLogs, "Load", "Finished: $url")
        
        // Hook XHR, fetch and jQuery.ajax so JSON responses reach the ExBusCapture bridge
        view?.evaluateJavascript("""
        (function() {
            console.log('[ExBus] Injecting hooks...');
            
            var originalXHR = window.XMLHttpRequest;
            window.XMLHttpRequest = function() {
                var xhr = new originalXHR();
                var originalOpen = xhr.open;
                var originalSend = xhr.send;
                var requestUrl = '';
                
                xhr.open = function() {
                    requestUrl = arguments[1] || '';
                    console.log('[ExBus] XHR Open: ' + requestUrl);
                    return originalOpen.apply(this, arguments);
                };
                
                xhr.send = function() {
                    var self = this;
                    this.addEventListener('load', function() {
                        try {
                            console.log('[ExBus] XHR Response: ' + requestUrl + ' status=' + self.status);
                            if (self.responseText) {
                                var text = self.responseText.trim();
                                if (text.startsWith('{') || text.startsWith('[')) {
                                    ExBusCapture.captureData(requestUrl, self.responseText);
                                }
                            }
                        } catch(e) {
                            console.log('[ExBus] XHR Error: ' + e.message);
                        }
                    });
                    return originalSend.apply(this, arguments);
                };
                
                return xhr;
            };
            
            var originalFetch = window.fetch;
            if (originalFetch) {
                window.fetch = function() {
                    var url = arguments[0];
                    console.log('[ExBus] Fetch: ' + url);
                    return originalFetch.apply(this, arguments).then(function(response) {
                        response.clone().text().then(function(text) {
                            try {
                                text = text.trim();
                                if (text.startsWith('{') || text.startsWith('[')) {
                                    ExBusCapture.captureData(url, text);
                                }
                            } catch(e) {}
                        });
                        return response;
                    });
                };
            }
            
            if (typeof jQuery !== 'undefined') {
                console.log('[ExBus] jQuery detected, hooking ajax...');
                var originalAjax = jQuery.ajax;
                jQuery.ajax = function(settings) {
                    var originalSuccess = settings.success;
                    settings.success = function(data) {
                        try {
                            if (typeof data === 'object') {
                                ExBusCapture.captureData(settings.url || '', JSON.stringify(data));
                            } else if (typeof data === 'string') {
                                var trimmed = data.trim();
                                if (trimmed.startsWith('{') || trimmed.startsWith('[')) {
                                    ExBusCapture.captureData(settings.url || '', data);
                                }
                            }
                        } catch(e) {}
                        if (originalSuccess) originalSuccess.apply(this, arguments);
                    };
                    return originalAjax.apply(this, [settings]);
                };
            }
            
            setTimeout(function() {
                var selects = document.querySelectorAll('select');
                selects.forEach(function(select) {
                    var options = [];
                    select.querySelectorAll('option').forEach(function(opt) {
                        if (opt.value) {
                            options.push({value: opt.value, text: opt.textContent});
                        }
                    });
                    if (options.length > 0) {
                        console.log('[ExBus] Select found: ' + select.name + ' with ' + options.length + ' options');
                        ExBusCapture.captureData('select:' + (select.name || select.id), JSON.stringify({options: options}));
                    }
                });
                
                var tables = document.querySelectorAll('table');
                tables.forEach(function(table, idx) {
                    var rows = table.querySelectorAll('tr');
                    if (rows.length > 1) {
                        console.log('[ExBus] Table #' + idx + ' found with ' + rows.length + ' rows');
                    }
                });
            }, 2000);
            
            console.log('[ExBus] Hooks installed successfully');
        })();
        """.trimIndent()) { result ->
            addDebugLog(debugLogs, "JS", "Hooks installed: $result")
        }
    }
    
    /**
     * Null parts of the error or request show up as "null" in the message.
     */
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
    
    /**
     * Only URLs containing ".jsp" or ".json" are logged. This is a substring test, so query
     * strings match too. A null request gives an empty URL and nothing is logged.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString() ?: ""
        if (url.contains(".jsp") || url.contains(".json")) {
            addDebugLog(debugLogs, "Request", url)
        }
        // The default result is returned, so the request itself goes ahead unchanged.
        return super.shouldInterceptRequest(view, request)
    }
}
