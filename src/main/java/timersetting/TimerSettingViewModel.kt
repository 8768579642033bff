/*
 * Holds the edit state of one charging timer setting and sends it to the server. It also fetches
 * vehicle information under two function numbers. The edited data and the referrer live in the
 * SavedStateHandle, and summary is derived from editData, so summary follows every change,
 * including those made by setSettingType. Each request method returns the response body only on
 * success. On any other outcome it posts a dialog or navigation event from the base class and
 * returns null, so a null result means the user has already been shown the outcome. resetState
 * ends the flow by clearing loading and navigating to the completion action.
 */
package timersetting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import app.error.ErrorInfo
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import livedata.SingleLiveEvent
import logging.AppLogger.ErrorLogger
import app.veldevex.SuccessResponse
import org.threeten.bp.LocalTime
import charge.TimerChargeViewModelBase
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Charge
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.ChargingTimerSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.DayOfTheWeek
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Detail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.EndTime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.StartTime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

class TimerSettingViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : TimerChargeViewModelBase(dataRepository, state) {

    /**
     * Kept in the SavedStateHandle under the key editData, so the edited setting survives
     * recreation; it may be null until something sets it.
     */
    val editData = state.getLiveData<MD76_TimerSettingData>("editData")
    /**
     * Defaults to SettingReferrer.INSERT when no referrer was saved; its code becomes the timer
     * set type sent in the request.
     */
    val referrer = state.getLiveData("referrer", SettingReferrer.INSERT)

    /**
     * Recomputed through TimerSettingSummaryRule.INSTANCE each time editData receives a new value.
     */
    val summary = editData.map(TimerSettingSummaryRule.INSTANCE)

    val startTime = SingleLiveEvent<LocalTime>()
    val endTime = SingleLiveEvent<LocalTime>()
    var reserveEnabled = SingleLiveEvent<Boolean>()

    /** Sets the shared brand from the selected car; the body is timersetting.InitBrandLambda. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        coroutineScope(InitBrandLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun requestRemoteControl(): FUNC343_ResponseRemoteControl? {
        ErrorLogger.log("requestRemoteControl start")
        val editDataValue = editData.value
        ErrorLogger.log("requestRemoteControlBodyParam data $editDataValue")
        val settingId = editDataValue?.settingId
        val timerSetType = referrer.value?.code
        // A null editData or a null reserveStatus counts as off and gives 0.
        val activate = if (
            editDataValue?.reserveStatus == true
        ) 1 else 0
        val dayOfTheWeek = DayOfTheWeek(editDataValue?.weekList)
        // Every field is read from editData through safe calls, so with no editData the request
        // carries nulls instead of throwing.
        val startTime = StartTime(editDataValue?.startTime?.hour?.toInt(), editDataValue?.startTime?.minute?.toInt())
        // An end time is only sent for setting type 4
        val endTime = editDataValue?.takeIf {
            it.settingType == 4
        }?.let {
            // For example, settingType 4 with an end time of 22:30 gives EndTime(22, 30); any
            // other type, or a null editData, leaves endTime null.
            EndTime(
                it.endTime?.hour?.toInt(),
                it.endTime?.minute?.toInt()
            )
        }
        val detail = Detail(
            activate,
            dayOfTheWeek,
            startTime,
            endTime
        )
        val remoteControl = ChargingTimerSettings(
            settingId,
            timerSetType,
            detail
        )
        // The request always carries exactly one timer setting, wrapped in a list.
        val param = FUNC343_RequestRemoteControl(
            charge = Charge(
                chargingTimerSettings = listOf(remoteControl)
            )
        )
        ErrorLogger.log("requestRemoteControl param $param")
        val response = dataRepository.requestRemoteControl("BF022", param)
        ErrorLogger.log("requestRemoteControl response $response")
        // Sorts the raw response into one of the ApiResult cases; the branches below turn each
        // case into either a body or a posted event.
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            "BF022",
            response,
            "DIALOG_ID_API_ERROR_REMOTE_CONTROL"
        )
        ErrorLogger.log("requestRemoteControl result $result")
        return when (result) {
            is ApiResult.Success -> {
                (response as? SuccessResponse<FUNC343_ResponseRemoteControl>)?.let {
                    // Only return code 000000 yields the body; any other code opens the
                    // remote-control error dialog with the function number, HTTP status and return
                    // code.
                    if (
                        it.body.returnCode == "000000"
                    ) {
                        ErrorLogger.log("success")
                        it.body
                    } else {
                        dialogEvent.postValue(Dialog.dialogHelper.create("DIALOG_ID_API_ERROR_REMOTE_CONTROL",
                            ErrorInfo("BF022", it.httpStatus, it.body.returnCode)
                        ))
                        null
                    }
                }
            }
            is ApiResult.ShowDialog -> {
                dialogEvent.postValue(result.dialog)
                null
            }
            is ApiResult.Navigate -> {
                // This outcome leaves the screen for the global main destination instead of
                // showing a dialog.
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }
            is ApiResult.ErrorMessage -> {
                dialogEvent.postValue(result.message)
                null
            }
            is ApiResult.Failure -> {
                dialogEvent.postValue(result.error)
                null
            }
            else -> null
        }
    }

    /**
     * Fetches vehicle information for the given vin under function BF023, with the same outcome
     * handling as requestRemoteControl.
     */
    suspend fun requestVehicleInformation(vin: String?): FUNC001_ResponseVehicleInformation? {
        ErrorLogger.log("requestVehicleInformation start $vin")
        val funcNo = "BF023"
        val response = dataRepository.requestVehicleInformation(funcNo, vin)
        ErrorLogger.log("requestVehicleInformation response $response")
        val result = ApiResponseHandlers.handleSpuiApiForCar(funcNo, response, "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO")
        ErrorLogger.log("requestVehicleInformation result $result")
        return when (result) {
            is ApiResult.Success -> {
                (response as? SuccessResponse<FUNC001_ResponseVehicleInformation>)?.let {
                    // Unlike requestRemoteControl, success here also needs HTTP status 200; a 200
                    // carrying a return code other than 000000 still shows the vehicle-info error
                    // dialog.
                    if (
                        it.httpStatus == 200
                        && it.body.returnCode == "000000"
                    ) {
                        ErrorLogger.log("requestVehicleInformation success ${it.body}")
                        it.body
                    } else {
                        dialogEvent.postValue(Dialog.dialogHelper.create(
                            "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO",
                            ErrorInfo(funcNo, it.httpStatus, it.body.returnCode)
                        ))
                        null
                    }
                }
            }
            is ApiResult.ShowDialog -> {
                dialogEvent.postValue(result.dialog)
                null
            }
            is ApiResult.Navigate -> {
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }
            is ApiResult.ErrorMessage -> {
                dialogEvent.postValue(result.message)
                null
            }
            is ApiResult.Failure -> {
                dialogEvent.postValue(result.error)
                null
            }
            else -> null
        }
    }

