/*
 * Backs a screen where the user picks an upper charge limit from a list of percentage steps and
 * the choice is then confirmed against the vehicle. fetchSelectedList loads the current setting
 * through the BF003 vehicle-information call and turns it into the selection list, and
 * buildAdapter reuses or creates that list when the view is built. requestRemoteControlBf026 sends
 * the chosen limit as a remote-control request. setUpperLimit then polls the BF027
 * vehicle-information call until the remote operation leaves the in-progress state. Each API call
 * passes its response through ApiResponseHandlers.Handler2 first, and every outcome is reported
 * through the loading, dialogEvent and navigateEvent streams the view observes.
 */
package app.chargelimit

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import charge.TimerChargeViewModelBase

import analytics.AnalyticsEventParameter

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Charge
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.ChargingFeedingSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Works with the dataRepository and SavedStateHandle passed on to TimerChargeViewModelBase, and
 * reports results through the loading, dialogEvent and navigateEvent streams it reaches through
 * that base class.
 */
class SelectUpperLimitViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : TimerChargeViewModelBase(dataRepository, state) {

    /**
     * Handed to EventSender.send together with the analytics bundle, only when a BF027 poll ends
     * in a successful operation with no popup error.
     */
    val bundleResultEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * Nothing in this class assigns it, so reading it before another caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentSelection: UpperLimitAdapter

    /**
     * Backed by the SavedStateHandle under the key "selectedList", so a value posted here is kept
     * in saved state and read back when the view model is recreated, which is what lets
     * buildAdapter skip rebuilding.
     */
    private val _selectedList: MutableLiveData<List<UpperLimitAdapter.UpperPercentage>> =
        state.getLiveData("selectedList")

    /**
     * Exposes the same mutable instance rather than a read-only view, so observers can also write
     * to it.
     */
    val selectedList: MutableLiveData<List<UpperLimitAdapter.UpperPercentage>>
        get() = _selectedList

