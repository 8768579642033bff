/*
 * Saves the charge upper limit. The continuation only delegates to runSetUpperLimit, which reads
 * the selected entry, sends a remote-control request with it, and, on a non-null response, calls
 * setUpperLimit with the response's request number and the same value. The loading flag is posted
 * true first and false in finally, so it is cleared whether the request succeeds, returns null or
 * throws.
 */
package app.chargelimit

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * The block OnClickSaveContinuation (MU76_18_SelectUpperLimitSettingViewModel$onClickSave$1) launches once the charge
 * info allows saving: [runSetUpperLimit].
 */
class SetUpperLimitContinuation(private val viewModel: SelectUpperLimitViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runSetUpperLimit()
}

suspend fun SelectUpperLimitViewModel.runSetUpperLimit() {
    AppLogger.log("setUpperLimit start")
    loading.postValue(true)
    try {
        // The first entry flagged selected wins; if none is flagged, null is passed on to the
        // request.
        val upperPercent = selectedList.value?.firstOrNull { it.selected }?.item
        val response = requestRemoteControlBf026(upperPercent) as FUNC343_ResponseRemoteControl?
        response?.let {
            AppLogger.log("setUpperLimit selected:$upperPercent responseRemoteControl:$it")
            setUpperLimit(it.appRequestNo, upperPercent)
        }
    } catch (ex: Exception) {
        // Failures are only logged here, so callers never see the exception.
        AppLogger.logError(ex)
    } finally {

        loading.postValue(false)
        AppLogger.log("setUpperLimit end")
    }
}
