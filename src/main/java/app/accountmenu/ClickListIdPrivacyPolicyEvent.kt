/*
 * Opens the use case's privacy-policy URL, or shows error dialog E10001 when the URL is null or
 * fails URLUtil.isValidUrl; a valid URL also serves as the screen-view name.
 */
package app.accountmenu

import android.net.Uri
import android.webkit.URLUtil
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

internal suspend fun AccountMenuViewModel.clickListIdPrivacyPolicyEvent() {
  try {
    val clickListId = useCase.getPrivacyPolicyUrl()
    AppLogger.ErrorLogger.debug("transition clickListId " + clickListId)
    if (clickListId == null || !URLUtil.isValidUrl(clickListId)) {
      dialogEvent.value = Dialog.DialogData(
        "INTERNAL_ERROR",
        MessageId.E10001,
        Dialog.TAG.ERROR_DIALOG
      )
    } else {
      sendScreenViewAnalyticsEvent(clickListId)
      sessionUrlEvent.value = Uri.parse(clickListId)
    }
  } catch (e: Throwable) {
    AppLogger.ErrorLogger.error(e)
  }
}
