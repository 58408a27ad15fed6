/*
 * Runs the scheduled bus seat reservation as a foreground coroutine worker. It reads the saved
 * user settings once, then books the commute-in direction and then the commute-out direction
 * through the reservation use case. Each enabled direction is booked on its own, and its outcome
 * may raise a separate high-priority notification, filtered by the user's notification
 * preferences. The channel is created before anything is posted, because the ongoing progress
 * notification and the result notifications share the same channel ID. The Monday-route flag comes
 * from the schedule calculator, using today's date in the Seoul zone.
 */
package kr.co.cyronix.exbus.domain.scheduler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.ZoneId
import kr.co.cyronix.exbus.MainActivity
import kr.co.cyronix.exbus.R
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase

/**
 * 버스 좌석 예약을 수행하는 WorkManager Worker
 */
@HiltWorker
class ReservationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val reservationUseCase: ReservationUseCase,
    private val settingsRepository: SettingsRepository,
    private val scheduleCalculator: ScheduleCalculator
) : CoroutineWorker(context, params) {

    /**
     * The foreground notification has its own ID, so result notifications never replace it. Each
     * direction has a fixed ID, so a new result for a direction replaces that direction's previous
     * one.
     */
    companion object {
        private const val CHANNEL_ID = "exbus_reservation"
        private const val NOTIFICATION_ID_FOREGROUND = 1
        private const val NOTIFICATION_ID_COMMUTE_IN = 2
        private const val NOTIFICATION_ID_COMMUTE_OUT = 3
    }

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        createNotificationChannel()
        // The channel must already exist at this point, because the foreground notification is
        // built on CHANNEL_ID.
        setForeground(createForegroundInfo("예약 실행 중..."))

        val settings = settingsRepository.getSettingsSync()
        val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
        // This is true only when today in Seoul is a Sunday, and the same flag is passed to both
        // directions.
        val useMondayRoute = scheduleCalculator.shouldUseMondayRoute(today)

        val results = mutableListOf<String>()

        // 출근 예약
        if (settings.commuteInEnabled) {
            val commuteInResult = reservationUseCase.executeReservation(
                gubun = "출근",
                useMondayRoute = useMondayRoute
            )
            results.add("출근: ${commuteInResult.message}")

            // 개별 알림
            if (shouldNotify(settings, commuteInResult.isSuccess)) {
                showResultNotification(
                    gubun = "출근",
                    isSuccess = commuteInResult.isSuccess,
                    message = commuteInResult.message
                )
            }
        }

        // 퇴근 예약
        if (settings.commuteOutEnabled) {
            val commuteOutResult = reservationUseCase.executeReservation(
                gubun = "퇴근",
                useMondayRoute = useMondayRoute
            )
            results.add("퇴근: ${commuteOutResult.message}")

            // 개별 알림
            if (shouldNotify(settings, commuteOutResult.isSuccess)) {
                showResultNotification(
                    gubun = "퇴근",
                    isSuccess = commuteOutResult.isSuccess,
                    message = commuteOutResult.message
                )
            }
        }

        // Success is returned whatever the reservation outcomes were, so a failed booking shows up
        // only in its message and notification, not as a failed work result.
        return Result.success()
    }

    /**
     * Example: with notifications on and failure-only set, a successful booking gives false and a
     * failed one gives true. With notifications off, the result is always false.
     */
    private fun shouldNotify(settings: UserSettingsEntity, isSuccess: Boolean): Boolean {
        if (!settings.notificationEnabled) return false
        if (settings.notifyOnFailureOnly && isSuccess) return false
        return true
    }

    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val intent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT is shared with the result notifications, so all
        // of them refer to one PendingIntent that opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("ex버스 자동예약")
            .setContentText(progress)
            .setSmallIcon(R.drawable.ic_bus)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()

        return ForegroundInfo(NOTIFICATION_ID_FOREGROUND, notification)
    }

    private fun showResultNotification(gubun: String, isSuccess: Boolean, message: String) {
        val intent = Intent(context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val title = if (isSuccess) "$gubun 예약 완료" else "$gubun 예약 실패"

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_bus)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // Any gubun other than "출근" falls back to the commute-out ID.
        val notificationId = if (gubun == "출근") NOTIFICATION_ID_COMMUTE_IN else NOTIFICATION_ID_COMMUTE_OUT
        notificationManager.notify(notificationId, notification)
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "예약 결과",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "버스 좌석 예약 결과 알림"
        }
        // Calling this on every run is allowed, because re-creating a channel with an existing ID
        // does not add a duplicate.
        notificationManager.createNotificationChannel(channel)
    }
}
