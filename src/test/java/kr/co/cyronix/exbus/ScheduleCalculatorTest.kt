/*
 * Plain JVM test of ScheduleCalculator, with no Android runner. With one weekday enabled,
 * calculateNextSchedule returns the next future run on that weekday at the set time in Seoul time.
 * A Sunday run targets the following day and uses the Monday route. With no day enabled, there is
 * no schedule.
 */
package kr.co.cyronix.exbus

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleCalculatorTest {
    private val calculator = ScheduleCalculator()
    private val seoul = ZoneId.of("Asia/Seoul")
    /**
     * All seven run flags off, other fields at their defaults; each case turns on a single day.
     */
    private val none = UserSettingsEntity(
        runOnSunday = false, runOnMonday = false, runOnTuesday = false, runOnWednesday = false,
        runOnThursday = false, runOnFriday = false, runOnSaturday = false
    )

    @Test
    fun theNextRunIsTheFirstEnabledDayAndASundayRunBooksMondayOnTheMondayRoute() {
        val sunday = calculator.calculateNextSchedule(none.copy(runOnSunday = true, reservationHour = 6, reservationMinute = 15))!!
        // nextRunTime is epoch milliseconds, read in the Seoul zone where the weekday and hour are
        // checked.
        val at = Instant.ofEpochMilli(sunday.nextRunTime).atZone(seoul)
        assertEquals(DayOfWeek.SUNDAY, at.dayOfWeek)
        assertEquals(6 to 15, at.hour to at.minute)
        assertTrue(sunday.usesMondayRoute)
        // targetDate is the run date plus one day in yyyy/MM/dd; run on a Sunday, it names the
        // Monday.
        assertEquals(at.toLocalDate().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), sunday.targetDate)
        // The next run is never in the past, even if today is Sunday after 06:15.
        assertTrue(at.toInstant().isAfter(Instant.now()))

        // No hour or minute given, so only the weekday is checked against the defaults.
        val wednesday = calculator.calculateNextSchedule(none.copy(runOnWednesday = true))!!
        assertEquals(DayOfWeek.WEDNESDAY, Instant.ofEpochMilli(wednesday.nextRunTime).atZone(seoul).dayOfWeek)
        assertEquals(false, wednesday.usesMondayRoute)

        // null when no day is enabled.
        assertNull(calculator.calculateNextSchedule(none))
        // The fixed date is a Sunday, so the Monday route applies.
        assertEquals(true, calculator.shouldUseMondayRoute(LocalDate.of(2026, 12, 20)))
    }
}
