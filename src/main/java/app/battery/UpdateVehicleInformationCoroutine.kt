/*
 * Refreshes the battery screen's vehicle data through the view model. It requests the latest
 * status, then polls for vehicle info using the returned request number, and on success stores a
 * ChargeStatusMessages in viewModel.vehicleInformation and calls selectBatteryState. Failures
 * surface as dialogEvent values: E20023 when retries run out or the realtime status result is not
 * 0, and E50001 for any other exception. The loading flag is raised at the start and cleared in
 * the finally block on every exit path.
 */
package app.battery

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

class UpdateVehicleInformationCoroutine (
    private val viewModel: MU76_01_BatteryViewModel
        ) {

    /**
     * As an operator invoke, an instance is called like a function, and only from a coroutine
     * because it suspends.
     */
    suspend operator fun invoke() {
        try {
            // Coroutine cancellation is rethrown; any other Throwable is logged and shows the
            // internal-error dialog.
            try {
                viewModel.loading.value = true
                // When the view model holds no upload interval, 5000 is passed as the timeout for
                // the last-status request.
                val uploadInterval = viewModel.uploadInterval.value ?: 5000
                val lastStatusRequestReply = viewModel.requestLastStatus(timeOut = uploadInterval)

                // A null reply logs an error and returns without any dialog, and the finally block
                // still clears loading.
                if (lastStatusRequestReply != null) {

                    // The fallbacks 36 and 5000 apply only when pollingCount or pollingInterval
                    // hold no value.
                    val retryCount = viewModel.pollingCount.value ?: 36

                    val interval = viewModel.pollingInterval.value ?: 5000

                    // The call returns a pair, which is destructured into the return code and a
                    // nullable response, with context passed as null and isRemote as false.
                    val  (returnCodeWebApi, vehicleInfoResponse) =
                        viewModel.requestVehicleInfoWithRetry(
                            context=null,
                            appRequestNo = lastStatusRequestReply.appRequestNo,
                            retryCount = retryCount,
                            interval = interval,
                            isRemote = false
                        )

                    // When the response is null, neither a dialog nor an update happens, and only
                    // loading is cleared.
                    vehicleInfoResponse?.let { response ->
                        if (returnCodeWebApi == MU76_01_BatteryViewModel.ReturnCodeWebApi.RETRY_ERROR
                            || response.realtimeStatusResult?.result != 0) {
                            // リトライエラー時、または更新結果が成功でない場合の通知
                            viewModel.dialogEvent.value = Dialog.DialogData(
                                "GETLASTSTATUS_WEBAPI_EXPIRATION_OF_RETRY",
                                MessageId.E20023,
                                Dialog.TAG.ERROR_DIALOG,
                                *arrayOf()
                            )
                        } else {
                            // success
                            val vin = viewModel.dataRepository.getDcmModelYear()

                            //選択車
                            val selectedCar = viewModel.dataRepository.getCurrentSelectedCar()
                            //SAフラグ設定
                            val isServiceAvailable = selectedCar?.let { car ->
                                viewModel.dataRepository.isServiceAvailable(car.serviceName, car.relationId)
                            } ?: false

                            // A selected car of null makes isServiceAvailable false, while
                            // isMobile is read independently of the selected car.
                            val isMobile = viewModel.dataRepository.isRemoteEnabled()

                            // Every chargeInfo and solar field below is read through safe calls,
                            // so a missing vehicleInfo passes nulls into the messages rather than
                            // throwing.
                            val model = response.vehicleInfo

                            // The value named vin comes from getDcmModelYear and is passed as it
                            // stands.
                            viewModel.vehicleInformation =  ChargeStatusMessages(
                                viewModel.context,
                                model?.acquisitionDatetime,
                                model?.chargeInfo?.plugStatus,
                                model?.chargeInfo?.plugInHistory,
                                model?.chargeInfo?.chargeRemainingAmount,
                                model?.chargeInfo?.remainingChargeTimeDisplayStatus,
                                model?.chargeInfo?.remainingChargeTime,
                                model?.chargeInfo?.connectorStatus,
                                model?.chargeInfo?.fuelGageStatus,
                                model?.chargeInfo?.fuelGage,
                                model?.chargeInfo?.batteryPowerSupplyPossibleTime,
                                model?.chargeInfo?.gasolinePowerSupplyPossibleTime,
                                model?.chargeInfo?.evTravelableDistance,
                                model?.chargeInfo?.evTravelableDistanceSubtractionRate,
                                model?.chargeInfo?.gasolineTravelableDistance,
                                model?.chargeInfo?.gasolineTravelableDistanceUnit,
                                model?.chargeInfo?.chargeType,
                                model?.chargeInfo?.chargeWeek,
                                model?.chargeInfo?.chargeStartTime,
                                model?.chargeInfo?.chargeEndTime,
                                model?.solarPowerGenerationInfo?.solarInfoAvailable,
                                vin,
                                isServiceAvailable,
                                isMobile
                            )

                            //  画面再描画
                            viewModel.selectBatteryState()
                        }
                    }
                } else {
                    // Last Status Request の処理でエラーとなった場合
                    AppLogger.ErrorLogger.error(
                        "PowerCharge - 最新情報の取得エラー"
                    )

                    // 処理を終了します。
                    return
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation from being reported as an internal error, while
                // the outer finally still clears loading.
                throw e
            } catch (e: Throwable) {
                // 例外取得時
                // 例外をログに出力
                AppLogger.ErrorLogger.exception(e)

                // Exception 通知
                viewModel.dialogEvent.value = Dialog.DialogData(
                    "INTERNAL_ERROR",
                    MessageId.E50001,
                    Dialog.TAG.ERROR_DIALOG,
                    *arrayOf()
                )
            }
        } finally {
            // Because this sits in the outer finally, loading resets after success, the early
            // return, a rethrown cancellation or a handled exception.
            viewModel.loading.value = false
        }
    }
}
