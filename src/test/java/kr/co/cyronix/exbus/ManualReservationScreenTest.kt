package kr.co.cyronix.exbus

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import kr.co.cyronix.exbus.StandIns.bookAs
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.openTab
import kr.co.cyronix.exbus.StandIns.useServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class ManualReservationScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandIns.reservationServer()

    @After
    fun stop() = server.close()

    /**
     * hasText matches the whole text here, so "16" finds only the seat button. isEnabled skips
     * seats drawn as taken.
     */
    private fun seat(number: Int) = compose.onNode(hasText("$number") and hasClickAction() and isEnabled())

    private fun awaitText(text: String) =
        compose.eventually { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openStation() {
        compose.onNodeWithText("대구_상인역(출근)").performClick()
        awaitText("월성주공 2단지앞 B/S")
        compose.onNodeWithText("월성주공 2단지앞 B/S").performClick()
        // Seat 45 only signals that the map is drawn, so this does not require 45 to be free.
        compose.eventually { compose.onAllNodes(hasText("45") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun booksAFreeSeatIsRefusedATakenOneAndCancelsItsOwn() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        app.useServer(server)
        app.bookAs(StandIns.OTHER_EMPLOYEE, "046", "출근", 19)
        compose.openTab("예약")

        openStation()
        // Going back and picking the stop again checks that the stop list ("정류장을 선택하세요") returns
        // and that the map loads a second time.
        compose.onNodeWithContentDescription("뒤로").performClick()
        awaitText("정류장을 선택하세요")
        compose.onNodeWithText("월성주공 2단지앞 B/S").performClick()
        compose.eventually { compose.onAllNodes(hasText("19") and hasClickAction() and isNotEnabled()).fetchSemanticsNodes().isNotEmpty() }

        // A seat taken after the map was loaded is refused by the server with its message.
        seat(13).performScrollTo().performClick()
        app.bookAs(StandIns.THIRD_EMPLOYEE, "046", "출근", 13).getOrThrow()
        compose.onNodeWithText("13번 좌석 예약").performScrollTo().performClick()
        awaitText("예약 실패: 13번 좌석은 이미 예약되었습니다")
        compose.onNodeWithText("확인").performClick()

        // After the failure dialog the stop is reopened, so the map reloads before 16 is booked.
        openStation()
        seat(16).performScrollTo().performClick()
        compose.onNodeWithText("16번 좌석 예약").performScrollTo().performClick()
        awaitText("16번 좌석 예약 성공")
        compose.onNodeWithText("확인").performClick()
        // Filtering to this employee leaves out the other employees' 19 and 13, which stay on the
        // server.
        assertEquals(listOf("16"), server.bookings().filter { it["swbeonho"] == StandIns.EMPLOYEE }.map { it["seat_no"] })

        openStation()
        // With its own booking held, the map shows this line, and tapping 16 again offers 예약 취소
        // (cancel) instead of booking.
        awaitText("내 예약: 16번 좌석 (눌러서 취소)")
        seat(16).performScrollTo().performClick()
        compose.onNode(hasText("예약 취소") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        awaitText("16번 좌석 예약이 취소되었습니다")
        assertEquals(emptyList<Map<String, String>>(), server.bookings().filter { it["swbeonho"] == StandIns.EMPLOYEE })
    }

    @Test
    fun aNewDateFindsThatDaysOwnBookingAndAFailedSeatLookupIsShown() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        app.useServer(server)
        // The employee's own booking sits on tomorrow(2), so it should appear only after that date
        // is picked on the confirm step.
        app.bookAs(StandIns.EMPLOYEE, "046", "출근", 19, StandIns.tomorrow(2)).getOrThrow()
        compose.openTab("예약")
        openStation()
        seat(16).performScrollTo().performClick()
        compose.onNodeWithText("16번 좌석 예약").assertExists()

        // On the confirm step another date drops the picked seat and finds the booking held that day.
        compose.onNodeWithText("이용일자").performClick()
        // The date option's text holds more than the date, so it is matched as a substring.
        compose.onNode(hasText(StandIns.tomorrow(2), substring = true) and hasClickAction()).performClick()
        awaitText("내 예약: 19번 좌석 (눌러서 취소)")
        compose.onNodeWithText("좌석을 선택하세요").assertExists()
        // No "N번 좌석 예약" button remains, so the seat picked before the date change is gone.
        assertTrue(compose.onAllNodesWithText("번 좌석 예약", substring = true).fetchSemanticsNodes().isEmpty())

        // With the server gone the seat lookup fails, and the map says so instead of showing every seat free.
        server.close()
        compose.onNodeWithText("이용일자").performClick()
        // A third date forces a fresh seat lookup, which now fails because the server is closed.
        compose.onNode(hasText(StandIns.tomorrow(3), substring = true) and hasClickAction()).performClick()
        compose.eventually { compose.onAllNodesWithText("좌석 조회 실패", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
