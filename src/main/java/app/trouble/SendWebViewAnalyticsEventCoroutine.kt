package app.trouble

import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.main.EventSender

/**
 * WebView画面アナリティクスイベント送信コルーチン
 * @param viewModel ViewModel
 * @param screenName 送信対象
 */
class SendWebViewAnalyticsEventCoroutine(
    private val viewModel: TroubleViewModel,
    private val screenName: String
) {

    suspend fun execute() {
        // WebView views are reported as Screen_33_02, with the result sent through the view
        // model's analyticsEvent14.
        val eventParameter = AnalyticsEventParameter(ScreenType.Screen_33_02, viewModel.repository)
        val parameters = eventParameter.getWebViewScreenParameter(screenName)
        EventSender.send(
            "screen_view",
            parameters,
            viewModel.analyticsEvent14
        )
    }
}
