/*
 * Shows a full-screen Compose page that hosts a WebView on the route site, records what happens
 * inside it, and forwards data that page scripts hand to the app. The WebView is built once in the
 * AndroidView factory: settings, cookies, two JavaScript interface objects, a navigation client
 * and a chrome client are attached, and then the start URL from buildWebViewUrl is loaded. Every
 * client callback writes into remembered Compose state: the loading flag, the current URL, the log
 * list and any pending alert or confirm. The layout, DebugPanel and the two dialogs redraw from
 * that state. The caller supplies capturedCount, which drives the counter button and the footer
 * text.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kr.co.cyronix.exbus.ui.theme.background
import kr.co.cyronix.exbus.ui.theme.chipBackground
import kr.co.cyronix.exbus.ui.theme.greenSuccess
import kr.co.cyronix.exbus.ui.theme.navyDark
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.orangeWarning
import kr.co.cyronix.exbus.ui.theme.redAccent
import kr.co.cyronix.exbus.ui.theme.surface

/**
 * The url parameter serves two roles: it is the start page and it fixes the only host that
 * navigation may reach. swbeonho, userName and userPhone are used only to build the first URL.
 * capturedCount is never changed here, so the count moves only when the caller recomposes with a
 * new value.
 */
@Composable
fun RouteWebViewScreen(
    url: String,
    swbeonho: String,
    userName: String,
    userPhone: String,
    onDataCaptured: (String, String) -> Unit,
    onClose: () -> Unit,
    onShowPreview: () -> Unit,
    capturedCount: Int
) {
    val context = LocalContext.current
    // Starts true because the first load begins inside the factory before any page callback
    // arrives. onPageStarted sets it again, and onPageFinished or a main-frame error clears it.
    var isLoading by remember { mutableStateOf(true) }
    // Shown only in DebugPanel. Allowed navigations, page start and page finish update it, so a
    // blocked navigation leaves the old value in place.
    var currentUrl by remember { mutableStateOf(url) }
    var showDebugPanel by remember { mutableStateOf(false) }
    // A snapshot list, so appending a log from a WebView callback recomposes the debug panel. The
    // logs live as long as this screen stays in composition.
    val debugLogs = remember { mutableStateListOf<DebugLog>() }
    // The JsResult is kept next to the text because the page's confirm() call stays pending until
    // confirm() or cancel() is called on that result.
    var jsAlertMessage by remember { mutableStateOf<String?>(null) }
    var jsConfirmMessage by remember { mutableStateOf<Pair<String, JsResult>?>(null) }

    // Local helper so that every callback below writes to the same list; it passes the tag on as
    // the log type.
    fun addLog(type: String, message: String) = addDebugLog(debugLogs, type, message)

    Column(modifier = Modifier.fillMaxSize().background(background)) {
        // 상단 바
        Row(
            modifier = Modifier.fillMaxWidth().background(navyPrimary).padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "닫기", tint = surface)
            }
            Text("노선 불러오기", color = surface, style = MaterialTheme.typography.titleMedium)
            Row {
                IconButton(onClick = { showDebugPanel = !showDebugPanel }) {
                    Icon(Icons.Default.BugReport, "디버그",
                        tint = if (showDebugPanel) orangeWarning else surface)
                }
                // The preview button appears only once at least one item has been captured; with a
                // count of 0 the row holds just the debug toggle.
                if (capturedCount > 0) {
                    TextButton(onClick = onShowPreview) {
                        Icon(Icons.Default.Check, null, tint = surface)
                        Spacer(modifier = Modifier.width(4.dp))
                        Text("${capturedCount}개", color = surface)
                    }
                }
            }
        }

        // 로딩 표시
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        // 디버그 패널
        if (showDebugPanel) {
            // The live state list is passed in, so the panel sees each new log without extra
            // wiring. Closing the panel only hides it, and logging goes on.
            DebugPanel(
                currentUrl = currentUrl,
                logs = debugLogs,
                onCollapse = { showDebugPanel = false }
            )
        }

        // WebView
        Box(modifier = Modifier.weight(1f)) {
            // The factory runs once, when the view is first created, so later changes to url,
            // swbeonho or the user details do not reload the page. The callbacks created here keep
            // writing to the state remembered by the first composition.
            AndroidView(
                factory = { ctx ->
                    WebView(ctx).apply {
                        // 기본 User Agent 확인
                        val defaultUA = settings.userAgentString
                        // The token is appended to the WebView's own agent string rather than
                        // replacing it, so the site sees the normal browser agent plus this
                        // suffix.
                        val modifiedUA = "$defaultUA exBus/2.5.7"
                        addLog("UA", "Default: $defaultUA")
                        addLog("UA", "Modified: $modifiedUA")

                        // JavaScript must be enabled both for the page's own scripts and for the
                        // capture script that onPageFinished injects through evaluateJavascript.
                        // DOM storage and the database let the site keep client-side data between
                        // pages.
                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            allowFileAccess = true
                            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                            userAgentString = modifiedUA
                            cacheMode = WebSettings.LOAD_DEFAULT  // 캐시 활성화
                            databaseEnabled = true
                            // Multiple-window support is off, and scripts may call window.open
                            // without a user gesture.
                            setSupportMultipleWindows(false)
                            javaScriptCanOpenWindowsAutomatically = true
                        }

                        // 쿠키 활성화 (세션 유지)
                        val cookieManager = CookieManager.getInstance()
                        // setAcceptCookie is set on the shared CookieManager, so it applies
                        // process-wide, while third-party cookies are enabled only for this
                        // WebView instance. Together they keep the site's session across page
                        // loads.
                        cookieManager.setAcceptCookie(true)
                        cookieManager.setAcceptThirdPartyCookies(this, true)

                        // JavaScript 인터페이스 추가
                        addJavascriptInterface(
                            ExBusBridge(onDataCaptured) { message ->
                                addLog("Bridge", message)
                            },
                            "bridge"
                        )
                        // Pages can reach two objects. "bridge" is an ExBusBridge built with
                        // onDataCaptured and a logger. "ExBusCapture" logs the data type first and
                        // then passes the type and payload to onDataCaptured unchanged.
                        addJavascriptInterface(
                            DataCaptureInterface { dataType, data ->
                                addLog("Capture", "Captured: $dataType")
                                onDataCaptured(dataType, data)
                            },
                            "ExBusCapture"
                        )

                        // WebViewClient 설정
                        webViewClient = object : WebViewClient() {
                            // Only navigations that the page starts itself, such as link clicks or
                            // script redirects, arrive here; the loadUrl call at the end of the
                            // factory does not pass through this method.
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                // A null request returns false, so the WebView goes on with its
                                // default handling. In the host check below, url is the screen's
                                // parameter, not a callback argument, so the allowed host is fixed
                                // for the whole screen. Hosts must match exactly, so a different
                                // subdomain of the same site counts as foreign.
                                val newUrl = request?.url?.toString() ?: return false
                                // The bridges are open to every page shown here, so only the route
                                // site's own host is loaded.
                                if (request.url.host != Uri.parse(url).host) {
                                    // Returning true cancels the navigation; the URL is only
                                    // logged, and the page stays where it was.
                                    addLog("Nav", "Blocked: $newUrl")
                                    return true
                                }
                                // Returning false below lets the WebView load the page itself, and
                                // onPageStarted will report the same URL again.
                                currentUrl = newUrl
                                addLog("Nav", "Loading: $newUrl")
                                return false  // WebView에서 계속 로딩
                            }

                            // Here url is the callback parameter, which hides the screen's url
                            // inside this method.
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                isLoading = true
                                url?.let {
                                    currentUrl = it
                                    addLog("Nav", "Started: $it")
                                }
                            }

                            // isLoading is cleared before url is checked, so the progress bar
                            // stops even when url is null. The capture script is injected after
                            // every finished page, null url included, because each new document
                            // loses whatever an earlier page ran; its result is ignored.
                            override fun onPageFinished(view: WebView?, url: String?) {
                                isLoading = false
                                url?.let {
                                    currentUrl = it
                                    addLog("Nav", "Finished: $it")

                                    // 페이지 정보 로깅
                                    view?.evaluateJavascript("document.title") { title ->
                                        addLog("Page", "Title: ${title.replace("\"", "")}")
                                    }
                                    // evaluateJavascript hands back a JSON value. That is why the
                                    // title arrives wrapped in quotes that are stripped above,
                                    // while the length arrives as a plain number string.
                                    view?.evaluateJavascript("document.body.innerHTML.length") { length ->
                                        addLog("Page", "Body length: $length chars")
                                    }
                                }

                                // 데이터 캡처 스크립트 주입
                                view?.evaluateJavascript(DataCaptureInterface.getInjectionScript(), null)
                            }

                            // This callback fires for any failed resource. Only a main-frame
                            // failure clears the progress bar, because a failed image or script
                            // does not end the page load.
                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                // When error is null, the message falls back to the fixed text and
                                // the logged code prints as null.
                                val errorMsg = error?.description ?: "Unknown error"
                                addLog("ERR", "Error: $errorMsg (code: ${error?.errorCode})")
                                if (request?.isForMainFrame == true) {
                                    isLoading = false
                                }
                            }

                            // cancel() aborts the request, so a page with any certificate error
                            // never loads; only the primary error code reaches the debug log.
                            override fun onReceivedSslError(
                                view: WebView?,
                                handler: SslErrorHandler?,
                                error: SslError?
                            ) {
                                addLog("SSL", "SSL Error: ${error?.primaryError}")
                                handler?.cancel()
                            }
                        }

                        // WebChromeClient 설정
                        webChromeClient = object : WebChromeClient() {
                            // Every console line is mirrored into the log with its source and line
                            // number. A missing source becomes an empty string and a missing line
                            // becomes 0. Returning true marks the message as handled.
                            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                                val level = consoleMessage?.messageLevel()
                                val msg = consoleMessage?.message() ?: ""
                                val source = consoleMessage?.sourceId() ?: ""
                                val line = consoleMessage?.lineNumber() ?: 0

                                // A null level falls through to JS-LOG. The "ERR" and "WARN" parts
                                // of these tags are what DebugPanel colours on.
                                val type = when (level) {
                                    ConsoleMessage.MessageLevel.ERROR -> "JS-ERR"
                                    ConsoleMessage.MessageLevel.WARNING -> "JS-WARN"
                                    ConsoleMessage.MessageLevel.DEBUG -> "JS-DBG"
                                    else -> "JS-LOG"
                                }
                                addLog(type, "$msg [$source:$line]")
                                return true
                            }

                            // JavaScript alert() 처리
                            override fun onJsAlert(
                                view: WebView?,
                                url: String?,
                                message: String?,
                                result: JsResult?
                            ): Boolean {
                                // The alert is confirmed at once, so the page's alert() returns
                                // straight away and its script keeps running. The Compose dialog
                                // that follows only shows the text, and a second alert simply
                                // replaces it.
                                addLog("JSAlert", message ?: "null")
                                jsAlertMessage = message ?: ""
                                result?.confirm()
                                return true
                            }

                            // JavaScript confirm() 처리
                            override fun onJsConfirm(
                                view: WebView?,
                                url: String?,
                                message: String?,
                                result: JsResult?
                            ): Boolean {
                                // The result is stored rather than answered, and returning true
                                // stops the WebView from showing its own dialog. The page's
                                // confirm() stays pending until one of the dialog paths below
                                // resolves it.
                                addLog("JSConfirm", message ?: "null")
                                jsConfirmMessage = Pair(message ?: "", result!!)
                                return true  // 수동으로 처리
                            }

                            // JavaScript prompt() 처리
                            override fun onJsPrompt(
                                view: WebView?,
                                url: String?,
                                message: String?,
                                defaultValue: String?,
                                result: JsPromptResult?
                            ): Boolean {
                                // Prompts are answered at once with the page's default value, or
                                // with an empty string when none is given; the user is never
                                // asked.
                                addLog("JSPrompt", message ?: "null")
                                // prompt는 일단 기본값으로 자동 확인
                                result?.confirm(defaultValue ?: "")
                                return true
                            }
                        }

                        // URL 로드
                        val finalUrl = buildWebViewUrl(url, swbeonho, userName, userPhone)
                        // The full start URL is logged, Key parameter included, before the load
                        // begins.
                        addLog("URL", "Loading: $finalUrl")
                        loadUrl(finalUrl)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }

        // 하단 안내
        Card(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            colors = CardDefaults.cardColors(containerColor = chipBackground)
        ) {
            // The footer follows capturedCount. trimMargin strips the leading pipe markers and the
            // indentation from each line.
            Text(
                text = """
                |노선 페이지를 탐색하면 자동으로 노선 데이터가 캡처됩니다.
                |현재 ${capturedCount}개 노선이 캡처되었습니다.
            """.trimMargin(),
                modifier = Modifier.padding(12.dp),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    // JavaScript alert 다이얼로그
    if (jsAlertMessage != null) {
        // Every exit just clears the message. Nothing goes back to the page, because the alert was
        // already confirmed when it arrived.
        AlertDialog(
            onDismissRequest = { jsAlertMessage = null },
            confirmButton = {
                TextButton(onClick = { jsAlertMessage = null }) {
                    Text("확인")
                }
            },
            title = { Text("JavaScript Alert") },
            text = { Text(jsAlertMessage ?: "", fontSize = 12.sp, fontFamily = FontFamily.Monospace) }
        )
    }

    // JavaScript confirm 다이얼로그
    if (jsConfirmMessage != null) {
        // Each exit resolves the stored JsResult before clearing the state, so the page's
        // confirm() always gets an answer. The confirm button makes it return true; the cancel
        // button or an outside dismissal makes it return false.
        AlertDialog(
            onDismissRequest = {
                jsConfirmMessage?.second?.cancel()
                jsConfirmMessage = null
            },
            confirmButton = {
                TextButton(onClick = {
                    jsConfirmMessage?.second?.confirm()
                    jsConfirmMessage = null
                }) {
                    Text("확인")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    jsConfirmMessage?.second?.cancel()
                    jsConfirmMessage = null
                }) {
                    Text("취소")
                }
            },
            title = { Text("JavaScript Confirm") },
            text = { Text(jsConfirmMessage?.first ?: "") }
        )
    }
}

