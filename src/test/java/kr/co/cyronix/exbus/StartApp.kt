/*
 * Opens one screen of the app under Robolectric and leaves a record of it, asserting nothing.
 * start reads the route, starts the push and update servers on free ports, points the app at them
 * and calls show while every server is open. The nested use blocks close the servers in reverse
 * order, and only after show returns. show switches MainActivity to the route's tab, waits, prints
 * every semantics text and draws the window into a PNG.
 */
package kr.co.cyronix.exbus

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.useServer
import kr.co.cyronix.exbus.domain.update.UpdateManager
import kr.co.cyronix.exbus.stubs.PushEndpointStandIn
import kr.co.cyronix.exbus.stubs.UpdateServerStandIn
import kr.co.cyronix.exbus.ui.navigation.Screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run by the README's start command (not by the test run): Robolectric creates
 * the application and MainActivity from the manifest with the stand-ins of stubs/ running and the
 * settings pointed at them, opens the destination named by -Dscreen (a route of Screen, default
 * home), prints the texts on screen and writes target/screenshots/<screen>.png.
 */
@RunWith(ExBusTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // An empty -Dscreen counts as unset, so a bare -Dscreen= still opens home.
        val screen = System.getProperty("screen")?.takeIf { it.isNotEmpty() } ?: Screen.Home.route
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        StandIns.reservationServer().use { reservations ->
            PushEndpointStandIn(0).use { push ->
                UpdateServerStandIn(0).use { updates ->
                    push.start()
                    // The update server offers the build's own version code and name, with an
                    // empty file and no notes, so the version the app is offered equals the one
                    // installed.
                    updates.publish(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, ByteArray(0), false, 0, "")
                    updates.start()
                    app.useServer(reservations)
                    runBlocking {
                        // saveSettings suspends; blocking here stores the push URL before
                        // MainActivity is launched.
                        app.settingsRepository.saveSettings(
                            app.settingsRepository.getSettingsSync().copy(pushEndpointUrl = push.baseUrl())
                        )
                    }
                    // commit, unlike apply, writes before returning, so the version URL is saved
                    // ahead of the launch.
                    app.getSharedPreferences(UpdateManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putString(UpdateManager.KEY_VERSION_URL, updates.versionUrl()).commit()
                    show(screen)
                }
            }
        }
    }

    private fun show(route: String) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val title = listOf(
                Screen.Home, Screen.Schedule, Screen.Manual, Screen.MyReservations, Screen.Route, Screen.Seat, Screen.Account
            ).single { it.route == route }.title
            // isSelectable keeps the match to the navigation item and not other text equal to the
            // title; the title comes from single, which throws when the route is none of the seven
            // screens listed.
            compose.onNode(hasText(title) and isSelectable()).performClick()
            compose.waitForIdle()
            // waitForIdle does not wait for background work such as server answers, so this second
            // gives it time, and the next wait lets the screen recompose.
            Thread.sleep(1_000)
            compose.waitForIdle()

            // The unmerged tree keeps each Text as its own node, so texts merged into a parent are
            // still printed one per line.
            printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File("target/screenshots/$route.png")
                file.parentFile?.mkdirs()
                // PNG is lossless, so the quality of 100 has no effect.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            }
        }
    }

    /**
     * Prints depth first, a parent before its children; editable text is bracketed to tell field
     * contents from labels.
     */
    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[${it.text}]") }
        node.children.forEach { printTexts(it) }
    }
}
