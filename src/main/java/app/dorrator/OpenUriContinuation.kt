/*
 * Logs a browser screen-view event for the chosen URL, then opens the first URI in an external
 * browser via ACTION_VIEW.
 */
package app.dorrator

import android.content.Intent
import android.net.Uri
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListNoShopFragment

/*
 * ブラウザ表示イベントを送信し、URLをブラウザで開く
 */
 suspend fun MU13_13_NoticeListNoShopFragment.openUri(uriPair: Pair<Uri?, Uri?>) {
    try {
        // The second URI is preferred for analytics when present; otherwise the first URI is
        // converted with toString and logged.
        if (uriPair.second != null) {
            viewModel.sendBrowserAnalyticsEvent(uriPair.second.toString())
        } else {
            viewModel.sendBrowserAnalyticsEvent(uriPair.first.toString())
        }
    } catch (e: Throwable) {
        AppLogger.error(e, "start activity error")
        // If the analytics send fails, the browser is never opened.
        return
    }
    //一般ブラウザを起動
    try {
        // The intent always uses the first URI; a failure such as no activity to handle it is
        // logged and swallowed.
        startActivity(Intent(Intent.ACTION_VIEW, uriPair.first))
    } catch (e: Throwable) {
        AppLogger.error(e, "start activity error")
    }
}
