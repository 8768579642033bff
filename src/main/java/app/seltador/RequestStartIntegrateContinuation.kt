/*
 * Starts the air conditioner remotely, then polls the vehicle status until one of these happens:
 * it reports Running, it reports Stop, no status comes back, a request fails, or the poll limit is
 * reached. `requestStartIntegrate` reads the polling count and interval from the repository config
 * and sends the start request. It reports through three view-model fields set with postValue:
 * `loading` brackets the whole run, `dialogEvent` carries the error dialog, and `navigationEvent`
 * gets true only after a Running status. `RequestStartIntegrateContinuation` wraps the same call
 * as a suspend lambda taking a CoroutineScope.
 */
package app.seltador

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat.RtStatStatus
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData
import logging.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * エアコン始動バッチ実行、状態取得
 */
suspend fun AirConditionerViewModel.requestStartIntegrate(
    setting: AirConditionerSetting,
    enable: AirConditionerEnable,
) {
    AppLogger.debug("requestStartIntegrate start")
    try {
        loading.postValue(true)

        // 設定値取得
        val config = repository.config().briviMexOperation
        AppLogger.debug("requestStartIntegrate config $config")

        // ポーリング回数
        val retryCount = config.pollingCount
        val retryInterval = config.pollingInterval

        // エアコン始動バッチ実行
        val rmtctrInfoResponse = requestRemoteControlIntegrate(setting, enable)
        AppLogger.debug("requestStartIntegrate response $rmtctrInfoResponse")
        val code = rmtctrInfoResponse?.apiResponse?.apml?.apRes?.result
        AppLogger.debug("requestStartIntegrate resultCode $code")
        // The start counts as accepted only when the outer code is "000000" and the inner result
        // is "0" or "-72". A null response at any level fails the first comparison, so it takes
        // the error branch and navigationEvent is never posted.
        if (rmtctrInfoResponse?.result?.code != "000000" || (code != "0" && code != "-72")) {
            // エアコン始動失敗時処理
            dialogEvent.postValue(DialogData(
                "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                MessageId.E20056,
                Dialog.TAG.ERROR_DIALOG
            ))
        } else {
            // エアコン始動成功時処理
            var checkSuccess = false
            // The range is inclusive, so a pollingCount of 3 allows up to 4 status requests. A
            // negative count skips the loop and posts navigationEvent false.
            for (i in 0..retryCount) {
                AppLogger.debug("requestStartIntegrate retryCount $i")

                // 車両状態取得
                val vehicleInfoResponse = requestAirConInformationIntegrate()
                AppLogger.debug("requestStartIntegrate response $vehicleInfoResponse")
                // A failed status request posts the error dialog and leaves the loop, but
                // execution still reaches the navigationEvent post below with false.
                if (vehicleInfoResponse?.result?.code != "000000" || vehicleInfoResponse.apiResponse == null || vehicleInfoResponse.apiResponse.rmtService?.result?.code != "000" || vehicleInfoResponse.apiResponse.rmtService?.result?.detail != "I000") {
                    // 車両状態取得失敗時処理
                    dialogEvent.postValue(DialogData(
                        "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                        MessageId.E20056,
                        Dialog.TAG.ERROR_DIALOG
                    ))
                    break
                } else {
                    // 車両状態取得成功時処理
                    val status = vehicleInfoResponse.apiResponse.rmtService?.rtStat?.rtStatStatus
                    AppLogger.debug("requestStartIntegrate status $status")
                    // Operating waits and polls again. Running ends with success. Stop or a null
                    // status ends with failure. Any other status starts the next request at once,
                    // with no delay. If every poll sees Operating, the last one still waits before
                    // the loop ends with checkSuccess false.
                    when (status) {
                        // 動作中時処理
                        RtStatStatus.Operating -> {
                            // Suspends for pollingInterval milliseconds before the next
                            // status request.
                            delay(retryInterval.toLong())
                            continue
                        }
                        // 始動時処理
                        RtStatStatus.Running -> {
                            checkSuccess = true
                            break
                        }
                        // 停止時処理
                        RtStatStatus.Stop -> break
                        // 状態未取得時処理
                        null -> break
                        else -> {}
                    }
                }
            }
            AppLogger.debug("requestStartIntegrate checkSuccess $checkSuccess")
            navigationEvent.postValue(checkSuccess)
        }
    } catch (e: Throwable) {
        // Rethrowing lets cancellation propagate instead of showing the error dialog; the finally
        // block still clears loading.
        if (e is CancellationException) throw e
        AppLogger.error("requestStartIntegrate $e")
        dialogEvent.postValue(
            DialogData(
                "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                MessageId.E20056,
                Dialog.TAG.ERROR_DIALOG
            ))
    } finally {
        loading.postValue(false)
    }
    AppLogger.debug("requestStartIntegrate end")
}

/**
 * Launch block of the integrate start (StartupEventObserver): runs requestStartIntegrate.
 * The last constructor argument is the completion slot of the launch-block form; the launching
 * scope supplies the completion, so it is not used.
 */
class RequestStartIntegrateContinuation(
    private val viewModel: AirConditionerViewModel,
    private val setting: AirConditionerSetting,
    private val enable: AirConditionerEnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call suspends until the whole start-and-poll flow has
     * finished.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestStartIntegrate(setting, enable)
}
