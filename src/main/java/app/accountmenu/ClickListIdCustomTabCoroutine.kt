/*
 * Reads the click-list ID from the repository. If one is found, it requests a session URL with
 * that ID as the web type. If none is found, it shows an internal-error dialog. Any exception is
 * only logged.
 */
package app.accountmenu

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

internal suspend fun AccountMenuViewModel.clickListIdCustomTabCoroutine() {
    try {
        val clickListId = repository.getClickListId()
        AppLogger.log("transition clickListId $clickListId")

        // This is built before the null check, but it is only passed on the non-null path.
        val fallBackUrl = "$clickListId?client_id=YOUR_CLIENT_ID"
        if (clickListId != null) {
            // セッション情報を取得
            requestSessionUrl(webType = clickListId, webViewId = fallBackUrl)
        } else {
            dialogEvent.value = Dialog.DialogData(
                "INTERNAL_ERROR",
                MessageId.E10001,
                Dialog.TAG.ERROR_DIALOG
            )
        }
    } catch (e: Throwable) {
        AppLogger.logError(e)
    }
}
