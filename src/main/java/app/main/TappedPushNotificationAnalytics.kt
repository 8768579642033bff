/*
 * Builds the analytics event for a tapped push notification and posts it as a single named entry
 * to pushAnalyticsEvents. The push kind and category code go into a Bundle, which
 * AnalyticsEventParameter for Screen_99_99 turns into custom event parameters.
 */
package app.main

import android.os.Bundle
import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal suspend fun MainViewModel.sendTappedPushNotificationAnalyticsEvent(
    isOsPush: Boolean?,
    category: PushNotificationCategory
) {
    // A null isOsPush still produces an event, tagged "none".
    val pushNotificationKind = when (isOsPush) {
        null -> "none"
        true -> "os"
        false -> "app"
    }
    val analyticsBundle = Bundle().apply {
        putString("push_notification_kind", pushNotificationKind)
        putString("push_notification_category", category.code)
    }
    val pushTappedParam = AnalyticsEventParameter(
        screenType = ScreenType.Screen_99_99,
        dataRepository = dataRepository
    ).getCustomEventParameter(analyticsBundle)
    pushAnalyticsEvents.postValue(
        listOf("tapped_push_notification" to pushTappedParam)
    )
}
