/*
 * Collects JSON that a page loaded in a WebView receives and passes it to a Kotlin callback. The
 * injected script wraps XMLHttpRequest, fetch and jQuery.ajax, and two seconds later scans the
 * page's select elements. Each match goes through the page-global ExBusCapture object into
 * captureData, which forwards the URL and text to onDataCaptured. The instance must be registered
 * under that name before the script runs, and jQuery is wrapped only if it is already loaded when
 * the script is injected.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.webkit.JavascriptInterface

/**
 * JavaScript Interface for capturing data from server
 */
class DataCaptureInterface(
    private val onDataCaptured: (url: String, json: String) -> Unit
) {
    /**
     * The annotation is what exposes this method to page JavaScript; without it the script's
     * ExBusCapture.captureData calls fail and are swallowed by the script's try/catch blocks.
     */
    @JavascriptInterface
    fun captureData(url: String, json: String) {
        // Runs on the WebView's JavaScript bridge thread, not the main thread, so the callback
        // must not touch UI state directly.
        onDataCaptured(url, json)
    }

    /**
     * XHR hooks pass the raw responseText to captureData, but only when its trimmed text starts
     * with { or [. Fetch hooks read a clone of the response so the page can still consume the
     * body, and they pass the trimmed text. The first fetch argument is used as the URL. jQuery
     * hooks run first on success and then call the page's own handler, re-serializing object data
     * with JSON.stringify. The delayed DOM scan sends only options with a non-empty value. For
     * example, select name="region" holding options "" and "A" yields URL select:region and
     * {"options":[{"value":"A","text":...}]}. Tables are only counted in the console.
     */
    companion object {
        /**
         * Hooks XHR, fetch and jQuery.ajax so JSON responses reach the ExBusCapture bridge.
         */
        fun getInjectionScript(): String = """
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
            """.trimIndent()
    }
}
