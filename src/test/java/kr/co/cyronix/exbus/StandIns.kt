package kr.co.cyronix.exbus

import java.io.File
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.stubs.ReservationServerStandIn

/** The stand-in servers of stubs/ on this machine, and the app's settings pointed at them. */
object StandIns {
    const val EMPLOYEE = "20231234"
    const val OTHER_EMPLOYEE = "20235678"

    fun reservationServer(): ReservationServerStandIn = ReservationServerStandIn(0).apply {
        File("../stubs/data/reservation-server.json").reader().use { load(it) }
        start()
    }

    /** Waits until the app's start-up has written its rows (seat priorities come after the settings). */
    fun ExBusApplication.awaitStart() = runBlocking {
        val deadline = System.currentTimeMillis() + 10_000
        while (reservationRepository.getSeatPreferencesSync("퇴근").isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "the app's start-up did not finish" }
            Thread.sleep(20)
        }
    }

    /** Points the settings row at [server] and stores the known employee [EMPLOYEE]. */
    fun ExBusApplication.useServer(server: ReservationServerStandIn, swbeonho: String = EMPLOYEE) = runBlocking {
        awaitStart()
        val settings = settingsRepository.getSettingsSync()
        settingsRepository.saveSettings(
            settings.copy(
                baseUrl = server.baseUrl(),
                httpsBaseUrl = server.baseUrl(),
                swbeonho = swbeonho,
                name = "김도로",
                phoneNumber = "010-1234-5678"
            )
        )
    }
}
