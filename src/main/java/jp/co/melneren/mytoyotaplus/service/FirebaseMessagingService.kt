/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is saved through DataRepository on
 * an IO coroutine. An incoming message is posted to the repository's pushReceivedEvent only when
 * three things hold: the default notification channel exists, its importance is not
 * IMPORTANCE_NONE, and app notifications are enabled. handleIntent tags each intent with a random
 * notificationId extra before passing it to the base implementation. The repository is resolved
 * lazily from Koin on first use and shared by both paths.
 */
package jp.co.melneren.mytoyotaplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.RemoteMessage

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.AppLogger

import org.koin.android.ext.android.getKoin

import java.util.UUID

/**
 * FCMのService
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * SYNCHRONIZED means that if the token coroutine and the message callback touch this first
     * from different threads, both still get one instance.
     */
    private val repository: DataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

        getKoin().get()
    }

    override fun onNewToken(token: String) {
        AppLogger.logger.debug("on new token")
        // GlobalScope is not tied to the service, so the save keeps running after this callback
        // returns; any Throwable is logged instead of escaping the coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                repository.saveDeviceToken(token)
            } catch (th: Throwable) {
                AppLogger.logger.error(th, "save device token error")
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.logger.debug("message received : $remoteMessage")

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        val notificationChannels = notificationManagerCompat.notificationChannels
        AppLogger.logger.debug("message received notificationChannels : $notificationChannels")

        var isNotificationEnabled = false

        var notificationChannelFinal: NotificationChannel? = null
        // With no channel matching the default id, notificationChannelFinal stays null, and the
        // importance check below leaves notifications disabled.
        notificationChannels.forEach {
            AppLogger.logger.debug("message received notificationChannels item : $it")
            if (it.id == getString(R.string.default_notification_channel_id)) {
                notificationChannelFinal = it
            }
        }
        AppLogger.logger.debug("message received notificationChannel : $notificationChannelFinal")

        // 通知チャンネルが存在し、かつ無効化されていない場合のみ通知設定を反映する
        val importance = notificationChannelFinal?.importance
        // Example: channel importance IMPORTANCE_DEFAULT with app notifications switched off gives
        // isNotificationEnabled = false, so the message is not posted.
        if (importance != null && importance != NotificationManager.IMPORTANCE_NONE) {
            AppLogger.logger.debug("message received areNotificationsEnabled : $areNotificationsEnabled")
            isNotificationEnabled = areNotificationsEnabled
        }

        // A missing or muted channel, or disabled notifications, means the message is only logged
        // here and never reaches pushReceivedEvent.
        if (isNotificationEnabled) {
            repository.pushReceivedEvent
                .postValue(remoteMessage)
        }
    }

    override fun handleIntent(intent: Intent) {
        // A new random UUID per intent gives each delivery its own notificationId. It is set
        // before super.handleIntent so that later handling of this intent can read it.
        val notificationId = UUID.randomUUID().toString()
        intent.putExtra("notificationId", notificationId)
        AppLogger.logger.debug("handleIntent : $intent, ${intent.extras}, $notificationId")
        super.handleIntent(intent)
    }

    override fun onDeletedMessages() {
        AppLogger.logger.info("deleted messages")
    }
}
