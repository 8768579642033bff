/*
 * Builds an analytics bundle describing the current push notification choice and sends it as a
 * notification_setting event, after AnalyticsEventParameter adds its parameters for screen
 * Screen_98_19.
 */
package app.model

import android.os.Bundle
import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.util.ScreenType

/**
 * KPIを効果測定
 */
suspend fun SettingStoreViewModel.requestKpiCoroutine() {
    val param = Bundle()
    var notificationSetting = if (hazardAppChangeValue.value == true)PushNotificationSetting.ON.code
    else PushNotificationSetting.OFF.code

    param.putString("notification_setting_type", "distributor")
    // The detail string embeds the ON or OFF code from hazardAppChangeValue; a null value counts
    // as OFF, because only true selects ON.
    param.putString("notification_setting_detail", "[{di:[{a:${notificationSetting}}]}]")

    val analyticsEventParameter =
        AnalyticsEventParameter(ScreenType.Screen_98_19, repository)
    val params = analyticsEventParameter.getCustomEventParameter(param)

    EventSender.send(
        "notification_setting",
        params,
        brandResult
    )
}
