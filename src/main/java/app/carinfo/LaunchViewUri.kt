package app.carinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

internal suspend fun RallaLorFragment.launchViewUri(url: Uri?) {
        // A null url is reported as "null"; a missing handler activity is ignored.
        mainViewModel.sendWebViewAnalyticsEvent(url.toString())
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: ActivityNotFoundException) {
        }
    }
