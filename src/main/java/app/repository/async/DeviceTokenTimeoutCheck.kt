/*
 * Waits five seconds, then checks the repository's pending device-token flag. If the flag is still
 * set, it sends an app_debug analytics event reporting the delay for Screen_21_01; otherwise it
 * does nothing.
 */
package app.repository.async

import android.os.Bundle
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.delay
import analytics.AnalyticsEventParameter
import logging.AppLogger

/*
    DeviceToken取得処理タイムアウトチェック
 */
class DeviceTokenTimeoutCheck(
    private val repository: DataRepository
) {
    suspend operator fun invoke() {
        // 5秒待機
        delay(5000L)

        AppLogger.debug("getDeviceTokenAppStart 5sec over ${repository.isDeviceTokenPending.get() }")

        // デバイストークン取得が遅延している場合
        if (repository.isDeviceTokenPending.get()) {
            val eventParameter = Bundle()
            eventParameter.putString(
                "app_debug_type",
                "E1001_devtoken_delay"
            )

            // The bundle holding app_debug_type goes through AnalyticsEventParameter with the
            // screen and repository to build the final parameters. EventSender then sends them
            // through the repository's analyticsEvent.
            val param = AnalyticsEventParameter(
                ScreenType.Screen_21_01,
                repository
            ).getCustomEventParameter(eventParameter)
            EventSender.send("app_debug", param, repository.analyticsEvent)
        }
    }
}
