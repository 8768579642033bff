package app.main

import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.cache3.PushDisplaySecondsCache
import app.di.BrandResources
import app.dialog.response.Quadruple
import app.item.ItemCategory
import app.item.ItemData
import app.notification.animation.AnimatorController
import app.ui.binding.NotificationItemBinding
import com.google.firebase.messaging.RemoteMessage
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.activity.MainActivity
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.util.notification.AnimatorInit
import kotlin.jvm.internal.Ref
import logging.AppLogger
import push.AllProcessPushParameter

/**
 * The in-app banner of a push received while the app is in front (pushNotificationDisplaySeconds, posted by
 * PushDisplayInfoContinuation: the saved push's id, the message, the display seconds of the common config and the
 * car's picture): the banner (in_app_push_notification) comes into the activity's container with the notification's
 * title and body, its category's icon and footer and the car's picture; a tap (PushNotificationClickListener) saves
 * the tap and takes the push's route; PushViewRemover takes it away after its display seconds (a security push's, a
 * push with a route's, or another push's).
 */
fun MainActivity.addPushView(info: Quadruple<Int, RemoteMessage, PushDisplaySecondsCache?, String?>) {
    val (notificationId, message, displaySeconds, carImgUrl) = info
    val category = Ref.ObjectRef<PushNotificationCategory>()
    category.element = PushNotificationCategory.fromCode(message.data["category"])
    val seconds = when {
        displaySeconds == null -> return
        PushNotificationCategory.primaryCategories.contains(category.element) -> displaySeconds.security
        category.element.isReportable() -> displaySeconds.transition
        else -> displaySeconds.nonTransition
    }
    val pushView = DataBindingUtil.inflate<NotificationItemBinding>(
        layoutInflater, R.layout.in_app_push_notification, binding.container, false)
    pushView.settings = ItemData(category.element, ItemCategory(message.notification?.title, message.notification?.body))
    pushView.imageUri = carImgUrl?.let { Uri.parse(it) }
    pushView.item = BrandResources.instance
    pushView.enabled = true
    pushView.clickListener = PushNotificationClickListener(AllProcessPushParameter(message.messageId, category.element),
        viewModel, notificationId, binding, category, message.data["sub"])
    pushView.executePendingBindings()
    binding.container.addView(pushView.root)
    AppLogger.debug("addPushView : ${pushView.root}, category : ${category.element}, seconds : $seconds")
    AnimatorController(AnimatorInit.NotificationTipIn).play(pushView.root)
    binding.container.postDelayed(PushViewRemover(pushView.root, this, seconds * 1000), seconds * 1000)
}
