/*
 * Records the URI for analytics, then opens it through an ACTION_VIEW intent.
 */
package app.carinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

internal suspend fun RallaLorFragment.openViewUri(url: Uri?) {
        mainViewModel.sendWebViewAnalyticsEvent(url.toString())
        // A missing handler activity is ignored.
        try {
            // Only ActivityNotFoundException is swallowed, and any other exception reaches the
            // caller.
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: ActivityNotFoundException) {
        }
    }
