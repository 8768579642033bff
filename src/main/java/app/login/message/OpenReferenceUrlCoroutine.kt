/*
 * Opens a reference URI from the pre-login message screen after it records a browser analytics
 * event for that URI.
 */
package app.login.message

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin.MU22_01_MessageBeforeLoginFragment

class OpenReferenceUrlCoroutine(
    private val fragment: MU22_01_MessageBeforeLoginFragment,
    private val uri: Uri
) {
    suspend fun execute() {
        // The analytics call runs first, so if it throws, the browser is never opened.
        fragment.getFragmentViewModel().sendBrowserAnalyticsEvent(uri.toString())
        fragment.startActivity(
            Intent(Intent.ACTION_VIEW, uri)
        )
    }
}
