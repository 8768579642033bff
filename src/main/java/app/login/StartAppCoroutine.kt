/*
 * Runs the login view model's start sequence in coroutineScope. After prepareStart, it calls
 * runProcess repeatedly for the current process state. Any throwable shows an E50001 error dialog,
 * and loading is cleared whether the run succeeds or fails.
 */
package app.login

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch

private fun MU23_01_BaseLoginViewModel.startApp(
    processState: MU23_01_BaseLoginViewModel.ProcessState,
    apiId: String
) = coroutineScope.launch {
    AppLogger.logger.debug("start app : $processState")
    try {
        prepareStart()

        currentProcessState = processState
        // The loop ends only when runProcess sets currentProcessState to null, so every process
        // must advance or clear that state.
        while (currentProcessState != null) {
            currentProcessState?.let { process ->

                runProcess(apiId, process)
            }
        }
    } catch (e: Throwable) {
        AppLogger.logger.error(e, "internal error")
        dialogEvent.value =
            Dialog.DialogData(dialogTag, MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
    } finally {
        loading.value = false
    }
}
