/*
 * Sends a "logout" event whose bundle holds the custom parameters built for
 * ScreenType.Screen_23_01 from the repository, passing appDebugEvent along.
 */
package app.accountmenu

import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal suspend fun AccountMenuViewModel.sendLogoutAnalyticsEvent() {
  val analyticsParameter = AnalyticsEventParameter(ScreenType.Screen_23_01, repository)
  val bundle = analyticsParameter.getCustomEventParameter()
  EventSender.send("logout", bundle, appDebugEvent)
}
