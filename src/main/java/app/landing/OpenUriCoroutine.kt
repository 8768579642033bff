/*
 * Sends a browser analytics event, then opens the pair's first URI with a VIEW intent; the event
 * carries the second URI when non-null, else the first.
 */
package app.landing

import android.content.Intent
import android.net.Uri

//uri受け取り
class OpenUriCoroutine(
    private val uriPair: Pair<Uri, Uri?>,
    private val fragment: MD99_LandingPageBaseFragment
) {
    companion object {
        private const val VIEW = "android.intent.action.VIEW"
    }

    suspend operator fun invoke() {
        uriPair.second?.run {
            this@OpenUriCoroutine.fragment.viewModel5.sendBrowserAnalyticsEvent(this.toString())
        } ?: fragment.viewModel5.sendBrowserAnalyticsEvent(uriPair.first.toString())


        val intent = Intent(VIEW, uriPair.first)
        fragment.startActivity(intent)
    }
}
