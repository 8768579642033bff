package app.carinfo

import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType
import analytics.AnalyticsEventParameter

/**
 * The browser screen view the car info top screen sends before it opens a URL in the browser (called by the
 * fragment's push and panel link handlers: transitionNoticeBasePush, transitionFunctionProposalManualSite, openViewUri, openBrowserLink, ...),
 * in the form the other screens' view models send it (Screen_99_03 with the URL, as a "screen_view" event).
 * Name from its piece SendWebViewAnalyticsEventContinuation (MU00_01_RallaLorViewModel.sendWebViewAnalyticsEvent).
 */
internal suspend fun RallaLorViewModel.sendWebViewAnalyticsEvent(url: String) {
    val params = AnalyticsEventParameter(ScreenType.Screen_99_03, repository).getBrowserScreenParameter(url)
    EventSender.send("screen_view", params, pushRouteEvent)
}
