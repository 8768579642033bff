package app.navigation.guide

import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.util.ScreenType

/**
 * The navigation control guide screen's browser analytics before it opens a link: the
 * screen_view event with the browser parameters of the opened URL, under Screen_99_03 as every
 * other screen's sendBrowserAnalyticsEvent sends it. This view model has no analytics event of
 * its own, so the event goes out through BaseViewModel.sendAnalyticsEvent.
 */
class ExternalSiteCoroutine(
    private val viewModel: NavigationControlGuideViewModel,
    private val url: String
) {
    suspend fun execute() {
        val params = AnalyticsEventParameter(ScreenType.Screen_99_03, viewModel.dataRepository).getBrowserScreenParameter(url)
        viewModel.sendAnalyticsEvent(Pair("screen_view", params))
    }
}
