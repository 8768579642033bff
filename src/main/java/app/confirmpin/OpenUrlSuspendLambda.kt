/*
 * Records a browser analytics event, then opens the pair's first Uri with an ACTION_VIEW Intent
 * from the given fragment. The analytics URL is the pair's second Uri when present, otherwise the
 * first.
 */
package app.confirmpin

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationFragment

class OpenUrlSuspendLambda(
    private val urlPair: Pair<out Uri?, out Uri?>,
    private val fragment: MU73_08_ConfirmPinInfomationFragment
) {
    suspend operator fun invoke() {
        if (urlPair.second != null) {
            fragment.viewModel.sendBrowserAnalyticsEvent(urlPair.second.toString())
        } else {
            fragment.viewModel.sendBrowserAnalyticsEvent(urlPair.first.toString())
        }

        val intent = Intent(Intent.ACTION_VIEW, urlPair.first)
        fragment.startActivity(intent)
    }
}
