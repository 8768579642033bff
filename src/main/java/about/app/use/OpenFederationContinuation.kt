/*
 * Opens the federation sign-in flow: it appends a fixed app redirect URI to the repository's
 * federation URL, stores that redirect in the repository, logs a web-view screen view and posts
 * the resulting URL on federationEvent. Any throw is reported and shown as an internal error
 * dialog.
 */
package about.app.use

import android.net.Uri
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

suspend fun AboutAppUseViewModel.openFederation() {
    try {
        val uri = Uri.Builder().apply {
            scheme("sampleapp")
            authority("app.example")
            path("/oneid/federation")
        }.build()
        val redirectUri = uri.toString()
        // Nothing to open when no federation URL is available
        val federationUrl = dataRepository.getFederationUrl()?.let(Uri::parse) ?: return

        dataRepository.setFederationRedirectUrl(redirectUri)

        val requestUrl = federationUrl.buildUpon()
            .appendQueryParameter("redirect_uri", redirectUri)
            .build()
        sendWebViewAnalyticsEvent(requestUrl)
        federationEvent.postValue(requestUrl)

    } catch (throwable: Throwable) {
        AppLogger.errorLogger.report(throwable, "open federation error")
        dialogEvent.postValue(
            Dialog.DialogData(
                "INTERNAL_ERROR",
                MessageId.E50001,
                Dialog.TAG.ERROR_DIALOG
            )
        )
    }
}
