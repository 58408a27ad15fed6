/*
 * Runs the enabled commute seat reservations inside a foreground service so the work keeps going
 * while the app is in the background. onStartCommand shows a notification straight away and then
 * launches executeReservations on an IO coroutine. That method reads the current settings, picks
 * the route and board date, and books the inbound trip and then the outbound one. Before each trip
 * it updates the same notification, and afterwards it pushes that trip's result. onCreate must
 * create the channel before startForeground uses it, and onDestroy cancels any unfinished work.
 */
package kr.co.cyronix.exbus.domain.scheduler

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.MainActivity
import kr.co.cyronix.exbus.R
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.push.PushManager
import kr.co.cyronix.exbus.domain.usecase.ReservationUseCase

@AndroidEntryPoint(Service::class)
class ReservationForegroundService : Hilt_ReservationForegroundService() {

    @Inject
    lateinit var reservationUseCase: ReservationUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var scheduleCalculator: ScheduleCalculator

    private lateinit var notificationManager: NotificationManager
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or launches made by
     * other start commands.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        private const val CHANNEL_ID = "exbus_service"
        // startForeground and updateNotification share this ID, so each update replaces the
        // foreground notification instead of adding another one.
        private const val NOTIFICATION_ID = 100
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val targetDate = intent?.getStringExtra("target_date") ?: ""
        // A null intent, or one without the extra, counts as not forcing the Monday route.
        val usesMondayRoute = intent?.getBooleanExtra("uses_monday_route", false) ?: false

        // 즉시 포그라운드 서비스 시작
        startForeground(NOTIFICATION_ID, createNotification("예약 실행 준비 중..."))

        // 모든 세팅값 라이브 처리 (settingsRepository에서 직접 읽음)
        serviceScope.launch {
            executeReservations(targetDate, usesMondayRoute)
            // The service stops itself only after both directions have finished, so the foreground
            // notification stays up for the whole run; a later start keeps it running for its own.
            stopSelf(startId)
        }

        // If the process is killed mid-run, the system does not recreate the service, so an
        // interrupted run is not retried here.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Cancelling first stops any in-flight reservation coroutine once the service is torn
        // down.
        serviceScope.cancel()
        super.onDestroy()
    }

    private suspend fun executeReservations(targetDate: String, usesMondayRoute: Boolean) {
        // settingsRepository에서 직접 최신 세팅 읽음 (라이브)
        val settings = settingsRepository.getSettingsSync()

        // Using a fixed zone makes today and tomorrow follow Seoul time whatever the device's time
        // zone is.
        val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
        // intent에서 월요일 노선이 지정되지 않았으면 오늘 날짜 기준으로 판단
        val useMondayRoute = usesMondayRoute || scheduleCalculator.shouldUseMondayRoute(today)

        // 날짜는 intent에서 전달받거나 내일 날짜로 계산
        val inBoardDate = if (targetDate.isNotEmpty()) {
            targetDate
        } else {
            // When no date is passed, tomorrow is formatted as a four-digit year, two-digit month
            // and two-digit day joined by slashes.
            today.plusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        }

        // 출근 예약 (활성화된 경우만)
        if (settings.commuteInEnabled) {
            updateNotification("출근 예약 중...")
            // This is a suspend call, so the outbound step starts only after it returns, using the
            // same route flag and date.
            val commuteInResult = reservationUseCase.executeReservation(
                "출근",
                useMondayRoute,
                boardDate = inBoardDate
            )
            // Each enabled direction pushes its own result, so a run can send zero, one or two
            // pushes.
            pushManager.sendReservationResult(commuteInResult)
        }

        // 퇴근 예약 (활성화된 경우에만)
        // 퇴근노선이 비활성화되어 있으면 예약을 시도하지 않음
        if (settings.commuteOutEnabled) {
            updateNotification("퇴근 예약 중...")
            val commuteOutResult = reservationUseCase.executeReservation(
                "퇴근",
                useMondayRoute,
                boardDate = inBoardDate
            )
            pushManager.sendReservationResult(commuteOutResult)
        }
    }

    private fun createNotification(message: String): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java)
        // With request code 0 and FLAG_UPDATE_CURRENT, every rebuilt notification reuses one
        // PendingIntent that opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The ongoing flag keeps the notification from being swiped away, and IMMEDIATE asks the
        // system to show it without deferral.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("ex버스 자동예약")
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_bus)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .build()
    }

    private fun updateNotification(message: String) {
        val notification = createNotification(message)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        // Low importance shows the channel without sound, and creating an existing channel again
        // does not reset the user's choices.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "예약 실행",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "버스 좌석 예약 실행 상태"
        }
        notificationManager.createNotificationChannel(channel)
    }
}