/**
 * Lists the current URL and every log in arrival order; the count in the header is the total
 * number of logs kept.
 */
@Composable
private fun DebugPanel(
    currentUrl: String,
    logs: List<DebugLog>,
    onCollapse: () -> Unit
) {
    // Expansion is local state. Because onCollapse removes the panel from composition, reopening
    // it always starts expanded.
    var isExpanded by remember { mutableStateOf(true) }
    // Nothing moves this scroll position, so new logs are added below the visible area and the
    // user must scroll down to see them.
    val scrollState = rememberScrollState()

    // When expanded, the height is fixed at 200dp so a long log scrolls inside the card instead of
    // pushing the WebView down. When collapsed, the card wraps just the header.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isExpanded) Modifier.height(200.dp) else Modifier),
        colors = CardDefaults.cardColors(containerColor = navyDark)
    ) {
        Column {
            // 헤더
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "디버그 (${logs.size})",
                    color = surface,
                    style = MaterialTheme.typography.labelMedium
                )
                Row {
                    IconButton(
                        onClick = { isExpanded = !isExpanded },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(
                            imageVector = if (isExpanded)
                                Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp,
                            contentDescription = "확장",
                            tint = surface,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    IconButton(
                        onClick = onCollapse,
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "닫기",
                            tint = surface,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }

            if (isExpanded) {
                // 현재 URL
                Text(
                    text = "URL: $currentUrl",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = orangeWarning,
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 2
                )

                HorizontalDivider(color = surface.copy(alpha = 0.2f))

                // 로그 목록
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(8.dp)
                ) {
                    // The first matching branch of the colour rules wins. "JS-ERR" and "ERR" are
                    // red, "JS-WARN" and "JSAlert" are orange, and "Capture" is green. Tags such
                    // as "Nav", "SSL" and "JSConfirm" get the faded surface colour.
                    logs.forEach { log ->
                        Text(
                            text = "[${log.type}] ${log.message}",
                            modifier = Modifier.padding(vertical = 1.dp),
                            color = when {
                                log.type.contains("Error") || log.type.contains("ERR") -> redAccent
                                log.type.contains("WARN") -> orangeWarning
                                log.type.contains("Capture") -> greenSuccess
                                log.type.contains("JSAlert") -> orangeWarning
                                else -> surface.copy(alpha = 0.8f)
                            },
                            fontSize = 9.sp,
                            fontFamily = FontFamily.Monospace,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}

private fun buildWebViewUrl(baseUrl: String, swbeonho: String, userName: String, userPhone: String): String {
    // 필요한 경우 URL에 인증 정보 추가
    return if (baseUrl.contains("index.html") || baseUrl.contains("newExbus")) {
        val key = "$swbeonho=$userName=$userPhone=EX=2.5.7=="
        if (baseUrl.contains("?")) "$baseUrl&Key=$key"
        else "$baseUrl?Key=$key"
    } else baseUrl
}
