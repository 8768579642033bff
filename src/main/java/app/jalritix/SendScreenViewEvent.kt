package app.jalritix

import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType
import analytics.AnalyticsEventParameter

@Suppress("DEPRECATION")
suspend fun MU08_05_StartJalriTixViewModel.sendAnalyticsEvent(screenType: ScreenType?) {
    // A null screen type sends nothing.
    if (screenType != null) {
        val bundle = AnalyticsEventParameter(screenType, dataRepository).nativeScreenParameter()
        EventSender.send("screen_view", bundle, navigationEvents)
    }
}
