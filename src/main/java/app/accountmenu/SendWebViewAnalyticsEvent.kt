/*
 * Builds web-view parameters for the given screen name under ScreenType.Screen_31_01 and sends
 * them as a "screen_view" event through sendAnalyticsEvent.
 */
package app.accountmenu

import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal suspend fun AccountMenuViewModel.sendWebViewAnalyticsEvent(screenName: String) {
  val analyticsParameter = AnalyticsEventParameter(ScreenType.Screen_31_01, repository)
  val bundle = analyticsParameter.getWebViewScreenParameter(screenName)
  sendAnalyticsEvent("screen_view" to bundle)
}
