package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/** Shows one of the loading screen's own dialogs ([data]) when no other dialog is being shown. */
fun MU75_00_BraviBexLoadingFragment.showDialog(data: Dialog.DialogData) {
    if (Dialog.dialogHelper.canShow(childFragmentManager, data.tag, dialogShowing)) {
        Dialog.dialogHelper.newInstance(data).show(childFragmentManager, data.tag.tagName)
    }
}
