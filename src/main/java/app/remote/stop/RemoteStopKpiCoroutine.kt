/*
 * Sends a screen_view analytics event built from the screen type and the view model's data
 * repository, passing the view model's result event to EventSender, with log lines marking start
 * and end.
 */
package app.remote.stop

import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger

class RemoteStopKpiCoroutine(
    private val screenType: ScreenType,
    private val viewModel: RemoteStopRequestCompletionViewModel
) {
    suspend operator fun invoke() {
        AppLogger.errorLogger.log("requestKpi start")

        EventSender.send(
            "screen_view",
            AnalyticsEventParameter(
                screenType,
                viewModel.dataRepository,
            ).getCustomEventParameter(),
            viewModel.resultEvent
        )
        AppLogger.errorLogger.log("requestKpi end")
    }

}
