/*
 * Delivers seat-reservation results to the user, either by posting JSON to a configured push
 * endpoint or by raising a local Android notification. sendReservationResult reads the settings
 * and picks a path. It falls back to showLocalNotification when push is disabled, no token is
 * available, no endpoint is set, or the HTTP call fails. registerToken and sendPushViaEndpoint
 * share one shape: a Gson-built body is POSTed to the endpoint plus a fixed suffix, success means
 * a 2xx response, and any exception yields false. The notification channel is created during
 * construction, so later notifications always have a channel to post to.
 */
package kr.co.cyronix.exbus.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kr.co.cyronix.exbus.MainActivity
import kr.co.cyronix.exbus.R
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.model.ReservationResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 푸쉬 매니저
 * 설정된 푸쉬 엔드포인트로 토큰 등록 및 발송 요청, 불가 시 로컬 알림 표시
 */
@Singleton
class PushManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val okHttpClient: OkHttpClient
) {
    companion object {
        private const val TAG = "PushManager"
        private const val CHANNEL_ID = "exbus_reservation"
        /**
         * One fixed ID per gubun, so a newer result for the same gubun replaces the earlier
         * notification instead of stacking beside it.
         */
        private const val NOTIFICATION_ID_COMMUTE_IN = 2001
        private const val NOTIFICATION_ID_COMMUTE_OUT = 2002
    }
    
    private val gson = Gson()
    /**
     * Declared before the init block, so it is already assigned when createNotificationChannel
     * runs during construction.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    
    init {
        createNotificationChannel()
    }
    
    /**
     * FCM 토큰 가져오기
     */
    suspend fun getFcmToken(): String? {
        // await suspends until the Firebase task completes, and any failure becomes null, so
        // callers only test for null or empty.
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get FCM token", e)
            null
        }
    }
    
    /**
     * 푸쉬 서버에 토큰 등록
     */
    suspend fun registerToken(swbeonho: String, token: String): Boolean {
        // Settings are read fresh on each call, and an empty endpoint returns false before any
        // network work.
        val settings = settingsRepository.getSettingsSync()
        if (settings.pushEndpointUrl.isEmpty()) {
            Log.w(TAG, "Push endpoint URL not configured")
            return false
        }
        
        // execute() blocks, so it runs on the IO dispatcher rather than on the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val body = mapOf(
                    "action" to "register",
                    "swbeonho" to swbeonho,
                    "token" to token,
                    "deviceInfo" to Build.MODEL
                )
                
                // The path is plain concatenation: endpoint X becomes X + "/register", so a
                // trailing slash in X gives a double slash.
                val request = Request.Builder()
                    .url("${settings.pushEndpointUrl}/register")
                    .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
                    .build()
                
                // use closes the response body, and true is returned only for 2xx status codes.
                okHttpClient.newCall(request).execute().use { response ->
                    response.isSuccessful
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to register token", e)
                false
            }
        }
    }
    
    /**
     * 예약 결과 푸쉬 발송
     * 푸쉬 엔드포인트를 통해 발송 요청
     */
    suspend fun sendReservationResult(result: ReservationResult): Boolean {
        val settings = settingsRepository.getSettingsSync()
        
        // 푸쉬 비활성화 상태면 로컬 알림만
        if (!settings.pushEnabled) {
            showLocalNotification(result)
            return true
        }
        
        // A stored fcmToken is preferred, and only an empty one triggers a Firebase fetch. The
        // fetched token is not saved here, and it only gates the path because it is not sent.
        val token = settings.fcmToken.ifEmpty { getFcmToken() }
        if (token.isNullOrEmpty()) {
            showLocalNotification(result)
            return false
        }
        
        // Without an endpoint, the user still gets the local notification, but false signals that
        // no push was sent.
        if (settings.pushEndpointUrl.isEmpty()) {
            // 서버 없이 로컬 알림만
            showLocalNotification(result)
            return false
        }
        
        // 엔드포인트를 통해 푸쉬 발송
        val success = sendPushViaEndpoint(
            endpointUrl = settings.pushEndpointUrl,
            swbeonho = settings.swbeonho,
            result = result
        )
        
        // 실패 시 로컬 알림
        if (!success) {
            // On failure the result is shown locally, and on success only the server push delivers
            // it.
            showLocalNotification(result)
        }
        
        return success
    }
    
    /**
     * 엔드포인트를 통해 푸쉬 발송
     */
    private suspend fun sendPushViaEndpoint(
        endpointUrl: String,
        swbeonho: String,
        result: ReservationResult
    ): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Uses the same title rule as showLocalNotification.
                val title = if (result.isSuccess) {
                    "${result.gubun} 예약 완료"
                } else {
                    "${result.gubun} 예약 실패"
                }
                
                // Unlike the local body, this lists every attempt instead of result.message. For
                // example, seats 12 (failed) and 14 (succeeded) give "시도: 12번(실패), 14번(성공)", with
                // no trailing newline.
                val body = buildString {
                    append("날짜: ${result.targetDate}\n")
                    append("노선: ${result.routeName}\n")
                    if (result.isSuccess && result.successSeat != null) {
                        append("좌석: ${result.successSeat}번\n")
                    }
                    if (result.attemptedSeats.isNotEmpty()) {
                        append("시도: ${result.attemptedSeats.joinToString(", ") { 
                            "${it.seatNumber}번(${if (it.isSuccess) "성공" else "실패"})" 
                        }}")
                    }
                }
                
                // Gson serializes the nested map and list as JSON objects and arrays. seatNo
                // becomes an empty string when successSeat is null, and isSuccess is sent as a
                // string.
                val payload = mapOf(
                    "action" to "send",
                    "swbeonho" to swbeonho,
                    "title" to title,
                    "body" to body,
                    "data" to mapOf(
                        "gubun" to result.gubun,
                        "targetDate" to result.targetDate,
                        "routeName" to result.routeName,
                        "seatNo" to (result.successSeat?.toString() ?: ""),
                        "isSuccess" to result.isSuccess.toString(),
                        "attempts" to result.attemptedSeats.map { seat -> mapOf(
                            "seat" to seat.seatNumber,
                            "success" to seat.isSuccess
                        )}
                    )
                )
                
                val request = Request.Builder()
                    .url("$endpointUrl/send")
                    .post(gson.toJson(payload).toRequestBody("application/json".toMediaType()))
                    .build()
                
                okHttpClient.newCall(request).execute().use { response ->
                    response.isSuccessful
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to send push via endpoint", e)
                false
            }
        }
    }
    
    /**
     * 로컬 알림 표시 (푸쉬 없을 때)
     */
    fun showLocalNotification(result: ReservationResult) {
        val title = if (result.isSuccess) {
            "${result.gubun} 예약 완료"
        } else {
            "${result.gubun} 예약 실패"
        }
        
        val body = buildString {
            append("날짜: ${result.targetDate}\n")
            append("노선: ${result.routeName}\n")
            if (result.isSuccess && result.successSeat != null) {
                append("좌석: ${result.successSeat}번 예약 성공")
            } else {
                append(result.message)
            }
        }
        
        showNotification(title, body, result.gubun, result.isSuccess)
    }
    
    /**
     * 알림 표시
     */
    internal fun showNotification(title: String, body: String, gubun: String, isSuccess: Boolean) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // makes MainActivity start fresh and receive the navigate_to extra.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("navigate_to", "schedule")
        }
        
        // The request code comes from the current time truncated to Int, so successive
        // notifications usually get distinct PendingIntents instead of overwriting one another's
        // extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSmallIcon(R.drawable.ic_bus)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        
        // Any gubun other than exactly "출근" uses the second ID.
        val notificationId = if (gubun == "출근") NOTIFICATION_ID_COMMUTE_IN else NOTIFICATION_ID_COMMUTE_OUT
        notificationManager.notify(notificationId, notification)
    }
    
    /**
     * 알림 채널 생성
     */
    private fun createNotificationChannel() {
        // Android ignores importance changes when a channel with this ID already exists, so the
        // user's own channel settings survive repeated construction.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "예약 결과",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "버스 좌석 예약 결과 알림"
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(channel)
    }
    
    /**
     * 테스트 푸쉬
     */
    suspend fun testPush(): Boolean {
        // A fixed successful result is built so a test exercises the same decision path as a real
        // reservation.
        val testResult = ReservationResult(
            gubun = "출근",
            targetDate = "2026/11/03",
            routeName = "테스트 노선",
            attemptedSeats = emptyList(),
            successSeat = 19,
            isSuccess = true,
            message = "푸시 테스트 성공"
        )
        // The return value follows sendReservationResult, so it is true whenever push is disabled,
        // even though nothing was sent to the server.
        return sendReservationResult(testResult)
    }
}
