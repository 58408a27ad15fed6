package kr.co.cyronix.exbus

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kr.co.cyronix.exbus.StandIns.bookAs
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.openTab
import kr.co.cyronix.exbus.StandIns.useServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class MyReservationsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsTheServersBookingsAndShowsTheErrorWhenItIsDown() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        val server = StandIns.reservationServer()
        app.useServer(server)
        // The booking bypasses the app's screens, so the listing can only come from the server's
        // reservation list.
        app.bookAs(StandIns.EMPLOYEE, "046", "출근", 16).getOrThrow()
        compose.openTab("현황")

        compose.eventually { compose.onAllNodesWithText("대구_상인역(출근) · 16번 좌석").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(StandIns.tomorrow()).assertExists()
        // The match is exact, so the trailing space is part of the expected text of this node.
        compose.onNodeWithText("월성주공 2단지앞 B/S ").assertExists()

        server.close()
        compose.onNodeWithText("새로고침").performClick()
        compose.eventually {
            // The closed port makes the request fail, and the test expects the shown error to
            // include the exception's class name, matched as a substring.
            compose.onAllNodesWithText("ConnectException", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
