/*
 * Sends a screen_view event built from the screen type and the view model's repository; a null
 * screen type sends nothing.
 */
package app.carinfo

import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType
import analytics.AnalyticsEventParameter

internal suspend fun RallaLorViewModel.sendAnalyticsEvent(screenType: ScreenType?) {
    screenType?.let {
        val param = AnalyticsEventParameter(screenType, repository)
        EventSender.send("screen_view", param.getNativeScreenParameter(), pushRouteEvent)
    }
}