    suspend fun requestVehicleInformationCheckCharging(): FUNC001_ResponseVehicleInformation? {
        // Concatenating null writes the literal text null to the log, since no vin is used here.
        ErrorLogger.log("requestVehicleInformationCheckCharging start " + null)
        val funcNo = "BF003"
        // Passes no vin and uses function BF003 with its own dialog id; otherwise it mirrors
        // requestVehicleInformation.
        val response = dataRepository.requestVehicleInformation(funcNo, null)
        ErrorLogger.log("requestVehicleInformationCheckCharging response $response")
        val result = ApiResponseHandlers.handleSpuiApiForCar(funcNo, response, "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO_BF003")
        ErrorLogger.log("requestVehicleInformationCheckCharging result $result")
        when (result) {
            is ApiResult.Success -> {
                (response as? SuccessResponse<FUNC001_ResponseVehicleInformation>)?.let {
                    if (
                        it.httpStatus == 200
                        && it.body.returnCode == "000000"
                    ) {
                        ErrorLogger.log("requestVehicleInformationCheckCharging success ${it.body}")
                        // Returns straight out of the method; every other path, including a failed
                        // cast, falls through to the final log and null.
                        return it.body
                    }
                    dialogEvent.postValue(Dialog.dialogHelper.create(
                        "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO_BF003",
                        ErrorInfo(funcNo, it.httpStatus, it.body.returnCode)
                    ))
                }
            }
            is ApiResult.ShowDialog -> {
                dialogEvent.postValue(result.dialog)
            }
            is ApiResult.Navigate -> {
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            }
            is ApiResult.ErrorMessage -> {
                dialogEvent.postValue(result.message)
            }
            is ApiResult.Failure -> {
                dialogEvent.postValue(result.error)
            }
        }
        ErrorLogger.log("requestVehicleInformationCheckCharging return null")
        return null
    }

    fun resetState() {
        // Both values are posted, so they take effect on the main thread later, not at once.
        loading.postValue(false)
        navigateEvent.postValue(ReserveCompleteAction())
    }

    fun setSettingType(type: FUNC001_TimerChargeInfoCache.SettingType) {
        // Changes the current object in place and assigns it back, so the SavedStateHandle stores
        // it and summary is recomputed; with no editData the value stays null.
        editData.value = editData.value?.apply {
            this.settingType = type.value
        }
    }
}
