/*
 * Sends the stored add data to postAuthSylevo and turns the position of the result's constant into
 * a navigation or a dialog event on the view model. The loading flag stays on while both
 * repository calls run.
 */
package app.authority.complete

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun CompleteAuthorityViewModel.requestAuthSylevo() {
    AppLogger.logger.d("requestAuthSylevo")
    try {
        loading.value = true
        val addData = dataRepository.getAddData()
        AppLogger.logger.d("addData : $addData")
        val result = dataRepository.postAuthSylevo(addData)
        AppLogger.logger.d("result : $result")
        // Loading is cleared before any branch posts its event, so no outcome shows the spinner.
        loading.value = false
        // branches on the position of the PostTreatment constant
        when (result.ordinal) {
            2 -> {
                navigateToTopWithoutReferrer()
            }

            9 -> {
                navigateToMain()
            }

            8 -> {
                dialogEvent.value = Dialog.DialogData("DIALOG_ID_TOKEN_REFRESH_FAILURE",
                    MessageId.E10002,
                    Dialog.TAG.ERROR_DIALOG)
            }

            else -> {
                // Any position not matched above falls to the receiving-authority error dialog.
                dialogEvent.value = Dialog.DialogData("DIALOG_ID_ERROR_RECEIVING_AUTHORITY",
                    MessageId.E20055,
                    Dialog.TAG.ERROR_DIALOG)
            }
        }
    } catch (t: Throwable) {
        // A throw from either repository call is only logged. Loading is turned off and no dialog
        // or navigation follows.
        AppLogger.logger.e(t)
        loading.value = false
    }
}
