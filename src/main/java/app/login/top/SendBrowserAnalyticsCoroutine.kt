/*
 * Builds screen-view analytics parameters for a URL opened in a browser from the top-before-login
 * screen and sends them through the view model's event sender.
 */
package app.login.top

import android.net.Uri
import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun sendBrowserAnalyticsCoroutine(viewModel: TopBeforeLoginViewModel, uri: Uri) {
    val eventParameter = AnalyticsEventParameter(ScreenType.Screen_99_03, viewModel.dataRepository)
    val url = uri.toString()
    // The screen type fixed above marks the event as the browser screen, whatever page the URL
    // points to.
    val eventParameters = eventParameter.getBrowserScreenParameter(url)
    EventSender.send("screen_view", eventParameters, viewModel.analyticsEventSender)
}

/** [sendBrowserAnalyticsCoroutine] as the member call the browser event of the top screen makes. */
suspend fun TopBeforeLoginViewModel.sendBrowserAnalytics(uri: Uri) = sendBrowserAnalyticsCoroutine(this, uri)
