/*
 * Records the URI for analytics, then opens it in an external viewer through ACTION_VIEW.
 */
package app.carinfo

import logging.AppLogger.ErrorLogger
import android.content.Intent
import android.net.Uri

internal suspend fun RallaLorFragment.openBrowserLink(url: Uri) {
        mainViewModel.sendWebViewAnalyticsEvent(url.toString())
        // Analytics is sent first, so it is recorded even if launching fails.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (t: Throwable) {
            ErrorLogger.error(t, "start browser error")
        }
    }
