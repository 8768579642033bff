/*
 * Reports the user's health check report notification choice as a "notification_setting" analytics
 * event. The view model's toggle is turned into an ON/OFF code and written, with the setting type,
 * into a Bundle. The Bundle is then turned into parameters for Screen_98_23 and handed to
 * EventSender.
 */
package app.healthcheck.ui

import android.os.Bundle
import analytics.AnalyticsEventParameter
import app.main.BundleFactory
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal class RequestKpiSuspendLambda(
    private val viewModel: SettingHealthCheckViewModel,
) {
    suspend fun invokeSuspend(result: Any?) {
        val hashMap: Bundle = BundleFactory.create(result)
        // Both null and false map to OFF, so an unset toggle is reported as off.
        val pushNotificationSetting =
            if (viewModel.healthCheckAppChangeValue.value == true) {
                PushNotificationSetting.ON
            } else {
                PushNotificationSetting.OFF
            }
        val concat = pushNotificationSetting.code
        hashMap.putString("notification_setting_type", "health_check_report")
        // With the ON code "X", the detail string becomes [{hcr:[{a:X}]}].
        hashMap.putString("notification_setting_detail", "[{hcr:[{a:$concat}]}]")
        val analyticsEventParameter = AnalyticsEventParameter(ScreenType.Screen_98_23, viewModel.dataRepository)
        val customEventParameter = analyticsEventParameter.getCustomEventParameter(hashMap)
        EventSender.send(
            "notification_setting",
            customEventParameter,
            viewModel.navigationEvent,
        )
    }
}
