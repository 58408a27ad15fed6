/*
 * UI tests of the 좌석 tab. Tapping a seat on the map adds it to the end of the 출근 priority list,
 * and tapping a chosen seat removes it. While applySeatsToCommuteOut is on, 퇴근 mirrors 출근. While
 * it is off, changes stay with 출근, and turning it back on copies 출근 over 퇴근. The second test shows
 * that the seats on the map follow the selected route's seat count, even when the route is chosen
 * while the tab is away.
 */
package kr.co.cyronix.exbus

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.awaitStart
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.openTab
import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class SeatScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()

    private fun seats(gubun: String) = runBlocking {
        // Sorting by priority gives the list in the order seats will be tried.
        app.reservationRepository.getSeatPreferencesSync(gubun).sortedBy { it.priority }.map { it.seatNumber }
    }

    @Test
    fun mapTapsFallbackAndApplyToCommuteOutSaveThePriorities() {
        app.awaitStart()
        compose.openTab("좌석")
        val switches = SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState)

        compose.onNode(hasText("7") and hasClickAction()).performScrollTo().performClick()
        // Seat 7 is appended after the four already held, 19, 16, 13 and 10.
        compose.eventually { seats("출근") == listOf(19, 16, 13, 10, 7) }
        compose.onNode(hasText("19") and hasClickAction()).performScrollTo().performClick()
        // Removing seat 19 also changes 퇴근, because the apply switch starts on.
        compose.eventually { seats("출근") == listOf(16, 13, 10, 7) && seats("퇴근") == listOf(16, 13, 10, 7) }

        // Off, a change stays with 출근; back on, 퇴근 becomes a copy and 출근 stays whole.
        compose.onAllNodes(switches)[1].performScrollTo().performClick()
        compose.eventually { runBlocking { !app.settingsRepository.getSettingsSync().applySeatsToCommuteOut } }
        compose.onNode(hasText("4") and hasClickAction()).performScrollTo().performClick()
        // With the switch off, adding seat 4 changes only 출근.
        compose.eventually { seats("출근") == listOf(16, 13, 10, 7, 4) && seats("퇴근") == listOf(16, 13, 10, 7) }
        compose.onAllNodes(switches)[1].performScrollTo().performClick()
        // Turning the switch back on replaces 퇴근 with a copy of 출근.
        compose.eventually { seats("퇴근") == listOf(16, 13, 10, 7, 4) }
        assertEquals(listOf(16, 13, 10, 7, 4), seats("출근"))

        compose.onAllNodes(switches)[0].performScrollTo().performClick()
        compose.eventually { runBlocking { app.settingsRepository.getSettingsSync().anyEmptySeatFallback } }
        // Saving shows a confirmation message.
        compose.onNodeWithText("저장").performScrollTo().performClick()
        compose.eventually { compose.onAllNodesWithText("좌석 선호도가 저장되었습니다.").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theListFollowsTheSeatCountOfARouteChosenWhileTheTabIsAway() {
        app.awaitStart()
        runBlocking {
            // Priorities 1 to 3 follow the list order.
            app.reservationRepository.saveSeatPreferences(
                "출근", listOf(22, 33, 40).mapIndexed { i, seat -> SeatPreferenceEntity(gubun = "출근", seatNumber = seat, priority = i + 1) }
            )
        }
        val has = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.openTab("좌석")
        // Seat 22 shows as No_22, but seat 33 stays hidden because it is beyond the seat count in
        // effect before a route is chosen.
        compose.eventually { has("No_22") }
        assertFalse(has("No_33"))

        // 046 has 45 seats: back on the tab, the hidden seats show again and a tap removes one.
        compose.onNode(hasText("노선") and isSelectable()).performClick()
        compose.onAllNodesWithText("대구_상인역(출근)")[0].performClick()
        // Waits until the route is stored before returning to the tab.
        compose.eventually { runBlocking { app.settingsRepository.getSettingsSync().selectedCommuteInRouteId } != null }
        compose.onNode(hasText("좌석") and isSelectable()).performClick()
        // With 046 chosen, seats 33 and 40 are within range and shown.
        compose.eventually { has("No_33") && has("No_40") }
        compose.onNode(hasText("33") and hasClickAction()).performScrollTo().performClick()
        // Removing seat 33 keeps the order of the rest.
        compose.eventually { seats("출근") == listOf(22, 40) }
    }
}
