/*
 * Sends the hazard command and then the buzzer command through the view model and reports one
 * completion result. invokeSuspend reads the cached user config and sends the hazard request only
 * when hazardAvailable and hazardSetting are both true. It sends the buzzer request only if the
 * hazard step did not fail and both buzzer flags are true. remoteControlDone receives false when
 * the hazard request fails, the buzzer outcome when the buzzer request is sent, and true
 * otherwise.
 */
package app.galnedex

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq
import logging.AppLogger

class SendRemoteControlCoroutine(
    private val viewModel: GalneDexRemoteControlViewModel
) {
    suspend fun invokeSuspend() {

        AppLogger.Logger.debug("sendRemoteControl start")
        try {
            viewModel.loading.postValue(true)

            // Throws NullPointerException when no cache exists, which the catch below logs without
            // posting remoteControlDone.
            val userConfig = viewModel.repository.getGalneDexCache()!!
            // Both start true, so a skipped step counts as success.
            var isHazardOk = true
            var isBuzzerOk = true

            // ハザード送信（有効・ON）
            if (viewModel.hazardAvailable.value == true && viewModel.hazardSetting.value == true) {
                val hazardReq = FUNC178_RequestCyreBexRmtctrApReq(
                    countryId = "1",
                    opType = "HZ",
                    option = "2",
                    cfTime = userConfig.remoteOperationInfo.hazardCount.toString(),
                    reqtrmType = "USER"
                )
                val result = viewModel.requestCyreBexCarState(hazardReq)
                // A null result means requestCyreBexCarState has already posted a dialog or
                // navigation event.
                isHazardOk = (result != null)

            }
            // A hazard failure stops here: with hazard and buzzer both enabled and the hazard
            // request failing, only false is posted and no buzzer request is sent.
            if (!isHazardOk) {
                viewModel.remoteControlDone.postValue(false)
            }

            // ブザー送信（有効・ON）
            else if (viewModel.buzzerAvailable.value == true && viewModel.buzzerSetting.value == true) {
                val buzzerReq = FUNC178_RequestCyreBexRmtctrApReq(
                    countryId = "1",
                    opType = "BZ",
                    option = "0",
                    bzBeepCount = userConfig.remoteOperationInfo.beepCount.toString(),
                    reqtrmType = "USER"
                )
                val result = viewModel.requestCyreBexCarState(buzzerReq)
                isBuzzerOk = (result != null)
                // For example, hazard skipped and buzzer sent with a "0" result posts true.
                viewModel.remoteControlDone.postValue(isBuzzerOk)
            } else {
                // ブザー送信不要の場合は完了を通知する
                viewModel.remoteControlDone.postValue(true)
            }
        } catch (e: Throwable) {
            AppLogger.Logger.error("sendRemoteControl error $e")
        } finally {
            viewModel.loading.postValue(false)
        }
        // This line is reached after a caught exception as well, because the catch block does not
        // rethrow.
        AppLogger.Logger.debug("sendRemoteControl end")
    }
}
