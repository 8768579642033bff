/*
 * Handles the next-step click on the car registration guide by fetching a click list id from the
 * repository. It shows an internal error dialog when no id comes back, and otherwise passes the id
 * to requestSessionUrl.
 */
package app.carregistration.guide

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

internal suspend fun MU37_02_CarRegistrationGuideViewModel.clickNextCoroutine() {
    try {
        val clickListId = repository.clickListId()
        AppLogger.instance.debug("transition clickListId $clickListId")
        if (clickListId == null) {
            dialogEvent.value = Dialog.DialogData(
                "InternalError",
                MessageId.E10001,
                Dialog.TAG.ERROR_DIALOG
            )
            // Returning here skips the session request. A thrown failure from either call is only
            // logged and shows the user no dialog.
            return
        }
        requestSessionUrl(clickListId)
    } catch (e: Throwable) {
        AppLogger.instance.error(e)
    }
}
