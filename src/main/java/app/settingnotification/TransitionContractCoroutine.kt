/*
 * Fetches contract URLs for the view model's service and relation ids, then either raises an error
 * dialog or publishes a session URL paired with the second URI, all through values on the view
 * model.
 */
package app.settingnotification

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

class TransitionContractCoroutine(
    private val viewModel: SettingNotificationViewModel,
) {
    suspend operator fun invoke() {

        val dialogId = Dialog.TAG.ERROR_DIALOG

        // If either id is null the call ends here silently, with no dialog and no loading change.
        val serviceId = viewModel.serviceName.value ?: return
        val relationId = viewModel.relationId.value ?: return

        AppLogger.debug("funcDcmModelYear20 start $serviceId $relationId")
        try {
            viewModel.loading.value = true
            // 遷移先のURLを取得
            val urls: Pair<Uri?, Uri?> = viewModel.useCaseExternalSite.getContractUriSupportAddress(serviceId, relationId)
            AppLogger.debug("funcDcmModelYear20 getUrl $urls")
            // urlがない場合はダイアログを表示
            if (urls.first == null) {
                viewModel.dialogEvent.value = Dialog.DialogData(
                    "CONTRACT_INFO_DIALOG_ID_ERROR",
                    MessageId.E10001,
                    dialogId,
                )
            } else {
                // Only the first URI gets a session URL; the second is passed on unchanged
                // alongside it.
                val transitionUrl = viewModel.requestSessionCreateUrl(viewModel, urls.first!!)
                // 遷移
                viewModel.sessionUrlEvent.value = Pair(transitionUrl, urls.second)
            }
            AppLogger.debug("funcDcmModelYear20 endUrl $urls")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("funcDcmModelYear20 error $e")
            viewModel.dialogEvent.value = Dialog.DialogData(
                "CONTRACT_INFO_DIALOG_ID_ERROR",
                MessageId.E10001,
                dialogId,
            )
        } finally {
            // Runs on every exit from the try, cancellation included, so the loading flag never
            // stays set.
            viewModel.loading.value = false
        }
        AppLogger.debug("funcDcmModelYear20 end")
    }
}
