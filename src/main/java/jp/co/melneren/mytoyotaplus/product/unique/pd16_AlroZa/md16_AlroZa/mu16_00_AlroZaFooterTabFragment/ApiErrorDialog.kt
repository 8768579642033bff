package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment

import app.base2.BaseFragment
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * Shows the app's API error dialog [dialogId] for [errorInfo] (its message from the API error tables,
 * Dialog.createApiErrorData) through the screen's dialog event, which the base fragment shows.
 */
fun BaseFragment.showApiErrorDialog(errorInfo: ErrorInfo, dialogId: String) {
    getStateHolder().dialogEvent.value = Dialog.createApiErrorData(dialogId, errorInfo)
}
