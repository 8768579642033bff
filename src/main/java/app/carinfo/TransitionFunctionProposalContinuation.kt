/*
 * Fetches the function-proposal URL while the loading flag is up, reports analytics for the
 * optional second value, and posts the URL as a session-create event. Any non-cancellation failure
 * is logged and shown as an internal-error dialog.
 */
package app.carinfo

import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RallaLorViewModel.transitionFunctionProposal() {
    try {
        loading.postValue(true)
        getFunctionProposalUrl().run {
            loading.postValue(false)
            second?.let { sendScreenViewAnalyticsEvent(it) }
            sessionCreateUrlEvent.postValue(first)
        }
    } catch (ex: CancellationException) {
        // Rethrown so cancellation still stops the coroutine rather than showing an error dialog.
        throw ex
    } catch (ex: Throwable) {
        AppLogger.log(ex, "transitionFunctionProposal error")
        loading.postValue(false)

        dialogEvent.postValue(
            Dialog.DialogData(
                dialogId = "INTERNAL_ERROR",
                messageId = MessageId.E50001,
                tag = Dialog.TAG.ERROR_DIALOG
            ))
    } finally {
        // Runs on every path, including cancellation, so loading is always cleared.
        loading.postValue(false)
    }
}
