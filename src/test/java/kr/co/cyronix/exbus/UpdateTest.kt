/*
 * Drives the in-app update flow through MainActivity's UI against a local update server. Every
 * test publishes version 1.0.6 before calling launch, because launch points the update preferences
 * at the server, opens the activity and waits for that version's offer. Each test then taps
 * through the offer and checks one outcome: the installer intent, a checksum error, or an offer
 * that stays dismissed. JUnit makes a new instance per test, so each test gets its own server on a
 * free port, which stop closes.
 */
package kr.co.cyronix.exbus

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kr.co.cyronix.exbus.StandIns.awaitStart
import kr.co.cyronix.exbus.StandIns.eventually
import kr.co.cyronix.exbus.StandIns.nextStartedActivity
import kr.co.cyronix.exbus.domain.update.UpdateManager
import kr.co.cyronix.exbus.stubs.UpdateServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(ExBusTestRunner::class)
class UpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
    private val server = UpdateServerStandIn(0).apply { start() }
    private val apk = "new version".toByteArray()

    @After
    fun stop() = server.close()

    /**
     * Checks presence without asserting, so eventually can poll it and assertFalse can test
     * absence.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun launch() {
        StandIns.forgetFileProviderRoots()
        app.awaitStart()
        // Written before the launch so that the update check at start asks this server.
        app.getSharedPreferences(UpdateManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(UpdateManager.KEY_VERSION_URL, server.versionUrl()).commit()
        ActivityScenario.launch(MainActivity::class.java)
        compose.eventually { has("새 버전 v1.0.6") }
    }

    @Test
    fun startOffersTheUpdateDownloadsVerifiesAndHandsItToTheInstaller() {
        server.publish(7, "1.0.6", apk, false, 0, "좌석 선택 개선")
        // Robolectric's package manager then reports that the app may request installs, so the
        // flow can go on to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        launch()

        compose.onNodeWithText("업데이트").performSemanticsAction(SemanticsActions.OnClick)
        compose.eventually { has("설치 준비 완료") }
        compose.onNodeWithText("설치").performSemanticsAction(SemanticsActions.OnClick)
        // The installer must get a content URI it may read; the APK type, the read grant and the
        // bytes read back through the resolver, equal to the published ones, check that.
        val install = app.nextStartedActivity(Intent.ACTION_VIEW)!!
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(String(apk), app.contentResolver.openInputStream(install.data!!)!!.bufferedReader().readText())
    }

    @Test
    fun aFileThatDoesNotMatchItsChecksumEndsInAnError() {
        server.publish(7, "1.0.6", apk, true, 0, "")
        // The version keeps the checksum of apk, but the file served is now other bytes, so
        // verification fails.
        server.replaceFile("something else".toByteArray())
        launch()
        compose.onNodeWithText("필수 업데이트입니다").assertExists()

        compose.onNodeWithText("업데이트").performSemanticsAction(SemanticsActions.OnClick)
        compose.eventually { has("파일 검증 실패 (SHA-256 불일치)") }
        compose.onNodeWithText("나중에").performSemanticsAction(SemanticsActions.OnClick)
        compose.eventually { !has("새 버전 v1.0.6") }
    }

    @Test
    fun laterPutsTheOfferAwaySoAFailedCheckOnAccountDoesNotBringItBack() {
        server.publish(7, "1.0.6", apk, false, 0, "")
        launch()
        compose.onNodeWithText("나중에").performSemanticsAction(SemanticsActions.OnClick)
        compose.eventually { !has("새 버전 v1.0.6") }

        // With the server gone, the manual check on the account tab fails, and that failure must
        // not bring back the dismissed offer.
        server.close()
        compose.onNode(hasText("계정") and isSelectable()).performClick()
        compose.onNodeWithText("업데이트 확인").performScrollTo().performClick()
        compose.eventually { has("업데이트 오류") }
        assertFalse(has("새 버전 v1.0.6"))
    }
}
