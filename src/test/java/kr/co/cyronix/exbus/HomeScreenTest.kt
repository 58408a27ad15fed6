package kr.co.cyronix.exbus

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kr.co.cyronix.exbus.StandIns.bookAs
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.selectSeededRoutes
import kr.co.cyronix.exbus.StandIns.useServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandIns.reservationServer()

    @After
    fun stop() = server.close()

    @Test
    fun runNowBooksTheNextFreePrioritySeatAndShowsTheResult() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        app.useServer(server)
        app.selectSeededRoutes()
        app.bookAs(StandIns.OTHER_EMPLOYEE, "046", "출근", 19)
        ActivityScenario.launch(MainActivity::class.java)

        compose.eventually { compose.onAllNodesWithText("출근: 대구_상인역(출근)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("지금 실행").performScrollTo().performClick()
        compose.eventually { compose.onAllNodesWithText("예약 실행 결과").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("출근: 16번 좌석 예약 성공\n퇴근: 19번 좌석 예약 성공").assertExists()
        compose.onNodeWithText("확인").performClick()

        val mine = server.bookings().filter { it["swbeonho"] == StandIns.EMPLOYEE }
        assertEquals(setOf("046" to "16", "047" to "19"), mine.map { it["nscode"] to it["seat_no"] }.toSet())
        compose.onNodeWithText(" ${StandIns.tomorrow()} 대구_상인역(출근) 16번").assertExists()
        // single() throws unless exactly one node has this text, so a booking line drawn twice
        // fails the test.
        compose.onAllNodesWithText(" ${StandIns.tomorrow()} 출근 16번").fetchSemanticsNodes().single()
    }
}
