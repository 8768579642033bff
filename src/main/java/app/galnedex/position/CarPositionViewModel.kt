/*
 * Backs a map screen that locates the user's car: refreshCarPositionCoroutine checks a
 * registration status, works out which remote features the car supports, picks one of two position
 * sources and publishes the result through LiveData fields. Each of the four request functions
 * runs its repository response through ApiResponseHandlers.Handler2 with an error code and a
 * dialog id. Each returns the response body only when its own success codes match; otherwise it
 * raises a dialog or navigation event and returns null. Fields built from the SavedStateHandle
 * keep their values under the companion keys when the model is recreated, while the
 * SingleLiveEvent fields start empty each time. The small launcher functions do database work on
 * the IO dispatcher.
 */
package app.galnedex.position

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC275_ResponseGetGalneDexStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC449_ResponseVehiclePositionInformation
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import app.cache.RemoteControlGetCarTypeItemCache
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem
import jp.co.melneren.mytoyotaplus.util.MessageId

/**
 * dataRepository supplies every network call, cache read and database read used here; state is
 * passed to the base class and also backs the saved-state LiveData fields below.
 */
class CarPositionViewModel(@JvmField val dataRepository: DataRepository, state: SavedStateHandle) : BaseViewModel(state) {

    /**
     * Dialog id that requestGalneDexStatus, requestRemoteControlCarType and requestCyreBexCarState
     * pass to the response handler, and that refreshCarPositionCoroutine reuses for its own E20054
     * and E50001 dialogs.
     */
    @JvmField val webErrorDialogId = "DIALOG_ID_CAR_POSITION_WEBAPI_RESPONSE_ERROR_AND_BACK"
    /**
     * Dialog id used only by requestVehiclePositionInformation, so its errors open a different
     * dialog from the other three requests.
     */
    val vehiclePositionDialogId = "DIALOG_ID_VEHICLE_POSITION_INFORMATION_RESPONSE_ERROR"
    @JvmField val etcErrorDialogId = "ETC_ERROR_DIALOG_ID"
    /**
     * Local asset page loaded in a web view rather than a remote URL; mapUri is the event through
     * which a Uri is handed to the view.
     */
    val mapUrl = "file:///android_asset/webview/TMIMap_Production.html"
    val mapUri = SingleLiveEvent<Uri>()

    init {
        SingleLiveEvent<Boolean>()
    }

    var loadingVisible = SingleLiveEvent<Boolean>()
    var refreshing = SingleLiveEvent<Boolean>()
    var positionRequested = SingleLiveEvent<Boolean>()
    var galneDexEnabled = SingleLiveEvent<Boolean>()
    var dataSyncEnabled = SingleLiveEvent<Boolean>()
    /**
     * Holds a raw timestamp string paired with a zone label: "UTC" when the time comes from the
     * car-state response, "Asia/Tokyo" when it comes from the vehicle-position response.
     */
    var positionTimestamp = SingleLiveEvent<Pair<String, String>>()
    var statusText = SingleLiveEvent<String>()
    var errorMessage = SingleLiveEvent<String>()
    /**
     * Starts as false, so the first refresh computes initFlag as true; refreshCarPositionCoroutine
     * sets it to true only after a selected car was found and a position lookup was attempted.
     */
    val initialized = state.getLiveData(INIT_FLAG_KEY, false)
    /**
     * A default of (0.0, 0.0) is never posted by the refresh, because it treats a zero in either
     * coordinate as no position.
     */
    @JvmField var carPositionEvent = state.getLiveData(CAR_POSITION_EVENT_KEY, Pair(0.0, 0.0))
    /**
     * Defaults to zoom 15 and buffer 0 until loadConfig replaces them with the stored config
     * values.
     */
    @JvmField var mapZoomLevel = state.getLiveData(MAP_ZOOM_LEVEL_KEY, 15)
    @JvmField var mapBufferSize = state.getLiveData(MAP_BUFFER_SIZE_KEY, 0)
    @JvmField var myPositionEvent = state.getLiveData(MY_POSITION_EVENT_KEY, Pair(0.0, 0.0))
    @JvmField var webViewLoadFinished = state.getLiveData(WEBVIEW_LOAD_FINISHED_KEY, false)
    @JvmField var hazardAvailable = state.getLiveData(HAZARD_AVAILABLE_KEY, false)
    @JvmField var buzzerAvailable = state.getLiveData(BUZZER_AVAILABLE_KEY, false)
    /**
     * Set true only when the capability list has a "galnedex" item with value "1"; hazardAvailable
     * and buzzerAvailable can only become true in that same case.
     */
    var showCanFindFlag = state.getLiveData(SHOW_CAN_FIND_FLAG_KEY, false)
    var mapTitle = SingleLiveEvent<String>()
    var onBackEvent = state.getLiveData(ON_BACK_EVENT_KEY, false)
    var onHelpEvent = state.getLiveData(ON_HELP_EVENT_KEY, false)

