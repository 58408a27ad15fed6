package kr.co.cyronix.exbus

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.openTab
import kr.co.cyronix.exbus.StandIns.useServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class AccountScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandIns.reservationServer()

    @After
    fun stop() = server.close()

    @Test
    fun editsSavesAndTestsTheConnection() {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        app.useServer(server)
        compose.openTab("계정")

        compose.onNode(hasSetTextAction() and hasText(StandIns.EMPLOYEE)).performTextReplacement(StandIns.OTHER_EMPLOYEE)
        compose.onNode(hasSetTextAction() and hasText("김도로")).performTextReplacement("이공사")
        compose.onNode(hasSetTextAction() and hasText("010-1234-5678")).performTextReplacement("010-2345-6789")
        compose.onNode(hasSetTextAction() and hasText("")).performTextReplacement("secret-1")
        compose.onNodeWithText("저장").performScrollTo().performClick()
        compose.eventually { compose.onAllNodesWithText("저장 완료").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("확인").performClick()

        val settings = runBlocking { app.settingsRepository.getSettingsSync() }
        assertEquals(listOf(StandIns.OTHER_EMPLOYEE, "이공사", "010-2345-6789"), listOf(settings.swbeonho, settings.name, settings.phoneNumber))
        assertEquals(true, settings.hasPassword)
        assertEquals("secret-1", app.settingsRepository.getPassword())

        compose.onNodeWithText("계정 연결 테스트").performScrollTo().performClick()
        compose.eventually { compose.onAllNodesWithText("연결 성공! 이공사님, 예약 0건").fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasSetTextAction() and hasText(StandIns.OTHER_EMPLOYEE)).performScrollTo().performTextReplacement("99999999")
        compose.onNodeWithText("계정 연결 테스트").performScrollTo().performClick()
        compose.eventually { compose.onAllNodesWithText("로그인 실패: 사번을 확인해주세요").fetchSemanticsNodes().isNotEmpty() }
    }
}
