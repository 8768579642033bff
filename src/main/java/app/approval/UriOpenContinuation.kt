/*
 * Reports the link to the view model's browser analytics, then opens it with an ACTION_VIEW intent
 * started from the fragment.
 */
package app.approval

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_24_ApprovalRequest.MU07_24_ApprovalRequestFragment

suspend fun uriOpenContinuation(fragment: MU07_24_ApprovalRequestFragment, link: Uri) {
    fragment.viewModel.sendBrowserAnalyticsEvent(
        link.toString()
    )
    val intent = Intent(Intent.ACTION_VIEW, link)
    fragment.startActivity(intent)
}
