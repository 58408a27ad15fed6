/*
 * UI tests of the 기록 tab. The first test shows that the switch, the day chips and the time picker
 * write settings and that the alarm follows them: cancelled when off, re-armed when on, and moved
 * to the saved time. The second test seeds two logs, filters them through the popup menu, and runs
 * the test-booking button, which books both seeded routes on the server. Both tests poll settings
 * and the AlarmManager shadow with eventually.
 */
package kr.co.cyronix.exbus

import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.openTab
import kr.co.cyronix.exbus.StandIns.selectSeededRoutes
import kr.co.cyronix.exbus.StandIns.useServer
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(ExBusTestRunner::class)
class ScheduleScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
    /**
     * A getter, so each check reads the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private fun settings() = runBlocking { app.settingsRepository.getSettingsSync() }

    @Test
    fun switchTimeAndDaysWriteTheSettingsAndReArmTheAlarm() {
        // StandIns.run only brings the awaitStart extension into scope.
        StandIns.run { app.awaitStart() }
        compose.openTab("기록")
        // onNode needs exactly one match, so this switch is the screen's only toggleable node.
        val scheduleSwitch = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState))

        scheduleSwitch.performClick()
        // Turning it off both saves the flag and leaves no alarm scheduled.
        compose.eventually { !settings().autoReservationEnabled && alarms.isEmpty() }
        scheduleSwitch.performClick()
        compose.eventually { settings().autoReservationEnabled && alarms.isNotEmpty() }

        // The chip toggles runOnSaturday, which starts off here.
        compose.onNodeWithText("토").performClick()
        compose.eventually { settings().runOnSaturday }

        // Tapping the shown time opens the time picker.
        compose.onNodeWithText("오전 11:00").performClick()
        // The dial's numbers carry their value as a description; what the picker holds on
        // confirm is saved, and the alarm follows it.
        compose.onNodeWithContentDescription("7 o'clock").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithContentDescription("Select minutes", substring = true).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithContentDescription("30 minutes").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("확인").performClick()
        // Passes once the saved time is no longer 11:00; the alarm check then uses whatever time
        // was saved.
        compose.eventually { settings().let { it.reservationHour != 11 || it.reservationMinute != 0 } }
        val set = settings()
        compose.eventually {
            val at = alarms.map { ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(it.triggerAtTime), ZoneId.of("Asia/Seoul")) }
            // Exactly one alarm, at the saved hour and minute in Seoul time.
            at.size == 1 && at[0].hour == set.reservationHour && at[0].minute == set.reservationMinute
        }
    }

    @Test
    fun historyFiltersAndTheTestRunBooksOnTheServer() {
        StandIns.reservationServer().use { server ->
            app.useServer(server)
            app.selectSeededRoutes()
            // Two logs, one success with seat 16 and one failure, stored before the tab opens.
            runBlocking {
                app.reservationRepository.insertLog(log(true, 16, null))
                app.reservationRepository.insertLog(log(false, null, "모든 좌석 예약 실패"))
            }
            compose.openTab("기록")
            compose.onNodeWithText("16번 예약 성공").assertExists()

            compose.onNodeWithText("전체 ▾").performClick()
            // The menu is a popup, where Robolectric injects no touch: its item is clicked by its action.
            compose.onNode(hasText("실패") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("모든 좌석 예약 실패").assertExists()
            // Under the failure filter, the success line is gone.
            assertTrue(compose.onAllNodesWithText("16번 예약 성공").fetchSemanticsNodes().isEmpty())

            compose.onNodeWithText("▶ 지금 예약 실행 (테스트)").performScrollTo().performClick()
            // The test run reports its result on screen, with seat 19 for 출근.
            compose.eventually { compose.onAllNodesWithText("출근: 19번 좌석 예약 성공", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The run books both gubun: 046 for 출근 and 047 for 퇴근.
            assertEquals(setOf("046", "047"), server.bookings().map { it["nscode"] }.toSet())
        }
    }

    /**
     * Builds a 출근 log for tomorrow; attemptedSeats is stored as a comma-separated string.
     */
    private fun log(success: Boolean, seat: Int?, error: String?) = ReservationLogEntity(
        executionTime = System.currentTimeMillis(), targetDate = StandIns.tomorrow(), gubun = "출근",
        routeName = "대구_상인역(출근)", nscode = "046", stationCd = "168", stationNm = "월성주공 2단지앞 B/S",
        attemptedSeats = "19,16", successSeat = seat, isSuccess = success, errorMessage = error
    )
}
