/*
 * For a non-null screen type, builds native screen parameters with the data repository and sends
 * them as a screen_view event through the navigation event. A null screen type sends nothing.
 */
package app.analytics

import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal suspend fun AlroZaViewModel.sendScreenViewCoroutine(
    screenType: ScreenType?
) {
    if (screenType != null) {
        val bundle = AnalyticsEventParameter(screenType, dataRepository).getNativeScreenParameter()
        EventSender.send("screen_view", bundle, navigationEvent)
    }
}
