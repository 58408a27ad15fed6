/*
 * Helpers shared by the tests: the local reservation server loaded from the stubs data file,
 * extensions that wait for start-up, point settings at a server, store the seeded routes and book
 * as another employee, plus tab opening, polling waits and a FileProvider cache reset. Settings
 * helpers read the stored row and save a copy, so fields they do not name keep their values. Waits
 * give up after 10 seconds and run the main looper between checks, so work posted to it can
 * proceed.
 */
package kr.co.cyronix.exbus

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.stubs.ReservationServerStandIn
import org.robolectric.Shadows

/** The stand-in servers of stubs/ on this machine, and the app's settings pointed at them. */
object StandIns {
    /**
     * EMPLOYEE is the default employee in useServer; OTHER_EMPLOYEE is used to clash with a
     * booking.
     */
    const val EMPLOYEE = "20231234"
    const val OTHER_EMPLOYEE = "20235678"
    const val THIRD_EMPLOYEE = "20239012"

    fun reservationServer(): ReservationServerStandIn = ReservationServerStandIn(0).apply {
        // The path is relative to the working directory, so it resolves to the stubs data folder
        // one level up. The data is loaded before start().
        File("../stubs/data/reservation-server.json").reader().use { load(it) }
        start()
    }

    /** Waits until the app's start-up has run its last step, the alarm. */
    fun ExBusApplication.awaitStart() = runBlocking {
        // After 10 seconds, check throws IllegalStateException with this message.
        val deadline = System.currentTimeMillis() + 10_000
        // Start-up counts as finished once the scheduler's status reports an alarm scheduled.
        while (!alarmScheduler.alarmStatus.value.isScheduled) {
            check(System.currentTimeMillis() < deadline) { "the app's start-up did not finish" }
            Thread.sleep(20)
        }
    }

    /** Points the settings row at [server] and stores the known employee [EMPLOYEE]. */
    fun ExBusApplication.useServer(server: ReservationServerStandIn, swbeonho: String = EMPLOYEE) = runBlocking {
        // Runs after start-up, so the copy below is made from the row as start-up left it.
        awaitStart()
        val settings = settingsRepository.getSettingsSync()
        settingsRepository.saveSettings(
            settings.copy(
                baseUrl = server.baseUrl(),
                httpsBaseUrl = server.baseUrl(),
                swbeonho = swbeonho,
                name = "김도로",
                phoneNumber = "010-1234-5678"
            )
        )
    }

    /** Starts MainActivity and opens the bottom-bar destination titled [title]. */
    fun ComposeTestRule.openTab(title: String): ActivityScenario<MainActivity> {
        // The scenario is returned so callers can reach the activity, as RouteScreenTest does to
        // find its WebView.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        onNode(hasText(title) and isSelectable()).performClick()
        waitForIdle()
        return scenario
    }

    /** Waits until [condition] holds, running the main looper between checks. */
    fun ComposeTestRule.eventually(condition: () -> Boolean) = waitUntil(10_000) {
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /** Waits until [condition] holds without a compose rule, running the main looper between checks. */
    fun await(condition: () -> Boolean) {
        // Same deadline as awaitStart, for code that has no compose rule; it sleeps 20 ms between
        // checks.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Tomorrow (or [days] from today) in Seoul, as the reservation server writes dates. */
    fun tomorrow(days: Long = 1): String = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul")).plusDays(days)
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    /** Stores the seeded routes 046 (출근, station 168) and 047 (퇴근, station 171), Monday too. */
    fun ExBusApplication.selectSeededRoutes() = runBlocking {
        // !! fails at once if the seeded routes are missing.
        val routeIn = routeRepository.getRouteByNscode("046")!!
        val routeOut = routeRepository.getRouteByNscode("047")!!
        // first throws NoSuchElementException if the route has no stop with this stationCd.
        val stationIn = routeRepository.getStationsByRouteIdSync(routeIn.id).first { it.stationCd == "168" }
        val stationOut = routeRepository.getStationsByRouteIdSync(routeOut.id).first { it.stationCd == "171" }
        settingsRepository.saveSettings(
            settingsRepository.getSettingsSync().copy(
                selectedCommuteInRouteId = routeIn.id, selectedCommuteInStationId = stationIn.id,
                selectedCommuteOutRouteId = routeOut.id, selectedCommuteOutStationId = stationOut.id,
                selectedMondayCommuteInRouteId = routeIn.id, selectedMondayCommuteOutRouteId = routeOut.id
            )
        )
    }

    /** Books [seat] on bus [nscode] on [date] (tomorrow) for [swbeonho] through the app's own repository. */
    fun ExBusApplication.bookAs(swbeonho: String, nscode: String, gubun: String, seat: Int, date: String = tomorrow()) = runBlocking {
        // Only the bus, gubun, seat, date and employee vary; the station and the name fields are
        // fixed.
        reservationRepository.makeReservation(
            nscode = nscode, reserveTime = date, reserveNm = "이공사", phoneNm = "010-2345-6789",
            swbeonho = swbeonho, gubun = gubun, stationCd = "168", stationNm = "월성주공 2단지앞 B/S",
            endStationNm = "한국도로공사", seatNo = seat
        )
    }

    /** The next activity the app started with [action], passing over others (the exact-alarm settings). */
    fun ExBusApplication.nextStartedActivity(action: String): android.content.Intent? =
        generateSequence { Shadows.shadowOf(this).nextStartedActivity }.firstOrNull { it.action == action }

    /**
     * FileProvider keeps its roots in a static cache, which outlives one test's data folder when
     * Robolectric reuses its class loader; each test that shares a file starts with it empty.
     */
    fun forgetFileProviderRoots() {
        // Reads the private static field by reflection and empties it for the next share.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }
}
