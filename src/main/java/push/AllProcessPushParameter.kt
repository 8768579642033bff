package push

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory

/**
 * A push notification received while the app is in the foreground, shown as the in-app banner:
 * its message id and its category. Tapping the banner (app.main.PushNotificationClickListener)
 * hands it to MainViewModel.pushNotificationOnClickBefore, which resolves the category from it.
 */
data class AllProcessPushParameter(
    @JvmField val messageId: String?,
    @JvmField val category: PushNotificationCategory?
)
