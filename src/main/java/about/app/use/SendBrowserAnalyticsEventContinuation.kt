/*
 * Logs a screen_view for a URI opened in the browser, with parameters built under Screen_99_03 and
 * sent via analyticsEventSender, not sendAnalyticsEvent.
 */
package about.app.use

import android.net.Uri
import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun AboutAppUseViewModel.sendBrowserAnalyticsEvent(uri: Uri) {
    val analyticsEventParameter =
        AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository)
    val params = analyticsEventParameter.getBrowserScreenParameter(uri.toString())
    EventSender.send("screen_view", params, analyticsEventSender)
}
