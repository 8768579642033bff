/*
 * Reloads user info after returning from a custom tab, but only while showingView is true. A null
 * or false value skips the reload. Errors are logged and sent as a debug analytics event.
 */
package app.accountmenu

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

internal suspend fun AccountMenuViewModel.returnFromCustomTabsCoroutine() {
    try {
        // 遷移先から戻った場合
        if (showingView.value == true) {
            AppLogger.log("returnFromCustomTabs true")
            requestUserInfo()
        }
    } catch (e: Throwable) {
        AppLogger.logError(e)
        sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0000, e.message)
    }
}
