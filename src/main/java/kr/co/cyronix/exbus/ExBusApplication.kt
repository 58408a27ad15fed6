/*
 * Runs the app's one-time startup work: after Hilt injects the repositories, a background
 * coroutine initializes settings, seeds routes from bundled assets when needed, seeds default seat
 * preferences and schedules the next reservation alarm, in that order. It also gives WorkManager a
 * worker factory, so workers are built with injected dependencies.
 */
package kr.co.cyronix.exbus

import android.app.Application
import android.util.Log

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kr.co.cyronix.exbus.data.repository.ReservationRepository
import kr.co.cyronix.exbus.data.repository.RouteRepository
import kr.co.cyronix.exbus.data.repository.RouteSeedLoader
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.scheduler.AlarmScheduler

@HiltAndroidApp(Application::class)
class ExBusApplication : Hilt_ExBusApplication(), Configuration.Provider {

    companion object {
        private const val TAG = "ExBusApp"
    }

    @Inject lateinit var routeSeedLoader: RouteSeedLoader
    @Inject lateinit var routeRepository: RouteRepository
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var alarmScheduler: AlarmScheduler
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var reservationRepository: ReservationRepository

    /**
     * SupervisorJob stops one failed child from cancelling the scope. The IO dispatcher keeps the
     * startup work off the main thread, so onCreate returns without waiting for it.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * WorkManager reads this when it initializes on demand. workerFactory is lateinit, so this
     * must be read only after injection has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Hilt injects the lateinit fields during this call, so nothing may touch them before it.
        super.onCreate()

        // The steps run one after another in this block, and an exception from any step skips
        // every step after it.
        applicationScope.launch {
            // 1) Settings 초기화
            settingsRepository.initializeSettings()

            // 2) Assets 기반 seed 데이터 로드
            val seeded = routeSeedLoader.seedIfNeeded()
            if (seeded) {
                Log.d(TAG, "Routes seeded from assets")
            }

            // 3) 기본 좌석 선호도 Seed
            reservationRepository.seedDefaultSeatPreferences()

            // 4) 다음 예약 Alarm 등록
            alarmScheduler.scheduleNextAlarm()
        }
    }
}
