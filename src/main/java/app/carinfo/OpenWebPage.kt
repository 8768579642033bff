/*
 * Records the URI for analytics, then opens it through an ACTION_VIEW intent.
 */
package app.carinfo

import logging.AppLogger.ErrorLogger
import android.content.Intent
import android.net.Uri

internal suspend fun RallaLorFragment.openWebPage(url: Uri) {
        mainViewModel.sendWebViewAnalyticsEvent(url.toString())
        // Any Throwable from the launch is logged rather than rethrown.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        }.onFailure { e -> ErrorLogger.error(e, "start browser error") }
    }
