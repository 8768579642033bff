/*
 * Handles a tap on the notices button by reading the selected car's click-list id and URL from the
 * repository. Only when both values are non-null and pass URLUtil.isValidUrl does it call
 * requestSessionUrl with them. Otherwise it shows an E10001 error dialog.
 */
package app.notification2

import android.webkit.URLUtil
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch

fun NotificationTopViewModel.clickNoticesButton() = this.scope.launch {
    try {
        val userInfo = dataRepository.getCurrentSelectedCar()
        val clickListId = dataRepository.getClickListId(userInfo)
        val clickListUrl = dataRepository.getClickListUrl(userInfo)
        AppLogger.logger.debug("transition clickListId $clickListId $clickListUrl")

        // The id must itself be a well-formed URL, not just non-null; a bare value such as "123"
        // fails the check and leads to the dialog.
        if (clickListId == null ||
            !URLUtil.isValidUrl(clickListId) ||
            clickListUrl == null ||
            !URLUtil.isValidUrl(clickListUrl)
        ) {
            dialogEvent.value = Dialog.DialogData(
                "INTERNAL_ERROR",
                MessageId.E10001,
                Dialog.TAG.ERROR_DIALOG
            )
        } else {
            requestSessionUrl(clickListId, clickListUrl)
        }
    } catch (e: Throwable) {
        // Exceptions are only logged, so no dialog appears and the screen stays as it was.
        AppLogger.logger.error(e)
    }
}
