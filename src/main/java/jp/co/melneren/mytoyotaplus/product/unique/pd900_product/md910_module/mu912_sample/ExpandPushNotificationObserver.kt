package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu912_sample

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

/**
 * The sample screen's (MU912) observer of ActionViewModel.pendingValue (the message the sample dialog's
 * button posts), taken out of the observer class that R8 had merged for many fragments
 * (app.confirmation.FragmentEventObserver kind 26, its showExpandPushNotification): shows an expanded
 * (big text) notification.
 */
class ExpandPushNotificationObserver(
    @JvmField val fragment: MU912_SampleFragment
) : Observer<Any?> {

    /**
     * Nothing is shown when the fragment has no context.
     */
    override fun onChanged(value: Any?) {
        val testEventObserver = fragment
        val message = value as String?
        AppLogger.d("show expand push notification : $message")
        val context = testEventObserver.context
        if (context != null) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // NotificationChannel needs API level 26 or higher. Registering the same channel id
            // again does not add a second channel.
            val channel = NotificationChannel("CHANNEL_ID", "CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "descriptionText"
            manager.createNotificationChannel(channel)
            val builder = NotificationCompat.Builder(context, "CHANNEL_ID")
            builder.setSmallIcon(R.drawable.sample_ic_notifications_active_black_24dp)
            builder.setContentTitle("title678901234567890123456789012345678901234567890123456789012345678901234567890")
            builder.setContentText("content78901234567890123456789012345678901234567890123456789012345678901234567890")
            val style = NotificationCompat.BigTextStyle()
            style.bigText("big45678901234567890123456789012345678901234567890123456789012345678901234567890")
            builder.setStyle(style)
            val notification = builder.build()
            // Fixed id 0: each call replaces the previous notification instead of stacking a new
            // one.
            manager.notify(0, notification)
        }
    }
}
