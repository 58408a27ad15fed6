/*
 * Checks that the app's reservation repository talks to the server whose URL useServer wrote into
 * settings. A seat booked once is refused to a second employee, and the server's reason is carried
 * through as the failure message. Existing-reservation checks and lists then see the booking.
 */
package kr.co.cyronix.exbus

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.useServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ExBusTestRunner::class)
class ReservationServerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * closes afterwards.
     */
    private val server = StandIns.reservationServer()

    @After
    fun stop() = server.close()

    @Test
    fun repositoryBooksChecksAndListsThroughTheSettingsBaseUrl() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
        app.useServer(server)
        val repository = app.reservationRepository
        // Only the employee and the seat vary, so two calls with seat 19 clash on the same bus,
        // date and 출근.
        fun book(swbeonho: String, seat: Int) = runBlocking {
            repository.makeReservation(
                nscode = "046", reserveTime = "2026/12/16", reserveNm = "김도로", phoneNm = "010-1234-5678",
                swbeonho = swbeonho, gubun = "출근", stationCd = "168", stationNm = "월성주공 2단지앞 B/S",
                endStationNm = "한국도로공사", seatNo = seat
            )
        }

        // A successful booking comes back as Result holding true.
        assertEquals(true, book(StandIns.EMPLOYEE, 19).getOrNull())
        val refused = book(StandIns.OTHER_EMPLOYEE, 19)
        assertTrue(refused.isFailure)
        // The refusal text from the server becomes the exception message of the failed Result.
        assertEquals("19번 좌석은 이미 예약되었습니다", refused.exceptionOrNull()?.message)

        assertTrue(repository.checkExistingReservation(StandIns.EMPLOYEE, "2026/12/16", "출근").getOrThrow())
        // The check matches on gubun too, so the 출근 booking does not count for 퇴근.
        assertFalse(repository.checkExistingReservation(StandIns.EMPLOYEE, "2026/12/16", "퇴근").getOrThrow())
        val list = repository.getExistingReservations(StandIns.EMPLOYEE).getOrThrow()
        // seatNo comes back as a string, and the list holds only this employee's one booking.
        assertEquals(listOf("19"), list.map { it.seatNo })
        assertEquals("046", list.single().nscode)
    }
}
