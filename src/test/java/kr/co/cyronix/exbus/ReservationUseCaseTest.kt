/*
 * Drives ReservationUseCase against the local server, using the app's real repositories, to show
 * three outcomes of executeReservation for 출근. When every preferred seat is taken and fallback is
 * off, it fails after trying each one. With fallback on, it books the first free seat. A further
 * call reports the existing booking instead of booking again. Fallback is switched through
 * settings between calls, so the steps only make sense in this order.
 */
package kr.co.cyronix.exbus

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.bookAs
import kr.co.cyronix.exbus.StandIns.selectSeededRoutes
import kr.co.cyronix.exbus.StandIns.useServer
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class ReservationUseCaseTest {
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
    private val server = StandIns.reservationServer()
    /**
     * Built directly from the app's repositories, so it reads the settings and routes the test
     * writes.
     */
    private val useCase = ReservationUseCase(app.reservationRepository, app.routeRepository, app.settingsRepository, ScheduleCalculator())

    @After
    fun stop() = server.close()

    /**
     * Writes only anyEmptySeatFallback; the use case reads it from settings on each call.
     */
    private fun fallback(on: Boolean) = runBlocking {
        app.settingsRepository.saveSettings(app.settingsRepository.getSettingsSync().copy(anyEmptySeatFallback = on))
    }

    @Test
    fun takenPreferencesFailWithoutFallbackBookTheFirstFreeSeatWithItAndAnExistingBookingIsKept() = runBlocking {
        app.useServer(server)
        app.selectSeededRoutes()
        // Other employees hold every preferred seat.
        for (seat in listOf(19, 16, 13, 10)) {
            // Each seat gets its own registered employee, e.g. seat 19 gives "20240019", so the
            // server accepts four separate bookings.
            server.addEmployee("2024%04d".format(seat), "직원$seat", "010-0000-%04d".format(seat))
            // Books tomorrow by default, the same date whose log is read below.
            app.bookAs("2024%04d".format(seat), "046", "출근", seat).getOrThrow()
        }

        fallback(false)
        val failed = useCase.executeReservation("출근", useMondayRoute = false)
        assertFalse(failed.isSuccess)
        // The attempts follow the preference order, and every preferred seat is already held.
        assertEquals(listOf(19, 16, 13, 10), failed.attemptedSeats.map { it.seatNumber })
        // A run that fails is still logged, under its target date and gubun, with this message.
        assertEquals("모든 좌석 예약 실패", app.reservationRepository.getLatestLogForDateAndGubun(StandIns.tomorrow(), "출근")?.errorMessage)

        fallback(true)
        val booked = useCase.executeReservation("출근", useMondayRoute = false)
        // With 19, 16, 13 and 10 held, the fallback takes seat 1.
        assertEquals(1, booked.successSeat)

        val again = useCase.executeReservation("출근", useMondayRoute = false)
        assertTrue(again.isSuccess)
        // The second successful call reports the existing booking rather than making one.
        assertEquals("이미 예약되어 있습니다", again.message)
        // Exactly one booking belongs to the employee, so the third call did not book again.
        assertEquals(1, server.bookings().count { it["swbeonho"] == StandIns.EMPLOYEE })
    }
}
