package normeto

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToFragment

class OpenNormeToLink(
    private val uriPair: Pair<Uri?, Uri?>,
    private val fragment: MU05_02_NormeToFragment
) {
    suspend operator fun invoke() {
        // Analytics logs the first URI when it is present, otherwise the second.
        if (uriPair.first != null) {
            fragment.viewModel.sendBrowserAnalyticsEvent(uriPair.first.toString())
        } else {
            fragment.viewModel.sendBrowserAnalyticsEvent(uriPair.second.toString())
        }

        // The view intent always opens the second URI, whichever one was logged.
        val intent = Intent(Intent.ACTION_VIEW, uriPair.second)
        fragment.startActivity(intent)
    }
}
