/*
 * Wraps the driver deletion so the loading flag stays raised while it runs, and any thrown error
 * becomes the E50001 dialog under DELETE_DRIVER_ERROR.
 */
package app.driverlist

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

internal suspend fun DriverListViewModel.deleteDriverAndReport(mac: String, tel: String, token: String) {
	try {
		loading.value = true
		deleteDriverInternal(mac, tel, token)
	} catch (te: Throwable) {
		AppLogger.error(te, "internal error")
		/* error dialog表示イベント通知 */
		dialogEvent.value = Dialog.DialogData("DELETE_DRIVER_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
	} finally {
		loading.value = false
	}
}
