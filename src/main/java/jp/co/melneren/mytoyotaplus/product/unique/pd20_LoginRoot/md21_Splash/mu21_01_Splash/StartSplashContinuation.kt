/*
 * Runs the splash startup as a loop: the given state is stored in processState, then
 * handleProcessState is called with the current value for as long as processState is non-null, so
 * the loop ends only once it is cleared.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash

import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

suspend fun MU21_01_SplashViewModel.startSplash(
    splash: MU21_01_SplashViewModel.ProcessStateSplash
) {
    AppLogger.debug("start app : $splash")

    try {
        loading.value = false
        processState = splash
        //貯めたprocessStateを処理する
        while (processState != null) {
            processState?.also {
                handleProcessState(it)
            }
        }
    } catch (e: Throwable) {
        // Any Throwable thrown by a handler ends the loop here; it is logged and shown as the
        // internal error dialog.
        AppLogger.error(e, "internal error")
        dialogEvent.value =
            Dialog.DialogData("INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
    }
}
