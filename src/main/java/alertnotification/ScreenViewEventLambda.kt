/*
 * Sends a "screen_view" analytics event for the given screen type, built from the view model's
 * repository with an empty custom Bundle.
 */
package alertnotification

import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal suspend fun AlertNotificationViewModel.sendScreenViewEvent(screenType: ScreenType) {
    val paramsCommon = AnalyticsEventParameter(screenType, dataRepository)
    val params = paramsCommon.getCustomEventParameter(
        customBundle = android.os.Bundle()
    )
    EventSender.send("screen_view", params, navigationEvent)
}
