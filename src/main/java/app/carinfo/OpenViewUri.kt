package app.carinfo

import android.content.Intent
import android.net.Uri

internal suspend fun RallaLorFragment.openViewUri(url: Uri?) {
        // A null url is reported as the string "null".
        mainViewModel.sendWebViewAnalyticsEvent(url.toString())
        // No catch: a missing handler activity throws to the caller.
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }
