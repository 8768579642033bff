package app.terms

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement.MU07_03_TermsAgreementFragment
import kotlinx.coroutines.CoroutineScope

/** Fires a screen-view analytics event for [uri], then opens it with an ACTION_VIEW intent. */
internal class OpenTermsUriLambda(
    private val fragment: MU07_03_TermsAgreementFragment,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: TermsAgreementViewModel = fragment.viewModel
        // The analytics call finishes before the browser opens, because this suspends until the
        // send returns; a failed send means no browser.
        viewModel.sendBrowserAnalyticsEvent(uri.toString())
        fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
