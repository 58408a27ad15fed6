/*
 * Token handling moves its storage and registration onto a background coroutine, while an incoming
 * message becomes a notification directly in the callback. Both paths use the two injected fields,
 * which the generated Hilt base fills in onCreate before any callback runs.
 */
package kr.co.cyronix.exbus.domain.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.data.repository.SettingsRepository

/**
 * Firebase Messaging callbacks: a new token is stored in the settings row and registered at the
 * push endpoint; a received message is shown as a notification.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class ExBusFirebaseMessagingService : Hilt_ExBusFirebaseMessagingService() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var pushManager: PushManager

    /**
     * SupervisorJob keeps one failed token update from cancelling the scope, so later tokens can
     * still be launched; Dispatchers.IO carries the database and network work.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        serviceScope.launch {
            // Read-then-write: the saved row is the current settings with only fcmToken replaced,
            // so every other setting survives.
            val settings = settingsRepository.getSettingsSync()
            settingsRepository.saveSettings(settings.copy(fcmToken = token))
            // Without a swbeonho the token is only stored, not registered.
            if (settings.swbeonho.isNotEmpty()) {
                pushManager.registerToken(settings.swbeonho, token)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // The title comes from the notification payload, then from the data payload; with neither,
        // the message is dropped and no notification is shown.
        val title = message.notification?.title ?: data["title"] ?: return
        val body = message.notification?.body ?: data["body"] ?: ""
        // Only the exact string "true" counts as success; a missing gubun is passed as an empty
        // string.
        pushManager.showNotification(title, body, data["gubun"] ?: "", data["isSuccess"] == "true")
    }
}
