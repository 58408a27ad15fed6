package kr.co.cyronix.exbus

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.co.cyronix.exbus.StandIns.selectSeededRoutes
import kr.co.cyronix.exbus.StandIns.await
import kr.co.cyronix.exbus.StandIns.useServer
import kr.co.cyronix.exbus.domain.scheduler.ReservationForegroundService
import kr.co.cyronix.exbus.domain.scheduler.ReservationWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ExBusTestRunner::class)
class AutomaticReservationTest {
    private val app = ApplicationProvider.getApplicationContext<ExBusApplication>()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val server = StandIns.reservationServer()

    @After
    fun stop() = server.close()

    private fun myBookings() = server.bookings().filter { it["swbeonho"] == StandIns.EMPLOYEE }.map { it["nscode"] to it["seat_no"] }.toSet()

    @Test
    fun theAlarmBooksEachEnabledDirectionLogsAndNotifies() {
        app.useServer(server)
        app.selectSeededRoutes()
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()

        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(ReservationForegroundService::class.java.name, started.component?.className)
        assertTrue(started.hasExtra("target_date") && started.hasExtra("uses_monday_route"))
        Robolectric.buildService(ReservationForegroundService::class.java, started).create().startCommand(0, 1)

        await { myBookings() == setOf("046" to "19", "047" to "19") }
        await { runBlocking { app.reservationRepository.getRecentLogs(10).first() }.size == 2 }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { notifications.allNotifications.any { it.extras.getString("android.title") == "퇴근 예약 완료" } }
        // The receiver armed the next alarm again.
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
    }

    @Test
    fun theServiceBooksTheDateTheAlarmNames() {
        app.useServer(server)
        app.selectSeededRoutes()
        app.alarmScheduler.scheduleAlarmAt(System.currentTimeMillis(), StandIns.tomorrow(2))
        shadowOf(alarmManager).scheduledAlarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildService(ReservationForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        await { server.bookings().count { it["swbeonho"] == StandIns.EMPLOYEE } == 2 }
        assertEquals(setOf(StandIns.tomorrow(2)), server.bookings().map { it["reserve_time"] }.toSet())
    }

    @Test
    fun theWorkerBooksThroughTheAppsWorkerFactoryAndBootReArmsTheAlarm() {
        app.useServer(server)
        app.selectSeededRoutes()
        val request = OneTimeWorkRequestBuilder<ReservationWorker>().build()
        WorkManager.getInstance(app).enqueue(request)
        await { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
        assertEquals(setOf("046" to "19", "047" to "19"), myBookings())

        app.alarmScheduler.cancelAlarm()
        await { shadowOf(alarmManager).scheduledAlarms.isEmpty() }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        await { shadowOf(alarmManager).scheduledAlarms.isNotEmpty() }
    }
}
