/*
 * Exercises the 노선 tab through the UI. Picking a 출근 route and station stores their ids. Turning
 * off the shared-station switch lets a separate Monday route and station be picked, and choosing
 * another Monday route clears that station. A Monday 퇴근 route on 102 is booked by an alarm run
 * flagged as the Monday run. The web capture view then loads the route site, refuses other hosts,
 * and passes captured JSON through ExBusCapture into a save dialog; the result can be shared as
 * CSV and reset. The second test checks on its own that combining captures keeps a response that
 * is not JSON.
 */
package kr.co.cyronix.exbus

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.nextStartedActivity
import kr.co.cyronix.exbus.StandIns.openTab
import kr.co.cyronix.exbus.StandIns.useServer
import kr.co.cyronix.exbus.data.repository.RouteDataParser
import kr.co.cyronix.exbus.domain.scheduler.ReservationForegroundService
import kr.co.cyronix.exbus.ui.screen.route.DataCaptureInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ExBusTestRunner::class)
class RouteScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
    /**
     * Reads the stored row afresh on each call, so eventually blocks see writes made by the UI.
     */
    private fun settings() = runBlocking { app.settingsRepository.getSettingsSync() }
    /**
     * Counts matches instead of asserting, so it can sit inside eventually or be negated.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun picksRoutesAndStationsAndCapturesRoutesFromTheWebPage() {
        StandIns.reservationServer().use { server ->
            app.useServer(server)
            // Cleared before the CSV share further down, which goes through FileProvider.
            StandIns.forgetFileProviderRoots()
            val scenario = compose.openTab("노선")
            // The seeded data holds 046, so !! does not fail here.
            val route046 = runBlocking { app.routeRepository.getRouteByNscode("046")!! }

            // The route name is listed more than once; [0] is the regular selection, and [1] is
            // used later for the Monday pick.
            compose.onAllNodesWithText("대구_상인역(출근)")[0].performClick()
            compose.eventually { has("상인역 1번 출구 07:20") }
            compose.onNodeWithText("상인역 1번 출구 07:20").performScrollTo().performClick()
            // The station is checked through its stationCd, which is 169 for the stop at 07:20.
            compose.eventually {
                val s = settings()
                s.selectedCommuteInRouteId == route046.id && s.selectedCommuteInStationId != null &&
                    runBlocking { app.routeRepository.getStationById(s.selectedCommuteInStationId!!)!!.stationCd } == "169"
            }
            // Lets the reload triggered by the saved selection finish before the next tap.
            settle()

            // This is the only toggleable node on the tab, and clicking it turns
            // useSameStationForMonday off.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState)).performScrollTo().performClick()
            settle()
            compose.onNodeWithText("서울_강남역(월)").performScrollTo().performClick()
            compose.eventually { has("강남역 11번 출구 (월) 05:50") }
            compose.onNodeWithText("강남역 11번 출구 (월) 05:50").performScrollTo().performClick()
            compose.eventually {
                val s = settings()
                // The Monday pick leaves the regular 출근 route as it was.
                !s.useSameStationForMonday && s.selectedMondayCommuteInStationId != null && s.selectedCommuteInRouteId == route046.id
            }
            settle()
            // Another Monday route drops the station of the one before.
            compose.onAllNodesWithText("대구_상인역(출근)")[1].performScrollTo().performClick()
            // Switching the Monday route to 046 resets the Monday station to null.
            compose.eventually { settings().let { it.selectedMondayCommuteInRouteId == route046.id && it.selectedMondayCommuteInStationId == null } }

            // 102 has no Monday twin: picked as the Monday 퇴근 route, the Sunday run books 퇴근 on it.
            compose.onNodeWithText("퇴근").performClick()
            settle()
            // [1] is the Monday list's entry for this route.
            compose.onAllNodesWithText("서울_강남역(퇴근)")[1].performScrollTo().performClick()
            val route102 = runBlocking { app.routeRepository.getRouteByNscode("102")!! }
            compose.eventually { settings().selectedMondayCommuteOutRouteId == route102.id }
            // Arms an alarm for now, targeting tomorrow with usesMondayRoute true, as a Sunday run
            // would.
            app.alarmScheduler.scheduleAlarmAt(System.currentTimeMillis(), StandIns.tomorrow(), usesMondayRoute = true)
            // single() asserts that only this alarm is scheduled; its PendingIntent is fired
            // directly.
            shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single().operation!!.send()
            // Idling lets the broadcast start the service; the started intent is then taken from
            // the app shadow and run.
            shadowOf(Looper.getMainLooper()).idle()
            Robolectric.buildService(ReservationForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            // The Monday 퇴근 route on 102 is what gets booked for the employee.
            compose.eventually { server.bookings().any { it["nscode"] == "102" && it["gubun"] == "퇴근" && it["swbeonho"] == StandIns.EMPLOYEE } }

            // The web capture: the page's script hands route JSON to the ExBusCapture interface.
            compose.onNodeWithText("웹에서 노선 불러오기").performScrollTo().performClick()
            // Waits for the capture screen to compose, so its WebView exists before the search.
            compose.waitForIdle()
            var webView: WebView? = null
            scenario.onActivity { webView = findWebView(it.window.decorView) }
            val shadow = shadowOf(webView!!)
            // The page is loaded from the server's base URL with the employee number as Key.
            assertTrue(shadow.lastLoadedUrl.startsWith("${server.baseUrl()}newExbus/index.html?Key=${StandIns.EMPLOYEE}="))
            // The bridges are open to what the view shows, so it leaves the route site for no other host.
            assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(webView, request("${server.baseUrl()}exdriver_lane.html")))
            assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/page.html")))
            // The object registered under the name the page's script calls.
            val capture = shadow.getJavascriptInterface("ExBusCapture") as DataCaptureInterface
            // The call the page makes: the source URL and the raw response body.
            capture.captureData(
                "${server.baseUrl()}getRouteList.jsp",
                """{"routeList":[{"nscode":"201","route_nm":"부산_서면역(출근)","gubun":"출근","region":"기타 지역",
                   "stations":[{"station_cd":"501","station_nm":"서면역 2번 출구","station_time":"06:50"}]}]}"""
            )
            // "1개" shows the count of received routes, and tapping it opens the save dialog.
            compose.eventually { has("1개") }
            compose.onNodeWithText("1개").performClick()
            compose.eventually { has("수신한 노선 1개") }
            compose.onNodeWithText("저장").performClick()
            // The dialog closes once the routes are saved.
            compose.eventually { has("수신한 노선 1개").not() }
            val saved = runBlocking { app.routeRepository.getRouteByNscode("201")!! }
            assertEquals(listOf("서면역 2번 출구"), runBlocking { app.routeRepository.getStationsByRouteIdSync(saved.id) }.map { it.stationNm })

            // The collected stats count the one captured route and its one station.
            compose.eventually { has("수집된 노선 1개 · 정류장 1개") }
            compose.onNodeWithText("CSV").performScrollTo().performClick()
            var chooser: Intent? = null
            // The export starts the chooser asynchronously, so the started activities are polled
            // for it.
            compose.eventually { chooser = app.nextStartedActivity(Intent.ACTION_CHOOSER); chooser != null }
            // The chooser wraps the share intent, whose EXTRA_STREAM URI is read through the
            // content resolver.
            val shared = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            val uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            val csv = app.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
            assertTrue(csv.contains("201") && csv.contains("서면역 2번 출구"))

            // Reset clears the collected routes and stations back to zero.
            compose.onNodeWithText("초기화").performScrollTo().performClick()
            compose.eventually { has("수집된 노선 0개 · 정류장 0개") }
        }
    }

    @Test
    fun theCaptureExportKeepsEveryResponseWhenOneIsNotJson() {
        // combineAllCapturedData returns one JSON text, with both a parsed-routes list and the raw
        // responses.
        val export = JsonParser.parseString(
            RouteDataParser().combineAllCapturedData(
                listOf("""{"routeList":[{"nscode":"201","route_nm":"부산_서면역(출근)"}]}""", "<html><body>502 Bad Gateway</body></html>")
            )
        ).asJsonObject
        // The JSON response is parsed into routes even though the other response is HTML.
        assertEquals("201", export.getAsJsonArray("parsedRoutes")[0].asJsonObject["nscode"].asString)
        // Both responses are kept raw, the unparsable one included.
        assertEquals(2, export.getAsJsonArray("rawResponses").size())
    }

    /**
     * Lets the reload that a saved selection (or a tab) starts finish before the next tap: RouteViewModel
     * reloads the stored selection on each settings change, and a tap made meanwhile is overwritten.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /**
     * The minimal request shouldOverrideUrlLoading needs: a main-frame GET with a user gesture,
     * not a redirect, without headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