    /**
     * Saved-state keys; each must be unique and stay stable, since values saved under one key are
     * restored into the field that reads that key.
     */
    companion object {
        const val INIT_FLAG_KEY = "initFlag"
        const val CAR_POSITION_EVENT_KEY = "carPositionEvent"
        const val MAP_ZOOM_LEVEL_KEY = "mapZoomLevel"
        const val MAP_BUFFER_SIZE_KEY = "mapBufferSize"
        const val MY_POSITION_EVENT_KEY = "myPositionEvent"
        const val WEBVIEW_LOAD_FINISHED_KEY = "webViewLoadFinished"
        const val HAZARD_AVAILABLE_KEY = "hazardAvailable"
        const val BUZZER_AVAILABLE_KEY = "buzzerAvailable"
        const val SHOW_CAN_FIND_FLAG_KEY = "showCanFindFlag"
        const val ON_BACK_EVENT_KEY = "onBackEvent"
        const val ON_HELP_EVENT_KEY = "onHelpEvent"
    }

    /**
     * Sets the shared brand from the selected car: launches app.galnedex.position.InitBrandCoroutine (this
     * model's initBrand lambda) on the IO dispatcher in the view model scope (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Opens the car finder help page: launches app.galnedex.position.OpenHelpCoroutine (this model's openHelp
     * lambda) on the IO dispatcher in the view model scope (it reads the help URL from the database).
     */
    @Suppress("UNCHECKED_CAST")
    fun openHelp(): Job =
        viewModelScope.launch(Dispatchers.IO, block = OpenHelpCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Posts the map zoom level and buffer size of the stored car finder config: launches
     * app.galnedex.position.LoadConfigCoroutine (this model's loadConfig lambda) on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadConfig(): Job =
        viewModelScope.launch(Dispatchers.IO, block = LoadConfigCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Shows the user's pin when [location] is accurate enough for the stored config: launches
     * app.galnedex.position.MyLocationPinCoroutine on the IO dispatcher (it reads the config database).
     */
    @Suppress("UNCHECKED_CAST")
    fun displayDecisionMyLocationPinByHorizontalAccuracy(location: android.location.Location): Job =
        viewModelScope.launch(Dispatchers.IO, block = MyLocationPinCoroutine(location, this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * initFlag is only written to the log. The returned body is cast by the caller to
     * FUNC275_ResponseGetGalneDexStatus, so null means a dialog or navigation has already been
     * raised or the response was not a SuccessResponse.
     */
    suspend fun requestGalneDexStatus(initFlag: Boolean): Any? {
        AppLogger.ErrorLogger.log("requestGalneDexStatusFromWeb start $initFlag")

        // Dialog and navigation events are set directly with setValue in this function, so it is
        // called from the refresh coroutine, which viewModelScope runs on the main dispatcher.
        val galneDexStatus = dataRepository.getGalneDexStatus()
        AppLogger.ErrorLogger.log("requestGalneDexStatusFromWeb galneDexStatus $galneDexStatus")
        val dialogId = webErrorDialogId
        AppLogger.ErrorLogger.log("requestGalneDexStatusFromWeb dialogId $dialogId")
        // "BB006" is the error code that identifies this call in the handler's dialogs and in the
        // ErrorInfo built below.
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BB006", galneDexStatus, dialogId)
        AppLogger.ErrorLogger.log("requestGalneDexStatusFromWeb result $result")
        when (result) {
            is ApiResult2.Success -> {
                // A Success result that is not a SuccessResponse of this type falls through to the
                // final return null without raising any dialog.
                if (galneDexStatus is SuccessResponse<FUNC275_ResponseGetGalneDexStatus>) {
                    AppLogger.ErrorLogger.log("requestGalneDexStatusFromWeb success $galneDexStatus")
                    val result3 = galneDexStatus.body.apiResponse?.gSecurity?.result
                    val statusCode = galneDexStatus.httpStatus
                    // Success here depends only on gSecurity.result being "000"; the body result
                    // code is read only to build the error, so a result of "001" with body code
                    // "000000" gives ErrorInfo("BB006", status, "000000").
                    return if (result3 == "000") {
                        galneDexStatus.body
                    } else {
                        val bodyCode = galneDexStatus.body.result.code
                        val errInfo = ErrorInfo("BB006", statusCode, bodyCode)
                        dialogEvent.setValue(Dialog.createDialog(dialogId, errInfo))
                        null
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.setValue(result.dialog)
            is ApiResult2.Navigate -> navigateEvent.setValue(
                ActionOnlyNavDirections(
                    R.id.action_global_main
                )
            )

            is ApiResult2.ErrorMessage -> dialogEvent.setValue(result.message)
            is ApiResult2.Failure -> dialogEvent.setValue(result.errorInfo)
        }
        // Reached by every non-Success branch after its event is set, so callers see null in every
        // error case.
        return null
    }

    /**
     * Position from the car-state response. initFlag is true only when initialized is false; null
     * or true both give false.
     */
    suspend fun refreshCarPosition() : Pair<Double,Double>? {
        var initFlag = !(initialized.value ?: true)
        // The cast assumes requestCyreBexCarState returns either null or its own body type.
        var responseCyreBexInformation = requestCyreBexCarState(initFlag) as FUNC335_ResponseCyreBexCarState?
        AppLogger.ErrorLogger.log("refreshCarPosition responseCyreBexInformation $responseCyreBexInformation")
        responseCyreBexInformation?.let {
            it.apiResponse?.rmtService?.rmtCheck?.information.let { informationList ->
                AppLogger.ErrorLogger.log("refreshCarPosition informationList $informationList")
                informationList?.let {
                    // Only the first information item whose type is "rmtconf" is used; further
                    // matches are ignored, and with no match the function returns null.
                    val info = it.firstOrNull { item -> item.type == "rmtconf" }
                    info?.let { it ->
                        info.datetime?.let { positionTimestamp.setValue(Pair(it, "UTC")) }
                        val position = info.position
                        AppLogger.ErrorLogger.log("refreshCarPosition position $position")
                        // Both coordinates must be present; each is then converted from the
                        // degree-minute-second string format by parseDmsCoordinate, which yields
                        // 0.0 on a bad string.
                        if(position?.lat != null && position?.lon != null) {
                            val CAR_POSITION_LAT = parseDmsCoordinate(position.lat)
                            val CAR_POSITION_LON = parseDmsCoordinate(position.lon)
                            return Pair(CAR_POSITION_LAT, CAR_POSITION_LON)
                        }
                    }
                }
            }
        }
        // Reached when the response, the information list, the "rmtconf" item or either coordinate
        // is missing.
        return null
    }

    suspend fun refreshVehiclePosition(): Pair<Double,Double>? {
        val responseVehiclePosition = requestVehiclePositionInformation() as FUNC449_ResponseVehiclePositionInformation?
        AppLogger.ErrorLogger.log("refreshCarPosition responseVehiclePosition $responseVehiclePosition")
        return responseVehiclePosition?.let {
            val vehiclePositionInformation = it.apiResponse?.vehiclePositionInformationResult
            AppLogger.ErrorLogger.log("refreshCarPosition vehiclePositionInformation $vehiclePositionInformation")
            vehiclePositionInformation?.let {
                // The timestamp is posted even if the coordinates turn out to be missing or
                // unparsable.
                it.positionReceiveDatetime?.let { positionTimestamp.setValue(Pair(it, "Asia/Tokyo")) }
                val latitude = it.latitude
                val longitude = it.longitude
                if (latitude != null && longitude != null) {
                    try {
                        Pair(latitude.toDouble(), longitude.toDouble())
                    } catch (ex: Exception) {
                        AppLogger.ErrorLogger.logException(ex)
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * initFlag is only logged. Returns the body, which the caller casts to
     * FUNC334_ResponseRemoteControlGetCarType, or null after an error event.
     */
    suspend fun requestRemoteControlCarType(initFlag: Boolean): Any? {
        AppLogger.ErrorLogger.log("requestRemoteControlGetCarTypeFromWeb initFlag $initFlag")
        val remoteResponse = dataRepository.requestRemoteControlGetCarType()
        AppLogger.ErrorLogger.log("requestRemoteControlGetCarTypeFromWeb remoteResponse $remoteResponse")
        val dialogId = webErrorDialogId
        AppLogger.ErrorLogger.log("requestRemoteControlGetCarTypeFromWeb dialogId $dialogId")
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BB004", remoteResponse, dialogId)
        AppLogger.ErrorLogger.log("requestRemoteControlGetCarTypeFromWeb result $result")
        when (result) {
            is ApiResult2.Success -> {
                if (remoteResponse is SuccessResponse<FUNC334_ResponseRemoteControlGetCarType>) {
                    AppLogger.ErrorLogger.log("requestRemoteControlGetCarTypeFromWeb success $remoteResponse")
                    val stringResult = remoteResponse.body.apiResponse?.string?.result
                    val bodyCode = remoteResponse.body.result.code
                    val statusCode = remoteResponse.httpStatus
                    // All three conditions must hold: the string result exists, the body code is
                    // "000000" and its code is "0". Any other combination raises a "BB004" dialog
                    // carrying the body code.
                    return if (stringResult != null && bodyCode == "000000" && stringResult.code == "0") {
                        remoteResponse.body
                    } else {
                        val errInfo = ErrorInfo("BB004", statusCode, bodyCode)
                        dialogEvent.setValue(Dialog.createDialog(dialogId, errInfo))
                        null
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.setValue(result.dialog)
            is ApiResult2.Navigate -> navigateEvent.setValue(
                ActionOnlyNavDirections(
                    R.id.action_global_main
                )
            )

            is ApiResult2.ErrorMessage -> dialogEvent.setValue(result.message)
            is ApiResult2.Failure -> dialogEvent.setValue(result.errorInfo)
        }
        // Shared exit for the handler's non-Success branches and for a Success whose response is
        // not a SuccessResponse.
        return null
    }

    /**
     * Uses vehiclePositionDialogId and error code "BB017"; the caller casts the result to
     * FUNC449_ResponseVehiclePositionInformation.
     */
    suspend fun requestVehiclePositionInformation(): Any? {
        AppLogger.ErrorLogger.log("requestVehiclePositionInformation start")
        val response = dataRepository.getVehiclePositionInformation()
        AppLogger.ErrorLogger.log("requestVehiclePositionInformation response $response")
        val dialogId = vehiclePositionDialogId
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BB017", response, dialogId)
        AppLogger.ErrorLogger.log("requestVehiclePositionInformation result $result")
        when (result) {
            is ApiResult2.Success -> {
                if (response is SuccessResponse<FUNC449_ResponseVehiclePositionInformation>) {
                    AppLogger.ErrorLogger.log("requestVehiclePositionInformation success $response")
                    val bodyCode = response.body.result.code
                    val resultCode = response.body.apiResponse?.vehiclePositionInformationResult?.resultCode
                    val statusCode = response.httpStatus
                    // Checks run in order: a body code other than "000000" reports that code;
                    // otherwise a result code other than "001000" reports it with an "X" prefix,
                    // e.g. "002000" gives "X002000". Only when both pass is the body returned.
                    if (bodyCode != "000000") {
                        val errInfo = ErrorInfo("BB017", statusCode, bodyCode)
                        dialogEvent.setValue(Dialog.createDialog(dialogId, errInfo))
                    }
                    else if (bodyCode == "000000" && resultCode != "001000") {
                        val errInfo = ErrorInfo("BB017", statusCode, "X$resultCode")
                        dialogEvent.setValue(Dialog.createDialog(dialogId, errInfo))
                    }
                    else {
                        return response.body
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.setValue(result.dialog)
            is ApiResult2.Navigate -> navigateEvent.setValue(
                ActionOnlyNavDirections(
                    R.id.action_global_main
                )
            )
            is ApiResult2.ErrorMessage -> dialogEvent.setValue(result.message)
            is ApiResult2.Failure -> dialogEvent.setValue(result.errorInfo)
        }
        return null
    }

    /**
     * initFlag is only logged. Success needs the body code "000000", a check result code of "000"
     * and a detail of "0000".
     */
    suspend fun requestCyreBexCarState(initFlag: Boolean): Any? {

        AppLogger.ErrorLogger.log("requestCyreBexCarStateFromWeb start $initFlag")
        val remoteResponse = dataRepository.getCyreBexCarState()

        AppLogger.ErrorLogger.log("requestCyreBexCarStateFromWeb remoteResponse $remoteResponse")

        val dialogId = webErrorDialogId
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BB003", remoteResponse, dialogId)
        AppLogger.ErrorLogger.log("requestCyreBexCarStateFromWeb result $result")

        when (result) {
            is ApiResult2.Success -> {
                if (remoteResponse is SuccessResponse<FUNC335_ResponseCyreBexCarState>) {
                    AppLogger.ErrorLogger.log("requestCyreBexCarStateFromWeb success $remoteResponse")

                    // result is read with a safe call here, so a missing result gives a null
                    // bodyCode, which fails the "000000" test and produces a "BB003" dialog.
                    val bodyCode = remoteResponse.body.result?.code
                    val stringResult = remoteResponse.body.apiResponse?.rmtService?.rmtCheck?.result
                    // A check code of "-1" is reported as "1" in the error code
                    val resultCode =
                        if (stringResult?.code == "-1") "1" else stringResult?.code
                    val detail = stringResult?.detail
                    val statusCode = remoteResponse.httpStatus

                    if (bodyCode != "000000") {
                        val errInfo = ErrorInfo("BB003", statusCode, bodyCode)
                        dialogEvent.setValue(Dialog.createDialog(dialogId, errInfo))
                    } else if (bodyCode == "000000" && resultCode == "000" && detail == "0000") {
                        return remoteResponse.body
                    } else {
                        // The error code joins the mapped result code and the detail after "X";
                        // for example, code "-1" with detail "0001" gives "X10001".
                        val errInfo = ErrorInfo("BB003", statusCode, "X$resultCode$detail")
                        dialogEvent.setValue(Dialog.createDialog(dialogId, errInfo))
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.setValue(result.dialog)
            is ApiResult2.Navigate -> navigateEvent.setValue(
                ActionOnlyNavDirections(
                    R.id.action_global_main
                )
            )

            is ApiResult2.ErrorMessage -> dialogEvent.setValue(result.message)
            is ApiResult2.Failure -> dialogEvent.setValue(result.errorInfo)
        }
        // Null here means an event was already raised or the response was not a SuccessResponse,
        // so the caller stops without a dialog of its own.
        return null
    }

    /**
     * (The refresh launcher MU72_02's fragment calls on start; the car-state position is [refreshCarPosition].)
     * Sets the availability flags in order, then the position. Every failure ends in an error
     * dialog, a stored message or a silent stop.
     */
    fun refreshCarPositionCoroutine() =
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher, which the request functions need for their
            // direct setValue calls; every exit path passes through the finally below, which
            // clears loading.
            try {
                AppLogger.d("refreshCarPosition start " + initialized.value)
                loading.value = true
                // 位置登録・解除ステータスGET
                val galneDexStatus =
                    requestGalneDexStatus(initFlag = !(initialized.value ?: true)) as FUNC275_ResponseGetGalneDexStatus?
                AppLogger.d("refreshCarPosition galneDexStatus " + galneDexStatus)
                // A null status means the request already raised its dialog or navigation, so the
                // refresh ends without adding another.
                if (galneDexStatus?.apiResponse == null) {
                    loading.value = false
                    return@launch
                }
                // A null or empty setting is treated as an error and shows the E20054 dialog.
                if (galneDexStatus.apiResponse.gSecurity.setting.isNullOrEmpty()) {
                    val errorKey = Dialog.DialogData(webErrorDialogId, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
                    dialogEvent.value = errorKey
                    loading.value = false
                    return@launch
                }
                // "OFF" is handed to errorMessage as the raw setting string, and no position is
                // fetched.
                if (galneDexStatus.apiResponse.gSecurity.setting == "OFF") {
                    errorMessage.value = galneDexStatus.apiResponse.gSecurity.setting
                    loading.value = false
                    return@launch
                }

                var rmtControlItem: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>? =
                    null
                // Cached capability items are used when any exist, which skips the network call; a
                // null or empty cache falls back to requestRemoteControlCarType.
                val cacheData: List<RemoteControlGetCarTypeItemCache>? =
                    dataRepository.getRemoteControlCarTypeCache()?.filter {
                        it.category == "RMTCTRL_ITEM"
                    }
                AppLogger.d("refreshCarPosition cacheData " + cacheData)
                if (cacheData.isNullOrEmpty()) {
                    // API実行　遠隔制御サービスで利用可能な車種を取得
                    val responseRemoteControlGetCarType = requestRemoteControlCarType(
                        initFlag = !(initialized.value ?: true)
                    ) as FUNC334_ResponseRemoteControlGetCarType?
                    AppLogger.d(
                        "refreshCarPosition responseRemoteControlGetCarType " + responseRemoteControlGetCarType
                    )
                    // A null response has already produced its dialog inside
                    // requestRemoteControlCarType, so the refresh simply stops.
                    if (responseRemoteControlGetCarType == null) {
                        loading.value = false
                        return@launch
                    }
                    rmtControlItem =
                        responseRemoteControlGetCarType.apiResponse?.string?.information?.rmtctrl?.item
                } else {
                    // Rebuilds API item objects from the cached name and value pairs so both
                    // branches produce the same list type for the lookups below.
                    rmtControlItem = cacheData.filter {
                        it.category == "RMTCTRL_ITEM"
                    }.map {
                        FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem(
                            it.name,
                            it.value
                        )
                    }
                }

                AppLogger.d("refreshCarPosition rmtControlItem " + rmtControlItem)

                // カーファインダーの可否
                val carFinate = rmtControlItem?.find { it.name == "galnedex" }?.value
                // Values are compared with the string "1"; a missing list, missing item or any
                // other value counts as unavailable.
                if (carFinate == "1") {
                    showCanFindFlag.value = true
                    // ハザードの可否
                    val hazard = rmtControlItem?.find { it.name == "hazard" }
                    hazardAvailable.value = hazard?.value == "1"
                    // ブザーの可否
                    val buzzer = rmtControlItem?.find { it.name == "buzzer" }
                    buzzerAvailable.value = buzzer?.value == "1"
                } else {
                    showCanFindFlag.value = false
                    hazardAvailable.value = false
                    buzzerAvailable.value = false
                }

                // With no selected car the refresh ends after setting the flags: no position is
                // fetched and initialized stays unchanged.
                val currentSelectedCar = dataRepository.getCurrentSelectedCar()
                currentSelectedCar?.let {
                    AppLogger.d("refreshCarPosition " + it.serviceName)
                    // Only this one service name is split by contract; every other service uses
                    // the car-state position from refreshCarPosition.
                    val positionPair = if (it.serviceName == "T-CONNECT") {
                        // T-CONNECTの18以前と19以降で以降する
                        val dataDirection =
                            dataRepository.getContractInfoWithServicePlanId()?.contractInfoCache?.dateDirection
                        AppLogger.d("refreshCarPosition dataDirection:$dataDirection")
                        // A dateDirection of "0" selects the vehicle-position request; any other
                        // value, including null when no contract info is cached, selects
                        // refreshCarPosition.
                        if (dataDirection == "0") {
                            AppLogger.d("refreshCarPosition 18以前ユーザ")
                            refreshVehiclePosition()
                        } else {
                            AppLogger.d("refreshCarPosition 19ユーザ")
                            refreshCarPosition()
                        }
                    } else {
                        refreshCarPosition()
                    }

                    AppLogger.d("refreshCarPosition positionPair $positionPair")
                    // A zero in either coordinate is treated as missing, which also catches the
                    // 0.0 that parseDmsCoordinate returns on a bad string; in that case the E20054
                    // dialog is shown instead of moving the map.
                    if (positionPair != null && positionPair.first != 0.0 && positionPair.second != 0.0 ) {
                        carPositionEvent.value = positionPair
                    } else {
                        AppLogger.d("refreshCarPosition positionPair null")
                        val errorKey =
                            Dialog.DialogData(webErrorDialogId, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
                        dialogEvent.value = errorKey
                    }
                    // Set after a position attempt whether or not it succeeded, so later refreshes
                    // pass false as initFlag.
                    initialized.value = true
                }
            } catch (e: Throwable) {
                // Any exception thrown during the refresh, including a failed cast of a request
                // result, ends in the E50001 dialog.
                val errorKey = Dialog.DialogData(webErrorDialogId, MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
                dialogEvent.value = errorKey
                AppLogger.e("refreshCarPosition error e")
            } finally {
                loading.value = false
            }
        }

    // Converts a sign-prefixed "deg.min.sec.fraction" string into decimal degrees
    private fun parseDmsCoordinate(str: String): Double {
        try {
            val sign = str.substring(0, 1)
            val str = str.substring(1)
            // Needs at least four dot-separated parts; fewer make values[2] or values[3] throw,
            // and the catch below turns that into 0.0.
            val values = str.split(".")
            val deg = values[0].toDouble()
            val min = values[1].toDouble()
            val sec = (values[2] + "." + values[3]).toDouble()
            val value = deg + (min / 60) + (sec / 3600)
            // Only a leading "-" makes the value negative; any other first character leaves it
            // positive.
            return if (sign == "-") (value * -1) else value
        }
        catch (ex: Exception) {
            AppLogger.ErrorLogger.logException(ex)
        }
        // Returned only after a parsing exception, and refreshCarPositionCoroutine treats that 0.0
        // as no position.
        return 0.0
    }
}
