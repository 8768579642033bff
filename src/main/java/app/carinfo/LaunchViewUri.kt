/*
 * Records the URI for analytics, then opens it with an ACTION_VIEW intent.
 */
package app.carinfo

import android.content.Intent
import android.net.Uri

internal suspend fun RallaLorFragment.launchViewUri(url: Uri?) {
        // A null URI is reported as the text "null".
        mainViewModel.sendWebViewAnalyticsEvent(url.toString())
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }
