/*
 * Acts only on its own action and hands the reservation work to a service or a worker instead of
 * doing it in the receiver. It then reschedules, so each alarm arms the next whichever path was
 * taken.
 */
package kr.co.cyronix.exbus.domain.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the daily reservation alarm: starts ReservationForegroundService with the alarm's
 * extras, or, where Android refuses a foreground start from the background, enqueues
 * ReservationWorker; then arms the next alarm.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    companion object {
        private const val TAG = "AlarmReceiver"
        /**
         * Public so the code that builds the alarm intent can set this action; an intent with any
         * other action is ignored below.
         */
        const val ACTION_EXECUTE_RESERVATION = "kr.co.cyronix.exbus.EXECUTE_RESERVATION"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Must stay first: the generated base injects alarmScheduler here, and touching that field
        // before this call throws UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        if (intent.action != ACTION_EXECUTE_RESERVATION) return

        // Copies only the two extras the service reads; a missing target_date is forwarded as null
        // and a missing uses_monday_route as false.
        val serviceIntent = Intent(context, ReservationForegroundService::class.java).apply {
            putExtra("target_date", intent.getStringExtra("target_date"))
            putExtra("uses_monday_route", intent.getBooleanExtra("uses_monday_route", false))
        }
        try {
            ContextCompat.startForegroundService(context, serviceIntent)
        } catch (e: IllegalStateException) {
            // ForegroundServiceStartNotAllowedException (Android 12+) is an IllegalStateException.
            Log.w(TAG, "Foreground start refused, enqueueing the worker", e)
            WorkManager.getInstance(context)
                .enqueue(OneTimeWorkRequestBuilder<ReservationWorker>().build())
        }

        // Reached after either branch, but an exception other than IllegalStateException from the
        // start would skip it.
        alarmScheduler.scheduleNextAlarm()
    }
}