    // 上限選択の実装
    @Suppress("UNCHECKED_CAST")
    suspend fun setUpperLimit(requestParam: String?, upperLimit: Int?) {
        // Used as the dialog id for every error path in this method except the popup-factor error,
        // which uses requestId2.
        val errorForDialog = "DIALOG_ID_BF027_VEHICLE_INFO_ERROR"
        val config = dataRepository.getBatteryConfigCache()
        AppLogger.debug("setUpperLimit config ${config?.batteryInfo}")
        // When the cached battery config or its batteryInfo is missing, this falls back to 36
        // retries and 5000 ms between polls, which gives up to 37 requests and roughly three
        // minutes of waiting.
        val retryCount = config?.batteryInfo?.pollingCount ?: 36
        val interval = config?.batteryInfo?.pollingInterval ?: 5000
        val requestId2 = "BF027"
        var handled = false
        // A negative retry count skips polling entirely, so handled stays false and the fallback
        // dialog at the end is posted.
        if (retryCount >= 0) {
            // 遠隔操作が処理中の間はポーリングを繰り返す
            for (retry in 0..retryCount) {
                AppLogger.debug("setUpperLimit retryCount $retry")
                // Each attempt re-requests vehicle information with the caller's requestParam, and
                // the remoteControlResult in the reply shows the state of the earlier remote
                // operation.
                val response =
                    dataRepository.requestVehicleInformation(requestId2, requestParam)
                AppLogger.debug(
                    "requestVehicleInformation response ${response}"
                )
                val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    requestId2,
                    response,
                    errorForDialog
                )
                AppLogger.debug(
                    "requestVehicleInformation result ${apiResult}"
                )
                when (apiResult) {
                    is ApiResult2.Success -> {
                        // Only a SuccessResponse is inspected here. For any other response type
                        // nothing is posted and there is no break, so the loop starts the next
                        // attempt at once, without the delay.
                        when (response) {
                            is SuccessResponse<*> -> {
                                val successCode = 200
                                // Only HTTP 200 with returnCode "000000" counts as a valid
                                // reading. Any other status or return code ends polling with a
                                // dialog built from the status and return code.
                                if (response.httpStatus == successCode) {
                                    val jsonResponse =
                                        response.body as FUNC001_ResponseVehicleInformation
                                    val returnCodeSuccess = "000000"
                                    if (jsonResponse.returnCode == returnCodeSuccess) {
                                        AppLogger.debug(
                                            "requestVehicleInformation ${requestId2} success"
                                        )
                                        val remoteResult = jsonResponse.remoteControlResult
                                        val remoteStatus = remoteResult?.status
                                        // While the operation is still InProgress the loop waits
                                        // for the configured interval and polls again. Even the
                                        // last attempt waits before the loop ends, after which the
                                        // fallback dialog is posted.
                                        if (RemoteControlResult.RemoteControlStatus.from(remoteStatus) == RemoteControlResult.RemoteControlStatus.InProgress) {
                                            delay(interval.toLong())
                                        } else {
                                            val remoteControlResult =
                                                RemoteControlResult.RemoteControlOperationResult.from(
                                                    remoteResult?.result
                                                )
                                            // OperationSucceeded only means the command reached
                                            // the vehicle. The charge popup factor below still
                                            // decides whether the user sees success or an error.
                                            if (remoteControlResult == RemoteControlResult.RemoteControlOperationResult.OperationSucceeded) {
                                                AppLogger.debug(
                                                    "requestVehicleInformation OperationSucceeded"
                                                )

                                                val popupDisplayFactor =
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.from(
                                                        remoteResult?.chargePopupDisplayFactor
                                                    )
                                                AppLogger.debug(
                                                    "getErrorMessageByChargePopupDisplayFactor start $popupDisplayFactor"
                                                )
                                                // These when blocks map each request id to message
                                                // ids. With requestId2 fixed at "BF027",
                                                // serviceNotAvailableId is E20102,
                                                // serviceLimitOverId is E20105,
                                                // chargeReservationOverLimitId is E20106, and both
                                                // preconditionNotSatisfiedId and commErrorId fall
                                                // back to E20102.
                                                val serviceNotAvailableId = when (requestId2) {
                                                    "BF023" -> MessageId.E20087
                                                    "BF025" -> MessageId.E20089
                                                    "BF027" -> MessageId.E20102
                                                    else -> MessageId.E10001
                                                }
                                                val serviceLimitOverId = when (requestId2) {
                                                    "BF027" -> MessageId.E20105
                                                    else -> serviceNotAvailableId
                                                }
                                                val chargeReservationOverLimitId = when (requestId2) {
                                                    "BF027" -> MessageId.E20106
                                                    else -> serviceNotAvailableId
                                                }
                                                val preconditionNotSatisfiedId = when (requestId2) {
                                                    "BF023" -> MessageId.E20090
                                                    else -> serviceNotAvailableId
                                                }
                                                val commErrorId = when (requestId2) {
                                                    "BF023" -> MessageId.E20098
                                                    "BF025" -> MessageId.E20091
                                                    else -> serviceNotAvailableId
                                                }
                                                // A null errorId is the only path to the completion
                                                // screen. For example, ChargingVehicle maps to
                                                // E20105 and AcConnecting maps to E20106, while
                                                // ScheduleMaximumNumberReached,
                                                // OperatedScheduleHasAlreadyBeenDeleted and any
                                                // unlisted factor all give E20102 for BF027.
                                                val errorId: MessageId? = when (popupDisplayFactor) {
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.Succeeded,
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.OperationSucceed -> null
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.ChargingVehicle -> serviceLimitOverId
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.AcConnecting -> chargeReservationOverLimitId
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.ScheduleMaximumNumberReached -> preconditionNotSatisfiedId
                                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.OperatedScheduleHasAlreadyBeenDeleted -> commErrorId
                                                    else -> serviceNotAvailableId
                                                }
                                                if (errorId == null) {
                                                    AppLogger.debug(
                                                        "requestVehicleInformation RemoteControlChargePopupDisplayFactor success"
                                                    )

                                                    val anaBundle = Bundle()
                                                    // A null upperLimit is sent as the text "null",
                                                    // because toString is called on the nullable Int.
                                                    anaBundle.putString("chargefeeding_setting_upperlimit", upperLimit.toString())
                                                    val analytics = AnalyticsEventParameter(
                                                        ScreenType.Screen_76_18,
                                                        dataRepository
                                                    )
                                                    val analyticsBundle = analytics.getCustomEventParameter(
                                                        anaBundle)
                                                    EventSender.send("chargefeeding_set", analyticsBundle, bundleResultEvent)

                                                    // loading is cleared here before the navigation
                                                    // event is posted. The error dialogs in this method
                                                    // do not post loading themselves.
                                                    loading.postValue(false)

                                                    navigateEvent.postValue(
                                                        ToCompleteZalraLioAction())

                                                } else {

                                                    dialogEvent.postValue(
                                                        Dialog.DialogData(requestId2, errorId, Dialog.TAG.ERROR_DIALOG))

                                                }
                                            } else {
                                                AppLogger.debug(
                                                    "requestVehicleInformation remoteControlResult error"
                                                )
                                                // When the operation did not succeed, the message is
                                                // picked by getErrorMessageByRemoteControlResult
                                                // from the operation result and the vehicle's error
                                                // code.
                                                val errorId =
                                                    getErrorMessageByRemoteControlResult(
                                                        requestId2, remoteControlResult, remoteResult?.errorCode
                                                    )
                                                dialogEvent.postValue(Dialog.DialogData(
                                                    errorForDialog,
                                                    errorId, Dialog.TAG.ERROR_DIALOG
                                                ))

                                            }
                                            // Any final operation status, whether success or
                                            // error, ends polling. Setting handled to true keeps
                                            // the timeout dialog below from being posted as well.
                                            handled = true
                                            break
                                        }
                                    } else {
                                        // A 200 reply whose returnCode is not "000000" is shown
                                        // through DialogFactory, with BF027 as the error code and
                                        // the return code as the sub code.
                                        dialogEvent.postValue(Dialog.DialogFactory.create(
                                            errorForDialog,
                                            ErrorInfo(
                                                errorCode = requestId2,
                                                statusCode = response.httpStatus,
                                                subCode = jsonResponse.returnCode
                                            )
                                        ))
                                        handled = true
                                        break
                                    }
                                } else {
                                    // For a non-200 SuccessResponse the body is still cast to the
                                    // vehicle-information type to read its returnCode. A body of
                                    // another type would throw ClassCastException out of this
                                    // method, because this method has no try block.
                                    val jsonResponse =
                                        response.body as FUNC001_ResponseVehicleInformation
                                    dialogEvent.postValue(Dialog.DialogFactory.create(
                                        errorForDialog,
                                        ErrorInfo(
                                            errorCode = requestId2,
                                            statusCode = response.httpStatus,
                                            subCode = jsonResponse.returnCode
                                        )
                                    ))
                                    handled = true
                                    break
                                }
                            }
                            else -> {}
                        }

                    }

                    is ApiResult2.ShowDialog -> {
                        // Every handler outcome other than Success ends polling at once. Dialog
                        // outcomes forward the data the handler prepared, and Navigate returns to
                        // the global main destination.
                        dialogEvent.postValue(apiResult.data)
                        handled = true
                        break
                    }

                    is ApiResult2.Navigate -> {
                        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        handled = true
                        break
                    }

                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.postValue(apiResult.data)
                        handled = true
                        break
                    }

                    is ApiResult2.Failure -> {
                        dialogEvent.postValue(apiResult.data)
                        handled = true
                        break
                    }

                }
            }
        }
        // Reached when retries ran out while the operation was still in progress, or when
        // retryCount was negative. The user then sees E20102 under the BF027 error dialog id.
        if (!handled) {
            dialogEvent.postValue(Dialog.DialogData(errorForDialog, MessageId.E20102, Dialog.TAG.ERROR_DIALOG))
        }
    }

    // BF026
    @Suppress("UNCHECKED_CAST")
    suspend fun requestRemoteControlBf026(setUpperLimit: Int?): Any? {
        AppLogger.debug("requestBF026RemoteControl start $setUpperLimit")
        var returnData: Any? = null
        val errorForDialog = "DIALOG_ID_BF026_REMOTE_CONTROL_ERROR"
        val requestId = "BF026"
        try {
            // The request carries only the charge settings with the chosen upper limit and a null
            // command, so a null setUpperLimit is passed on unchanged.
            val chargingFeedingSettings = ChargingFeedingSettings(
                setUpperLimit
            )
            val charge = Charge(chargingFeedingSettings = chargingFeedingSettings)
            val requestBody = FUNC343_RequestRemoteControl(command = null, charge = charge)
            AppLogger.debug("requestBF026RemoteControl param $requestBody")
            val response = dataRepository.requestRemoteControl(
                requestId,
                requestBody
            )
            AppLogger.debug("requestBF026RemoteControl response $response")

            // The handler classifies the response first, and the HTTP status and return code are
            // checked only when it reports Success.
            val result =
                ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    requestId,
                    response,
                    errorForDialog
                )
            AppLogger.debug("requestBF026RemoteControl result $result")
            when (result) {
                is ApiResult2.Success -> {
                    when (response) {
                        is SuccessResponse<*> -> {
                            val successCode = 200
                            // As in setUpperLimit, the body is cast for both 200 and non-200
                            // replies so that its returnCode can go into the ErrorInfo. A
                            // ClassCastException here is caught below and logged.
                            if (response.httpStatus == successCode) {
                                val jsonResponse =
                                    response.body as FUNC343_ResponseRemoteControl
                                val returnCodeSuccess = "000000"
                                if (jsonResponse.returnCode == returnCodeSuccess) {
                                    AppLogger.debug("success")
                                    // jsonResponseを返却
                                    returnData = response.body
                                } else {
                                    val errorInfo = ErrorInfo(
                                        errorCode = requestId,
                                        statusCode = response.httpStatus,
                                        subCode = jsonResponse.returnCode
                                    )
                                    dialogEvent.postValue(
                                        Dialog.DialogFactory.create(errorForDialog, errorInfo))
                                }
                            } else {
                                val jsonResponse =
                                    response.body as FUNC343_ResponseRemoteControl
                                val errorInfo = ErrorInfo(
                                    errorCode = requestId,
                                    statusCode = response.httpStatus,
                                    subCode = jsonResponse.returnCode
                                )
                                dialogEvent.postValue(
                                    Dialog.DialogFactory.create(errorForDialog, errorInfo))
                            }
                        }
                        else -> {}
                    }

                }

                is ApiResult2.ShowDialog -> {
                    dialogEvent.postValue(result.data)
                }

                is ApiResult2.Navigate -> {
                    // Navigate sends the user back to the global main destination, and returnData
                    // stays null.
                    val action = ActionOnlyNavDirections(R.id.action_global_main)
                    navigateEvent.postValue(action)
                }

                is ApiResult2.ErrorMessage -> {
                    dialogEvent.postValue(result.data)
                }

                is ApiResult2.Failure -> {
                    dialogEvent.postValue(result.data)
                }

            }
        } catch (ex: Exception) {
            // A caught exception posts no dialog, so the caller receives null with no user-facing
            // message.
            AppLogger.exception(ex)
        } finally {
            AppLogger.debug("requestBF026RemoteControl end")
        }
        return returnData
    }

    /**
     * If saved state already holds a list, it is re-posted unchanged and the arguments are
     * ignored. Otherwise listSize entries are built with only selectedPosition flagged. For
     * example, position 2 and size 4 give flags false, false, true, false, and a position outside
     * 0 until listSize flags none.
     */
    fun buildAdapter(selectedPosition: Int, listSize: Int) {
        var list: List<UpperLimitAdapter.UpperPercentage>? = _selectedList.value
        AppLogger.debug("createAdapter save=${list}")
        if (list == null) {
            list = mutableListOf()
            for (index in 0 until listSize) {
                list.add(
                    UpperLimitAdapter.UpperPercentage(
                        index,
                        index == selectedPosition
                    )
                )
            }
        }
        // postValue delivers on the main thread later, so observers do not see the list at once
        // when this is called from a background thread.
        _selectedList.postValue(list)
    }

    /**
     * Turns the vehicle's stored limit index and selection count into the list. loading is set
     * first and always cleared in finally, even on the early returns.
     */
    suspend fun fetchSelectedList() {
        AppLogger.debug("setApiSelectedList start")
        val list = mutableListOf<UpperLimitAdapter.UpperPercentage>()
        try {
            loading.postValue(true)
            // Both early returns leave the list unchanged. A null vehicle-information result has
            // already posted its own dialog or navigation, while missing chargeInfo posts nothing.
            val bf003ResponseData = requestVehicleInformation() ?: return
            val chargeInfo = bf003ResponseData.vehicleInfo?.chargeInfo ?: return
            val setting = chargeInfo.chargeUpperLimitSetting
            val selections = chargeInfo.chargeUpperLimitSelections
            AppLogger.debug(
                "setApiSelectedList setting: ${setting} selections:${selections}"
            )
            // A missing setting, missing selections or a pair that fails isValidChargeUpperLimit
            // shows E20107 under the BF003 dialog id instead of building a list.
            if (setting == null || selections == null || !isValidChargeUpperLimit(
                    setting,
                    selections
                )
            ) {

                AppLogger.error(
                    "setApiSelectedList validateUpperLimitSettingAndSelections error"
                )
                dialogEvent.postValue(
                    Dialog.DialogData(
                        "DIALOG_ID_BF003_VEHICLE_INFO_ERROR",
                        MessageId.E20107,
                        Dialog.TAG.ERROR_DIALOG
                    ))
                return
            }
            // The list has two more entries than the reported selection count. For example,
            // selections 3 gives indexes 0 to 4, and a setting of 2 flags index 2.
            val maxCount = selections + 2
            for (index in 0 until maxCount) {
                list.add(UpperLimitAdapter.UpperPercentage(index, index == setting))
            }

            // Replaces any list restored from saved state, so the vehicle's current setting wins
            // over a previous on-screen choice.
            _selectedList.postValue(list)
        } catch (e: Exception) {
            // Exceptions are only logged, so the list keeps its previous value and no dialog is
            // shown.
            AppLogger.error("getApiSelectedList $e")
        } finally {
            loading.postValue(false)
        }
    }

    /**
     * Issues the BF003 vehicle-information request with no parameter. The body is returned for any
     * HTTP 200 Success without checking returnCode, and every other outcome posts an event and
     * returns null.
     */
    suspend fun requestVehicleInformation(): FUNC001_ResponseVehicleInformation? {
        AppLogger.debug("requestBF003tVehicleInformation start")
        try {
            val requestTag = "BF003"
            val errorForDialog = "DIALOG_ID_BF003_VEHICLE_INFO_ERROR"
            val response = dataRepository.requestVehicleInformation(requestTag, null)
            AppLogger.debug("requestVehicleInformation response $response")
            val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                requestTag,
                response,
                errorForDialog
            )
            AppLogger.debug("requestVehicleInformation result $apiResult")
            when (apiResult) {
                is ApiResult2.Success -> {
                    when (response) {
                        is SuccessResponse<*> -> {
                            if (response.httpStatus == 200) {
                                AppLogger.debug("requestVehicleInformation $requestTag success")
                                // loading is cleared on the success path too, so it can be cleared
                                // before the caller has finished using the data.
                                loading.postValue(false)
                                return response.body as FUNC001_ResponseVehicleInformation?
                            } else {
                                // A non-200 Success reply is shown through DialogFactory with
                                // BF003 as the error code and the body's returnCode as the sub
                                // code.
                                val jsonResponse =
                                    response.body as FUNC001_ResponseVehicleInformation
                                dialogEvent.postValue(Dialog.DialogFactory.create(
                                    errorForDialog,
                                    ErrorInfo(
                                        errorCode = requestTag,
                                        statusCode = response.httpStatus,
                                        subCode = jsonResponse.returnCode
                                    )
                                ))
                            }
                        }
                        else -> {}
                    }
                }
                is ApiResult2.ShowDialog -> {
                    dialogEvent.postValue(apiResult.data)
                }
                is ApiResult2.Navigate -> {
                    navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.postValue(apiResult.data)
                }
                is ApiResult2.Failure -> {
                    dialogEvent.postValue(apiResult.data)
                }
            }
        } catch (e: Exception) {
            // A caught exception is only logged, so execution falls through to clear loading and
            // return null with no dialog.
            AppLogger.exception(e)
        }
        loading.postValue(false)
        return null
    }

    /**
     * Sets the shared brand from the selected car: launches InitBrandContinuation (this model's initBrand lambda) on
     * the IO dispatcher in the view model scope (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Opens the battery help page: launches OpenHelpContinuation (this model's openHelp lambda) on the IO dispatcher
     * (it reads the help URL from the database and posts its events).
     */
    @Suppress("UNCHECKED_CAST")
    fun openHelp(): Job =
        viewModelScope.launch(Dispatchers.IO, block = OpenHelpContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Save button: launches OnClickSaveContinuation (this model's onClickSave lambda) on the IO dispatcher; it checks
     * the cached charge info and starts SetUpperLimitContinuation.
     */
    @Suppress("UNCHECKED_CAST")
    fun onClickSave(): Job =
        viewModelScope.launch(Dispatchers.IO, block = OnClickSaveContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Reads the cached vehicle information from the repository without a network call. It returns
     * null when any link in the chain is missing.
     */
    fun getChargeInfo(): ChargeInfo? {
        return dataRepository.getVehicleInformationAndRelation()?.vehicleInformation?.vehicleInfo?.chargeInfo
    }
}
