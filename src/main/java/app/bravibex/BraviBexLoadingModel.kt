/*
 * Backs the loading screen for remote air conditioning, fetching vehicle information and working
 * out the car's air-conditioner TYPE from contract info, remote-control car-type data and service
 * info. Each request method passes the repository response through Handler2.handleSpuiApiForCar
 * and returns the body only on Success; otherwise it posts a dialog or a jump to the global main
 * action and returns null. getType calls getRmtControlItem first because that call fills acTarget,
 * which getType then reads. noticeEvent turns a posted enable state into a navigation direction,
 * but only while carType already holds a value.
 */
package app.bravibex

import androidx.lifecycle.SavedStateHandle

import app.base2.BaseViewModel

import livedata.SingleLiveEvent

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import app.veldevex.SuccessResponse

import androidx.navigation.ActionOnlyNavDirections

import app.dialog.response.ApiResult2
import app.dialog.response.ApiResponseHandlers.Handler2

import logging.AppLogger

/**
 * Holds the repository used for every remote call and cache read, and passes the saved state to
 * BaseViewModel, which is also where quickStart is read from.
 */
class BraviBexLoadingModel(val dataRepository: DataRepository, state: SavedStateHandle) : BaseViewModel(state) {

    /**
     * Written by getRmtControlItem, either rebuilt from cached categories or copied from the
     * server response, and read by getType for the acsettings flag. It stays null until
     * getRmtControlItem has run, or when the response carries no target.
     */
    var acTarget: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget? = null

    /**
     * noticeEvent reads this value when an enable event arrives and drops the event while it is
     * null.
     */
    var carType = SingleLiveEvent<TYPE>()
    val enableState = SingleLiveEvent<AirConditionerEnable>()
    val enableStatus = SingleLiveEvent<AirConditionerEnable>()

    /** The loading screen's quick-start argument ("isQuickStart", in the model's saved state from the screen's arguments). */
    private val quickStart: Boolean = state.get<Boolean>("isQuickStart") ?: false

    /**
     * Where the loading screen goes once the air conditioner's state is known: a stopped air conditioner (enableState)
     * opens the top screen (MU75_01, with the quick-start flag), a running one (enableStatus) the in-active screen
     * (MU75_02), each with the car's air conditioner type and feature flags.
     */
    val noticeEvent = androidx.lifecycle.MediatorLiveData<androidx.navigation.NavDirections>().apply {
        // If carType has no value at that moment, nothing is emitted. Setting carType later does
        // not replay the event, because the mediator reacts only to changes in enableState.
        addSource(enableState) { enable -> carType.value?.let { value = RemoteAcLoadingToTopAction(it, enable, quickStart) } }
        addSource(enableStatus) { enable -> carType.value?.let { value = RemoteAcLoadingToInActiveAction(it, enable) } }
    }

    /** Dialogs of the loading screen that it shows itself (the shared error dialogs go through dialogEvent). */
    val airConditionerEvent = SingleLiveEvent<Dialog.DialogData>()

