package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample

import androidx.fragment.app.FragmentManager
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * The dialog sample's (MU926) four dialogs, one of each kind the app's dialog shows (notification, two errors,
 * confirmation); the screen's buttons show two at once to show their order. A dialog answers the screen it is
 * shown for (its parent fragment): the given manager's current screen (the navigation host's primary fragment), the
 * screen whose dialog callbacks log the answer.
 */
object CommonDialogSample {
    fun showNotificationDialog(manager: FragmentManager) =
        show(manager, Dialog.DialogData("DIALOG_ID_NOTIFICATION_DIALOG", MessageId.E10001, Dialog.TAG.NOTIFICATION_DIALOG))

    fun showErrorDialog1(manager: FragmentManager) =
        show(manager, Dialog.DialogData("DIALOG_ID_ERROR_DIALOG_1", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))

    fun showErrorDialog2(manager: FragmentManager) =
        show(manager, Dialog.DialogData("DIALOG_ID_ERROR_DIALOG_2", MessageId.E10002, Dialog.TAG.ERROR_DIALOG))

    fun showConfirmationDialog(manager: FragmentManager) =
        show(manager, Dialog.DialogData("DIALOG_ID_CONFIRMATION_DIALOG", MessageId.C00046, Dialog.TAG.CONFIRMATION_DIALOG))

    private fun show(manager: FragmentManager, data: Dialog.DialogData) {
        val screen = manager.primaryNavigationFragment
        Dialog.dialogHelper.newInstance(data).show(screen?.childFragmentManager ?: manager, data.tag.tagName)
    }
}
