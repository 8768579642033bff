/*
 * Builds custom analytics parameters for screen type Screen_02_00 and sends them as a screen_view
 * event together with the view model's authInfoResult.
 */
package app.navi

import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun sendScreenViewNaviAnalytics(
    viewModel: NavViewModel
) = with (viewModel) {
    val parameter = AnalyticsEventParameter(ScreenType.Screen_02_00, dataRepository)
    val bundle = parameter.getCustomEventParameter()
    EventSender.send("screen_view", bundle, authInfoResult)
}
