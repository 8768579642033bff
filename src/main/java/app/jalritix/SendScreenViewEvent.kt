/*
 * Sends a screen_view analytics event built from the screen type and the repository; a null
 * screenType sends nothing.
 */
package app.jalritix

import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType
import analytics.AnalyticsEventParameter

@Suppress("DEPRECATION")
suspend fun StartJalriTixViewModel.sendAnalyticsEvent(screenType: ScreenType?) {
    if (screenType != null) {
        val bundle = AnalyticsEventParameter(screenType, dataRepository).getNativeScreenParameter()
        EventSender.send("screen_view", bundle, navigationEvents)
    }
}
