/*
 * Tests the push path end to end. A new FCM token is posted to the push endpoint as a "register"
 * message and kept in settings. Reservation results are posted to that endpoint as "send"
 * messages, and once the endpoint is closed, a later run shows its result as a local notification
 * instead. The second test shows that tapping a result notification opens MainActivity on the 기록
 * destination. Services are driven through Robolectric's buildService, and notifications are read
 * from the NotificationManager shadow.
 */
package kr.co.cyronix.exbus

import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.selectSeededRoutes
import kr.co.cyronix.exbus.StandIns.await
import kr.co.cyronix.exbus.StandIns.awaitStart
import kr.co.cyronix.exbus.StandIns.useServer
import kr.co.cyronix.exbus.domain.push.ExBusFirebaseMessagingService
import kr.co.cyronix.exbus.domain.scheduler.ReservationForegroundService
import kr.co.cyronix.exbus.stubs.PushEndpointStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ExBusTestRunner::class)
class PushTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
    /**
     * A getter, so each read takes the shadow's current list and sees notifications posted since
     * the last check.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Saves a copy of the stored row with only pushEndpointUrl changed, so the server and route
     * settings written earlier stay in place.
     */
    private fun setEndpoint(url: String) = runBlocking {
        app.settingsRepository.saveSettings(app.settingsRepository.getSettingsSync().copy(pushEndpointUrl = url))
    }

    private fun runReservations() {
        val intent = Intent(app, ReservationForegroundService::class.java)
        // Creates the service and calls onStartCommand once with flags 0 and startId 1, as after
        // startService with this intent.
        Robolectric.buildService(ReservationForegroundService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun tokensRegisterResultsReachTheEndpointAndAFailedEndpointFallsBackToANotification() {
        // Each server block uses a freshly loaded and started server, which use closes at the
        // block's end.
        StandIns.reservationServer().use { server ->
            PushEndpointStandIn(0).use { push ->
                push.start()
                app.useServer(server)
                app.selectSeededRoutes()
                // The endpoint must be stored before onNewToken, because the registration is sent
                // to whatever URL settings hold at that moment.
                setEndpoint(push.baseUrl())

                val service = Robolectric.buildService(ExBusFirebaseMessagingService::class.java).create().get()
                service.onNewToken("token-1")
                // Registration happens off the test thread, so await polls while running the main
                // looper.
                await { push.received().any { it["action"].asString == "register" } }
                // first() relies on the register message being the only one received so far.
                val register = push.received().first()
                assertEquals(listOf(StandIns.EMPLOYEE, "token-1"), listOf(register["swbeonho"].asString, register["token"].asString))
                assertEquals("token-1", runBlocking { app.settingsRepository.getSettingsSync().fcmToken })

                // selectSeededRoutes set both a 출근 and a 퇴근 route, so one run produces exactly two
                // "send" messages, 출근 first.
                runReservations()
                await { push.received().count { it["action"].asString == "send" } == 2 }
                val sent = push.received().filter { it["action"].asString == "send" }.map { it["data"].asJsonObject }
                assertEquals(listOf("출근", "퇴근"), sent.map { it["gubun"].asString })
                assertTrue(sent.all { it["isSuccess"].asBoolean && it["seatNo"].asInt == 19 })
                // While the endpoint accepts the results, no "…예약 완료" notification is posted
                // locally.
                assertTrue(notifications.none { it.extras.getString("android.title")?.endsWith("예약 완료") == true })

                // The URL stays in settings but nothing answers at it any more, so the next run's
                // post fails.
                push.close()
            }
        }
        // With the endpoint gone, the result shows as a local notification instead.
        StandIns.reservationServer().use { server ->
            app.useServer(server)
            runReservations()
            // Only the 출근 result is waited for; its title is the one a local fallback notification
            // carries.
            await { notifications.any { it.extras.getString("android.title") == "출근 예약 완료" } }
        }

        val service = Robolectric.buildService(ExBusFirebaseMessagingService::class.java).create().get()
        // A message with a data map, a title and a body; any incoming message is shown with its
        // title.
        service.onMessageReceived(RemoteMessage(mapOf("gubun" to "출근"), "공지", "내일 운행 없음"))
        assertTrue(notifications.any { it.extras.getString("android.title") == "공지" })
    }

    @Test
    fun aResultNotificationsTapOpensTheScheduleDestination() {
        // Waits until start-up has armed its alarm, so the service runs in a fully started app.
        app.awaitStart()
        val service = Robolectric.buildService(ExBusFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("gubun" to "출근", "isSuccess" to "true"), "출근 예약 완료", "좌석: 19번 예약 성공"))
        // single() also asserts that exactly one notification has this title. Sending its
        // contentIntent records the activity start on the application shadow instead of launching
        // it.
        notifications.single { it.extras.getString("android.title") == "출근 예약 완료" }.contentIntent.send()
        // Launching with the recorded intent stands for the user's tap.
        ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity)

        // The tab titled 기록 is selected and the schedule screen's heading is shown.
        compose.onNode(hasText("기록") and isSelectable()).assertIsSelected()
        compose.onNodeWithText("예약 시간 · 실행 기록").assertExists()
        // The start destination does not lock the bar: 홈 can still be selected.
        compose.onNode(hasText("홈") and isSelectable()).performClick().assertIsSelected()
    }
}