    /**
     * Maps the handler's verdict to a result. Success returns the cast body, or null if the raw
     * response is not a SuccessResponse. ShowDialog, ErrorMessage and Failure post their dialog to
     * dialogEvent, Navigate posts the global main action, and any other result returns null with
     * nothing posted.
     */
    suspend fun requestVehicleInformation(): jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation? {
        AppLogger.debug("requestVehicleInformation start")
        val apiResponse = dataRepository.getVehicleInformation()
        AppLogger.debug("requestVehicleInformation response $apiResponse")
        // The handler receives this call's own code and the back-navigating error dialog id; the
        // other two requests use the same dialog id.
        val apiResult = Handler2.handleSpuiApiForCar(
            "BF003",
            apiResponse,
            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK")
        AppLogger.debug("requestVehicleInformation result $apiResult")
        return when (apiResult) {
            is ApiResult2.Success -> {
                // Success from the handler is also checked against the raw response type, so a
                // body is returned only from a SuccessResponse.
                if (apiResponse is SuccessResponse<*>) {
                    AppLogger.debug("success")
                    // A non-null body of another type makes this cast throw ClassCastException
                    // instead of returning null.
                    apiResponse.body as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation?
                } else {
                    null
                }
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            is ApiResult2.Navigate -> {
                // Whatever the Navigate result holds, the direction posted is always the global
                // main action.
                navigateEvent.postValue(
                    ActionOnlyNavDirections(
                        actionId = R.id.action_global_main))
                null
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            is ApiResult2.Failure -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns null when the contract check fails, when no remote-control items are found, or when
     * none of the flags below match.
     */
    suspend fun getType(): TYPE? {
        AppLogger.debug("getType start")

        val contractInfoResponse = dataRepository.getContractInfoWithServicePlanId()
        AppLogger.debug("getType contractInfo $contractInfoResponse")

        // A missing contract info or cache gives null here, and null fails the check below.
        val dateDirection = contractInfoResponse?.contractInfoCache?.dateDirection

        // Only the exact string "1" passes. Any other value, null included, returns before any
        // car-type lookup.
        if (dateDirection != "1") return null

        // Must run before acSettings is computed, because it sets acTarget as a side effect.
        val rmtControlItem = getRmtControlItem()

        if (rmtControlItem != null) {
            AppLogger.debug("getType rmtControlItem $rmtControlItem")

            val serviceInfo = dataRepository.getServiceInfo()
            // A missing service info makes remoteState false.
            val remoteState = serviceInfo?.econnectFlag == "0"
            AppLogger.debug("getType serviceInfo $serviceInfo")

            // True only when an acsettings entry exists with value "1". A null acTarget or item
            // list gives false, and if several entries share the name, find uses the first.
            val acSettings = acTarget?.airConditioningSettings?.asItem?.find { asItem -> asItem.name == "acsettings" }?.value == "1"
            AppLogger.debug("getType acSettings $acSettings")

            // True only when a remotestart entry exists with value "1"; otherwise, including when
            // it is missing, the result is false.
            val remoteStart =  rmtControlItem.find { rmtControlItemCache -> rmtControlItemCache.name == "remotestart"}?.value == "1"
            AppLogger.debug("getType remoteStart $remoteStart")

            // The order of the checks sets precedence: isBefore18Phv first (null counts as false),
            // then remoteState, then acSettings, then remoteStart. Example: remoteState true with
            // acSettings false gives EConnect whatever remoteStart is. remoteState false,
            // acSettings false and remoteStart true gives Conventional.
            return if(dataRepository.isBefore18Phv() ?: false) {
                TYPE.Before18Phv
            } else if (remoteState) {
                if (acSettings) {
                    TYPE.EConnectIntegrate
                } else {
                    TYPE.EConnect
                }
            } else if (acSettings) {
                TYPE.ConventionalIntegrate
            } else if (remoteStart) {
                TYPE.Conventional
            } else {
                null
            }
        }

        return null
    }

    /**
     * Follows the same flow and result mapping as requestVehicleInformation, for the Conv
     * vehicle-information call under its own code.
     */
    suspend fun requestConvVehicleInformation(): jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation? {
        AppLogger.debug("requestConvVehicleInformation start")
        val apiResponse = dataRepository.getConvVehicleInformation()
        AppLogger.debug("requestConvVehicleInformation response $apiResponse")
        val apiResult = Handler2.handleSpuiApiForCar(
            "BL005",
            apiResponse,
            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK")
        AppLogger.debug("requestConvVehicleInformation result $apiResult")
        return when (apiResult) {
            is ApiResult2.Success -> {
                if (apiResponse is SuccessResponse<*>) {
                    AppLogger.debug("success")
                    apiResponse.body as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation?
                } else {
                    null
                }
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            is ApiResult2.Navigate -> {
                navigateEvent.postValue(
                    ActionOnlyNavDirections(
                        actionId = R.id.action_global_main))
                null
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            is ApiResult2.Failure -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the remote-control items and sets acTarget as a side effect. The repository cache is
     * used when it is non-empty; otherwise the car type comes from the server.
     */
    suspend fun getRmtControlItem(): List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>? {
        AppLogger.debug("getRmtControlItem start")

        val carType = dataRepository.getRemoteControlCarTypeCache()
        AppLogger.debug("getRmtControlItem cacheData $carType")
        // Cached entries are split by category; without a cache the car type is fetched from the server.
        return if (carType != null && carType.isNotEmpty()) {
            // Each cache entry lands in at most one of the four lists, chosen by its category.
            // Entries of any other category are dropped.
            val rmtControlItem = carType.filter { cache -> cache.category == "RMTCTRL_ITEM" }.map { cache -> FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem(name = cache.name, value = cache.value) }
            AppLogger.debug("getRmtControlItem tempItems $rmtControlItem")
            val asItems = carType.filter { cache -> cache.category == "AS_ITEM" }.map { cache -> FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem(name = cache.name, value = cache.value) }
            AppLogger.debug("getRmtControlItem asItems $asItems")
            val asParams = carType.filter { cache -> cache.category == "AS_PARAM" }.map { cache -> FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam(name = cache.name, value = cache.value) }
            AppLogger.debug("getRmtControlItem asParams $asParams")
            val vlParams = carType.filter { cache -> cache.category == "VL_PARAM" }.map { cache -> FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam(name = cache.name, value = cache.value) }
            AppLogger.debug("getRmtControlItem vlParams $vlParams")
            // Rebuilds the server's nested shape from the cached lists. Ventilation's first field
            // has no cached category and is left null.
            acTarget = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget(
                airConditioningSettings = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings(
                    asItem = asItems,
                    asParameter = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter(
                        asParam = asParams)),
                ventilation = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation(
                    null,
                    vlParameter = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameter(
                        vlParam = vlParams)))
            AppLogger.debug("getRmtControlItem end $rmtControlItem")
            rmtControlItem
        } else {
            // On failure, requestRemoteControlGetCarType has already posted its dialog or
            // navigation before returning null.
            val webCarType = requestRemoteControlGetCarType()
            AppLogger.debug("getRmtControlItem carType $carType")
            if (webCarType != null) {
                val item = webCarType.apiResponse?.string?.information?.rmtctrl?.item
                // Overwrites acTarget from the response, possibly with null, in which case
                // getType's acsettings check is false.
                acTarget = webCarType.apiResponse?.string?.information?.rmtctrl?.acTarget
                AppLogger.debug("getRmtControlItem end $item")
                item
            } else {
                // Only this branch clears the loading flag; the other branches leave loading
                // untouched.
                loading.postValue(false)
                null
            }
        }
    }

    /**
     * Beyond the handler's Success, this also requires the response's result code "0" and detail
     * "I000". Otherwise it posts the E50001 error dialog under the same back dialog id and returns
     * null.
     */
    suspend fun requestRemoteControlGetCarType(): FUNC334_ResponseRemoteControlGetCarType? {
        val apiResponse = dataRepository.requestRemoteControlGetCarType()
        AppLogger.debug("requestRemoteControlGetCarTypeFromWeb response $apiResponse")
        val apiResult = Handler2.handleSpuiApiForCar(
            "BB004",
            apiResponse,
            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK")
        AppLogger.debug("requestRemoteControlGetCarTypeFromWeb result $apiResult")
        return when (apiResult) {
            is ApiResult2.Success -> {
                if (apiResponse is SuccessResponse<*>) {
                    AppLogger.debug("success")

                    val result = (apiResponse.body as FUNC334_ResponseRemoteControlGetCarType).apiResponse?.string?.result
                    // A missing apiResponse, string or result is treated as a failure here through
                    // the null check.
                    if (result != null && result.code == "0" && result.detail == "I000") {
                        apiResponse.body as FUNC334_ResponseRemoteControlGetCarType
                    } else {
                        dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
                        null
                    }
                } else {
                    null
                }
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            is ApiResult2.Navigate -> {
                navigateEvent.postValue(
                    ActionOnlyNavDirections(
                        actionId = R.id.action_global_main))
                null
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            is ApiResult2.Failure -> {
                dialogEvent.postValue(apiResult.dialog)
                null
            }
            else -> {
                null
            }
        }
    }

    /** Sets the shared brand from the selected car (its `$initBrand$1` block, [InitBrandLambda]); the fragment calls it on IO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // coroutineScope suspends until the block and every child it launches have finished, so
        // initBrand returns only after that work completes.
        kotlinx.coroutines.coroutineScope(InitBrandLambda(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
