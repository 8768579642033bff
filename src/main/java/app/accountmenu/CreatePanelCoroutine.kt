/*
 * Asks the profile panel's view model for a driver-list transition and, if one comes back, posts
 * it as the account menu's navigation event. A null result does nothing. Any exception is logged
 * and shows an internal-error dialog.
 */
package app.accountmenu

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

internal suspend fun CreatePanelCoroutine(self: MU00_05_AccountMenuFragment) {
    try {
        self.userProfilePanelViewModel.transitionToDriverList()?.apply {
            self.viewModel.navigateEvent.value = this
        }
    } catch (e: Throwable) {
        AppLogger.logError(e, "internal error")
        self.viewModel.dialogEvent.value = Dialog.DialogData(
            "INTERNAL_ERROR",
            MessageId.E10001,
            Dialog.TAG.ERROR_DIALOG
        )
    }
}
