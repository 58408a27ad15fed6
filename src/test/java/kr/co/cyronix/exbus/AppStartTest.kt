package kr.co.cyronix.exbus

import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.ui.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(ExBusTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startSeedsRoutesAndSeatsArmsTheAlarmAndShowsTheBottomBar() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The start-up steps run one after another off the main thread; the alarm is the last.
        compose.waitUntil(10_000) { shadowOf(alarmManager).scheduledAlarms.isNotEmpty() }

        runBlocking {
            val routes = app.routeRepository.getAllRoutes().first()
            assertTrue(routes.map { it.nscode }.containsAll(listOf("046", "047", "101", "102", "103")))
            assertTrue(routes.single { it.nscode == "103" }.isMondayRoute)
            for (gubun in listOf("출근", "퇴근")) {
                val seats = app.reservationRepository.getSeatPreferencesSync(gubun).sortedBy { it.priority }
                assertEquals(listOf(19, 16, 13, 10), seats.map { it.seatNumber })
            }
            assertTrue(app.settingsRepository.getSettingsSync().autoReservationEnabled)
        }
        listOf(Screen.Home, Screen.Schedule, Screen.Manual, Screen.MyReservations, Screen.Route, Screen.Seat, Screen.Account)
            .forEach { compose.onNode(hasText(it.title) and isSelectable()).assertIsDisplayed() }
    }
}
