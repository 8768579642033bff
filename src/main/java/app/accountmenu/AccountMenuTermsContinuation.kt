/*
 * Handles a tap on the terms-of-service item. It fetches the terms URL from the view model's use
 * case. A null, empty or invalid URL only raises an error dialog. A usable URL is reported as a
 * screen view and then published as a parsed Uri through sessionUrlEvent.
 */
package app.accountmenu

import android.net.Uri
import android.webkit.URLUtil

import logging.AppLogger

import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun clickListIdTermsOfServiceEvent(viewModel: AccountMenuViewModel) {
    try {
        val transitionUrl = viewModel.useCase.getAppTermsOfServiceUrl()
        AppLogger.errorLogger.debug("transition clickListId $transitionUrl")
        if (transitionUrl.isNullOrEmpty() || !URLUtil.isValidUrl(transitionUrl)) {
            // 取得したURLが未定義または不正ならアラートを上げるのみ
            viewModel.dialogEvent.value = Dialog.DialogData(
                "INTERNAL_ERROR",
                MessageId.E10001,
                Dialog.TAG.ERROR_DIALOG
            )
        } else {
            viewModel.sendScreenViewAnalyticsEvent(transitionUrl)

            // Apply it to the event and notify it
            viewModel.sessionUrlEvent.value = Uri.parse(transitionUrl)
        }
    } catch (e: Throwable) {
        // Any failure, including one from the URL lookup, is only logged and shows no dialog.
        AppLogger.errorLogger.error(e)
    }
}
