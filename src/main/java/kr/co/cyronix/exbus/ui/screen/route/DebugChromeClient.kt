/*
 * Handles page JavaScript console output and dialogs through Compose state instead of WebView's
 * own dialogs. Console messages go to the debug log tagged by severity. Alerts are logged, their
 * text published, and acknowledged at once. Confirms are parked in state until ConfirmJsConfirm or
 * CancelJsConfirm answers them. Prompts are always cancelled.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class DebugChromeClient(
    private val debugLogs: SnapshotStateList<DebugLog>,
    private val jsAlertMessageState: MutableState<String?>,
    private val jsConfirmMessageState: MutableState<Pair<String, JsResult>?>
) : WebChromeClient() {
    
    /**
     * An ERROR message is logged under "Console/ERR", a WARNING under "Console/WARN", and every
     * other level, such as DEBUG or TIP, under "Console/LOG"; a null message logs nothing but
     * still returns true.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            val level = when (it.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR -> "ERR"
                ConsoleMessage.MessageLevel.WARNING -> "WARN"
                else -> "LOG"
            }
            addDebugLog(debugLogs, "Console/$level", it.message())
        }
        return true
    }
    
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        addDebugLog(debugLogs, "JSAlert", "URL: $url, Message: $message")
        // Only the text is kept in state; the result is confirmed right below, so the page script
        // continues without waiting for anyone to dismiss the alert.
        jsAlertMessageState.value = message
        result?.confirm()
        return true
    }
    
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        addDebugLog(debugLogs, "JSConfirm", "URL: $url, Message: $message")
        // The pending result is answered later by the confirm dialog
        if (result != null && message != null) {
            jsConfirmMessageState.value = Pair(message, result)
        }
        return true
    }
    
    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        addDebugLog(debugLogs, "JSPrompt", "URL: $url, Message: $message, Default: $defaultValue")
        // No prompt UI exists here, so cancelling makes the page's prompt() call return null.
        result?.cancel()
        return true
    }
}
