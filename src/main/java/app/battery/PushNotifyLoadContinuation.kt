package app.battery

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation

suspend fun MU76_01_BatteryViewModel.pushNotifyLoad(vin: String){
    // Any exception in this flow is logged and swallowed, so the caller never sees it fail.
    kotlin.runCatching {
        // Because runCatching is inline, this return leaves pushNotifyLoad itself, so with no
        // selected car nothing is requested or shown.
        val vehicleRecord = dataRepository.getCurrentSelectedCar() ?: return
        // A push for any car other than the selected one is ignored, and the screen keeps its
        // current data.
        if( vehicleRecord.relationId == vin) {
            AppLogger.ErrorLogger.log("pushNotifyLoad $vin")
            val response = dataRepository.requestVehicleInformation()
            AppLogger.ErrorLogger.log("pushNotifyLoad requestVehicleInformation response $response")
            val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                mdlCd = "BF003",
                response = response,
                errorType = "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR"
            )

            AppLogger.ErrorLogger.log("pushNotifyLoad requestVehicleInformation result ${result}")
            val vehicleInfoData = when (result) {
                is ApiResult2.Success -> {
                    // The data is read from the raw response, not from result, so a Success paired
                    // with a response that is not SuccessResponse updates nothing.
                    if(response is SuccessResponse<*>) {
                        AppLogger.ErrorLogger.log("success")
                        response.body
                    }else{
                        null
                    }
                }
                is ApiResult2.Navigate -> {
                    // A Navigate result sends the user to the main screen instead of showing a
                    // dialog.
                    navigateEvent.value = NavigateAction(R.id.action_global_main)
                    null
                }
                is ApiResult2.ErrorMessage -> {
                    // ErrorMessage and Failure both show their message in a dialog and skip the
                    // update.
                    dialogEvent.value = result.message
                    null
                }
                is ApiResult2.Failure -> {
                    dialogEvent.value = result.message
                    null
                }
            }
            // Only a successful response with data reaches here, and the other branches leave
            // vehicleInformation unchanged.
            vehicleInfoData?.let {
                val userId = dataRepository.getUserId()
                val isRemoteEnable =  dataRepository.isRemoteServiceEnabled(vehicleRecord.serviceName, vehicleRecord.relationId)
                val isChargeNotificationEnabled =  dataRepository.isChargeNotificationEnabled()
                vehicleInformation = ChargeStatusMessages(
                    context = context,
                    acquisitionDateTime = it.vehicleInfo?.acquisitionDatetime,
                    plugState = it.vehicleInfo?.chargeInfo?.plugStatus,
                    plugInHistory = it.vehicleInfo?.chargeInfo?.plugInHistory,
                    chargeRemainingAmount = it.vehicleInfo?.chargeInfo?.chargeRemainingAmount,
                    remainingChargeTimeDisplayStatus = it.vehicleInfo?.chargeInfo?.remainingChargeTimeDisplayStatus,
                    remainingChargeTime = it.vehicleInfo?.chargeInfo?.remainingChargeTime,
                    connectorStatus = it.vehicleInfo?.chargeInfo?.connectorStatus,
                    fuelGageStatus = it.vehicleInfo?.chargeInfo?.fuelGageStatus,
                    fuelGage = it.vehicleInfo?.chargeInfo?.fuelGage,
                    batteryPowerSupplyPossibleTime = it.vehicleInfo?.chargeInfo?.batteryPowerSupplyPossibleTime,
                    gasolinePowerSupplyPossibleTime = it.vehicleInfo?.chargeInfo?.gasolinePowerSupplyPossibleTime,
                    evTravelableDistance = it.vehicleInfo?.chargeInfo?.evTravelableDistance,
                    evTravelableDistanceSubtractionRate = it.vehicleInfo?.chargeInfo?.evTravelableDistanceSubtractionRate,
                    gasolineTravelableDistance = it.vehicleInfo?.chargeInfo?.gasolineTravelableDistance,
                    gasolineTravelableDistanceUnit = it.vehicleInfo?.chargeInfo?.gasolineTravelableDistanceUnit,
                    chargeType = it.vehicleInfo?.chargeInfo?.chargeType,
                    chargeWeek = it.vehicleInfo?.chargeInfo?.chargeWeek,
                    chargeStartTime = it.vehicleInfo?.chargeInfo?.chargeStartTime,
                    chargeEndTime = it.vehicleInfo?.chargeInfo?.chargeEndTime,
                    solarInfoAvailable = it.vehicleInfo?.solarPowerGenerationInfo?.solarInfoAvailable,
                    userId = userId,
                    serviceName = isRemoteEnable,
                    chargeNotificationEnableFlag = isChargeNotificationEnabled
                )
                // Runs only after vehicleInformation has been replaced with the new messages.
                selectBatteryState2()
            }
        }
    }.onFailure { it ->
        AppLogger.ErrorLogger.logError(it)
    }
}
