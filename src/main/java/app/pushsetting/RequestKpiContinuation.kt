/*
 * Sends a "notification_setting" analytics event reporting whether the function proposal switch is
 * on or off. The Bundle gets screen-specific parameters from AnalyticsEventParameter before
 * EventSender.send.
 */
package app.pushsetting

import analytics.AnalyticsEventParameter
import android.os.Bundle
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun SettingProposalViewModel.performRequestKpi() {
    val p = Bundle()
    // A null switch value counts as OFF.
    val snoozeState = if (hazardAppChangeValue.value == true) PushNotificationSetting.ON else PushNotificationSetting.OFF
    p.putString("notification_setting_type","function_proposal")
    p.putString("notification_setting_detail","[{fp:[{a:${snoozeState.code}}]}]")
    val analytics = AnalyticsEventParameter(ScreenType.Screen_98_22, repository)
    val customParameter = analytics.getCustomEventParameter(p)
    EventSender.send("notification_setting", customParameter, brandRequests)
}
