/*
 * Reloads vehicle information for a pushed vin on MU76_01_BatteryViewModel and refreshes the
 * battery screen state. Nothing happens unless the currently selected car's relationId equals vin.
 * The raw response goes through ApiResponseHandlers.handleSpuiApiForCar, and each non-success
 * outcome is sent to dialogEvent or navigateEvent. On success the body's charge fields are packed
 * into ChargeStatusMessages, stored in vehicleInformation, and only then is selectBatteryState2
 * called.
 */
package app.battery

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation

suspend fun MU76_01_BatteryViewModel.pushNotifyLoad(vin: String){
    // Every Throwable from the block is caught here and only logged in onFailure, so the function
    // never throws; this includes a cancellation of the calling coroutine.
    kotlin.runCatching {
        // Because runCatching is inline, this return leaves pushNotifyLoad itself when no car is
        // selected, and nothing is logged.
        val vehicleRecord = dataRepository.getCurrentSelectedCar() ?: return
        // A vin for any car other than the selected one is ignored without logging or UI change.
        if( vehicleRecord.relationId == vin) {
            AppLogger.ErrorLogger.log("pushNotifyLoad $vin")
            val response = dataRepository.requestVehicleInformation("BF003", null)
            AppLogger.ErrorLogger.log("pushNotifyLoad requestVehicleInformation response $response")
            // The same "BF003" identifier used for the request is passed to the handler, together
            // with the error key it may report.
            val result = ApiResponseHandlers.handleSpuiApiForCar(
                "BF003",
                response,
                "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR"
            )

            AppLogger.ErrorLogger.log("pushNotifyLoad requestVehicleInformation result ${result}")
            // Only the Success branch can yield a body; every other branch sets a UI event and
            // yields null, so the block at 54 is skipped.
            val vehicleInfoData = when (result) {
                is ApiResult2.Success -> {
                    if(response is SuccessResponse<*>) {
                        AppLogger.ErrorLogger.log("success")
                        // This is a nullable cast, so a null body gives null. A body of any other
                        // type throws ClassCastException, which runCatching catches and logs.
                        response.body as FUNC001_ResponseVehicleInformation?
                    }else{
                        // Even when the handler reports Success, a response that is not a
                        // SuccessResponse leaves the screen unchanged.
                        null
                    }
                }
                is ApiResult2.ShowDialog -> {
                    // As every sibling request (requestVehicleInformationFromWeb) shows it.
                    dialogEvent.value = result.message
                    null
                }
                is ApiResult2.Navigate -> {
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    null
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.value = result.message
                    null
                }
                is ApiResult2.Failure -> {
                    dialogEvent.value = result.message
                    null
                }
            }
            // This block runs only for a non-null body from a successful response.
            vehicleInfoData?.let {
                val userId = dataRepository.getDcmModelYear()
                val isRemoteEnable =  dataRepository.isBatteryEv(vehicleRecord.serviceName, vehicleRecord.relationId)
                val isChargeNotificationEnabled =  dataRepository.isHvDisplayEnabled()
                // Positional: ChargeStatusMessages is Java (its parameters in the order cacheDataUpdateDisplay passes them).
                vehicleInformation = ChargeStatusMessages(
                    context,
                    it.vehicleInfo?.acquisitionDatetime,
                    it.vehicleInfo?.chargeInfo?.plugStatus,
                    it.vehicleInfo?.chargeInfo?.plugInHistory,
                    it.vehicleInfo?.chargeInfo?.chargeRemainingAmount,
                    it.vehicleInfo?.chargeInfo?.remainingChargeTimeDisplayStatus,
                    it.vehicleInfo?.chargeInfo?.remainingChargeTime,
                    it.vehicleInfo?.chargeInfo?.connectorStatus,
                    it.vehicleInfo?.chargeInfo?.fuelGageStatus,
                    it.vehicleInfo?.chargeInfo?.fuelGage,
                    it.vehicleInfo?.chargeInfo?.batteryPowerSupplyPossibleTime,
                    it.vehicleInfo?.chargeInfo?.gasolinePowerSupplyPossibleTime,
                    it.vehicleInfo?.chargeInfo?.evTravelableDistance,
                    it.vehicleInfo?.chargeInfo?.evTravelableDistanceSubtractionRate,
                    it.vehicleInfo?.chargeInfo?.gasolineTravelableDistance,
                    it.vehicleInfo?.chargeInfo?.gasolineTravelableDistanceUnit,
                    it.vehicleInfo?.chargeInfo?.chargeType,
                    it.vehicleInfo?.chargeInfo?.chargeWeek,
                    it.vehicleInfo?.chargeInfo?.chargeStartTime,
                    it.vehicleInfo?.chargeInfo?.chargeEndTime,
                    it.vehicleInfo?.solarPowerGenerationInfo?.solarInfoAvailable,
                    userId,
                    isRemoteEnable,
                    isChargeNotificationEnabled
                )
                // This is called after vehicleInformation has been replaced, so the new value is
                // already set on this view model when it runs.
                MU76_01_BatteryViewModel.selectBatteryState2(this)
            }
        }
    }.onFailure { it ->
        AppLogger.ErrorLogger.logError(it)
    }
}
