/*
 * Drives the vehicle list screen. It loads the user profile, the vehicle list and per-vehicle
 * model data through DataRepository, turns the stored vehicles into CardItem cards and publishes
 * them. API failures become dialogs, navigation or app-debug analytics events.
 * requestGetCarModelInfo sets the order: it calls getVehicleInfo, fetches model data only for
 * vehicles with none stored, calls setVehicleInfoList, then sets unsupportedModel. Results leave
 * the class only through observable fields such as vehicleInfoList, vehicleSelectEvents,
 * analyticsEvents, dialogEvent and navigateEvent.
 */
package app.nav.mu01

import analytics.AnalyticsEventParameter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.dialog.response.Quadruple
import app.base2.BaseViewModel
import app.jalritix.item.CardItem
import app.cache.CarModelInfoCache
import crypt.DecryptException
import crypt.EncryptException
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RoleType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction

class VehicleListViewModel(
    dataRepository: DataRepository, state: SavedStateHandle
) : BaseViewModel(state) {
    /**
     * The single repository instance that every request here goes through; it is also handed to
     * AnalyticsEventParameter when debug events are built.
     */
    @JvmField val repository: DataRepository = dataRepository
    val errorEvents = SingleLiveEvent<Boolean>()
    @JvmField val vehicleImageEvents = SingleLiveEvent<Triple<String, String, Boolean>>()
    val vehicleSelectEvents = SingleLiveEvent<app.dialog.response.VehicleMenuEvent>()
    /**
     * Holds the full card list; setVehicleInfoList replaces it with a freshly built list on every
     * call rather than appending to it.
     */
    val vehicleInfoList = SingleLiveEvent<ArrayList<CardItem>>()

    /**
     * Carries an event name with its parameter bundle; in this class only
     * sendAppDebugAnalyticsEvent emits on it, always under the name app_debug.
     */
    val analyticsEvents = SingleLiveEvent<Pair<String, Bundle>>()
    var userProfileName: MutableLiveData<String>
    var dialogHandler: VehicleListAdapter? = null
    var loading6 = MutableLiveData(false)
    /**
     * Set at the end of requestGetCarModelInfo to whether any vehicle's model request was flagged
     * as failed; each run overwrites it, so a run with no failures resets it to false.
     */
    val unsupportedModel = MutableLiveData(false)

    init {
        // Bound to the saved-state key userProfileName, so the value written by
        // updateUserProfileName is kept in the SavedStateHandle.
        userProfileName = state.getLiveData("userProfileName")
    }

    /** Applies the selected car's brand (its initBrand block, InitBrandContinuation). */
    @Suppress("UNCHECKED_CAST")
    fun initBrand() =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /** Opens the profile help page, or its error dialog (its openHelp block, OpenHelpContinuation). */
    @Suppress("UNCHECKED_CAST")
    fun openHelp() =
        viewModelScope.launch(Dispatchers.IO, block = OpenHelpContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Shows the stored vehicle list (its displayVehicleInfoList block, DisplayVehicleInfoListContinuation), on
     * the main thread: the list is set, not posted.
     */
    @Suppress("UNCHECKED_CAST")
    fun displayVehicleInfoList() =
        viewModelScope.launch(Dispatchers.Main, block = DisplayVehicleInfoListContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /** Removes the vehicle [vin] ([encryptedVin] its stored form) from the user's profile (BG005). */
    suspend fun deleteVehicleInfo(vin: String, encryptedVin: String) = deleteVehicleInfoCoroutine(this, vin, encryptedVin)

    /** Deletes the user's profile (BG003). */
    suspend fun deleteUserProfile() = deleteUserProfileCoroutine(this)

    /**
     * ユーザプロフィールを確認する
     */
    suspend fun checkUserProfile() {
        // Every failure path ends in a dialog, navigation or log entry; an EncryptException also
        // reports debug type E0101, and any other Throwable is only logged, so no exception leaves
        // this function.
        try {
            val result = repository.requestGetUserProfile()
            when (result) {
                is SuccessResponse<*> -> {
                    // ユーザ情報が正常に取得できている場合は、ユーザ名を更新
                    AppLogger.ErrorLogger.debug("checkUserProfile Success: ${result.body}")
                    // Refreshes the observed name from the profile name the repository holds.
                    updateUserProfileName()
                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                    // 何も処理をしない
                }

                is ErrorResponse<*> -> {
                    // Only a SpuiResponseErrorPattern3 body leads to a dialog; any other error
                    // body is only logged. Both dialogs carry ErrorInfo built from BG001, the HTTP
                    // status and the body's own error code.
                    AppLogger.ErrorLogger.error("checkUserProfile error - http status=${result.httpStatus} error code=${result.errorCode}")

                    // エラー時にSpuiResponseErrorPattern3のレスポンスボディが返却された場合のみ、エラーメッセージを
                    // ダイアログ表示する
                    when (result.errorBody) {
                        is SpuiResponseErrorPattern3 -> {
                            // Example: status 404 with code W01003 gets the dedicated
                            // profile-missing dialog; 404 with any other code, or W01003 with any
                            // other status, gets the generic DIALOG_ID_ERROR.
                            if (result.httpStatus == 404 && result.errorCode == "W01003") {
                                // ユーザプロフィール不存在の専用エラーダイアログを表示する
                                val errorCodeInfo = ErrorInfo(
                                    "BG001",
                                    result.httpStatus,
                                    (result.errorBody as SpuiResponseErrorPattern3).errors.code
                                )
                                val dialogIdErrorUserProfileIsNotExist = Dialog.createDialog(
                                    "DIALOG_ID_ERROR_USER_PROFILE_IS_NOT_EXIST",
                                    errorCodeInfo
                                )
                                dialogEvent.setValue(dialogIdErrorUserProfileIsNotExist)
                            } else {
                                val errorCodeInfo = ErrorInfo(
                                    "BG001",
                                    result.httpStatus,
                                    (result.errorBody as SpuiResponseErrorPattern3).errors.code
                                )
                                val dialogIdError = Dialog.createDialog(
                                    "DIALOG_ID_ERROR",
                                    errorCodeInfo
                                )
                                dialogEvent.setValue(dialogIdError)
                            }
                        }
                    }
                }

                else -> {
                    // Responses outside the three types above go to the shared handler, which maps
                    // them to an ApiResult: Navigate goes to main, Success does nothing, and the
                    // other three show the dialog data they carry.
                    val errorResult = ApiResponseHandlers
                        .handleSpuiApiForCar("BG001", result, "DIALOG_ID_ERROR")
                    AppLogger.ErrorLogger.error("requestGetUserProfile - handleSpuiApiResponse result : $errorResult")
                    when (errorResult) {
                        is ApiResult.Navigate -> navigateToMain()
                        is ApiResult.ErrorMessage -> dialogEvent.setValue(errorResult.data)
                        is ApiResult.ShowDialog -> dialogEvent.setValue(errorResult.data)
                        is ApiResult.Success -> {}
                        is ApiResult.Failure -> dialogEvent.setValue(errorResult.data)
                    }
                }
            }
        } catch (e: EncryptException) {
            AppLogger.ErrorLogger.exception(e)
            // Encryption failures are reported as debug type E0101, with the exception message as
            // detail.
            val typeE0101 = AnalyticsEventAppDebugType.E0101
            sendAppDebugAnalyticsEvent(typeE0101, e.message)
        } catch (e: Throwable) {
            AppLogger.ErrorLogger.exception(e)
        }
    }

    /**
     *車種情報取得、エンドポイントアクセス
     */
    suspend fun requestGetCarModelInfo() {
        // Fetches the vehicle list before the loop reads repository.getVehicleInfoList();
        // getVehicleInfo catches its own failures, so the loop runs even when that fetch fails.
        getVehicleInfo()
        // Set when any single vehicle's model request fails; it is published through
        // unsupportedModel only after the whole loop.
        var hasCarModelInfoError = false

        for (vehicle in repository.getVehicleInfoList()) {
            var vin: String? = null
            try {
                // A failed decryption leaves vin null, so the check below skips this vehicle with
                // no model request; a DecryptException is also reported as E0201 from a separate
                // IO coroutine that the loop does not wait for.
                vin = this.repository.decryptVin(vehicle)
            } catch (e: DecryptException) {
                AppLogger.ErrorLogger.exception(e)
                viewModelScope.launch(Dispatchers.IO) {
                    sendAppDebugAnalyticsEvent(
                        AnalyticsEventAppDebugType.E0201,
                        e.message
                    )
                }
            } catch (e: Throwable) {
                AppLogger.ErrorLogger.exception(e)
            }
            val encryptedVin = vehicle.encryptedVin
            if (vin != null && encryptedVin != null) {
                // Only vehicles whose stored model info is null or empty are fetched; vehicles
                // that already have model info make no request.
                val carModelInfo = this.repository.getCarModelInfo(encryptedVin)

                // 車種情報が登録されていない場合は取得
                if (carModelInfo == null || carModelInfo.isEmpty()) {
                    // Both forms of the VIN are sent; the encrypted one is also the key the stored
                    // model info was read with above.
                    val result = this.repository.requestGetCarModelInfo(
                        FunctionCaller.DEFAULT,
                        vin,
                        encryptedVin
                    )
                    when (result) {
                        is SuccessResponse<*> -> {
                            val body = result.body as FUNC345_ResponseGetCarModelInfo
                            // Trace: HTTP 200 with code 000000 is success. HTTP 200 with 299631
                            // logs a failure, sets the flag and, because that code is in the list
                            // below, also shows a BA001 dialog. Any other status sets the flag and
                            // shows no dialog.
                            if (result.httpStatus == 200 && body.result.code == "000000") {
                                AppLogger.ErrorLogger.debug("requestGetCarModelInfo success")
                            } else {
                                AppLogger.ErrorLogger.error("requestGetCarModelInfo failure")
                                hasCarModelInfoError = true
                            }
                            val errorCodes = listOf(
                                "299401", "299631", "299632", "299633", "299634",
                                "299635", "299999"
                            )
                            // The dialog shows only for HTTP 200 with a result code in this fixed
                            // list; other failing codes only set the flag.
                            if (result.httpStatus == 200 && errorCodes.contains(body.result.code)) {
                                AppLogger.ErrorLogger.error("requestGetCarModelInfo error - CODE=${body.result.code} ERRMESSAGE=${body.errMessage}")
                                val errorCodeInfo = ErrorInfo(
                                    "BA001",
                                    result.httpStatus,
                                    body.result.code
                                )
                                dialogEvent.setValue(Dialog.createDialog("DIALOG_ID_ERROR", errorCodeInfo))
                            }
                        }

                        is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                            // nop
                        }

                        else -> {
                            // Here only a ShowDialog result sets the flag, and it shows no dialog;
                            // ErrorMessage shows its data, Navigate goes to main, and Success and
                            // Failure are ignored.
                            val errorResult =
                                ApiResponseHandlers.handleSpuiApiForCar("BA001", result, "DIALOG_ID_ERROR")
                            AppLogger.ErrorLogger.error("requestGetCarModelInfo - handleSpuiApiResponse result : $errorResult")
                            when (errorResult) {
                                is ApiResult.Navigate -> navigateToMain()
                                is ApiResult.ErrorMessage -> dialogEvent.setValue(errorResult.data)
                                is ApiResult.Success -> {}
                                is ApiResult.ShowDialog -> hasCarModelInfoError = true
                                is ApiResult.Failure -> {}
                            }
                        }
                    }
                }
            }
        }
        // The cards are rebuilt from the repository only after every vehicle has been processed,
        // and the flag is published after them.
        setVehicleInfoList()
        unsupportedModel.setValue(hasCarModelInfoError)
    }


    fun navigateToLogin() {
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    /**
     * Target of every ApiResult.Navigate result handled in this class.
     */
    fun navigateToMain() {
        dispatchAction(R.id.action_global_main, navigateEvent)
    }

    suspend fun getVehicleInfo() {
        // APIから車両情報を取得
        try {
            // Success is only logged; this function publishes nothing on success and leaves
            // building the cards to setVehicleInfoList.
            val result = this.repository.requestGetVehicleInfo()
            when (result) {
                is SuccessResponse<*> -> {
                    AppLogger.ErrorLogger.debug("getVehicleInfo Success: ${result.body}")
                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                    // nop
                }

                is ErrorResponse<*> -> {
                    // As in checkUserProfile, only a SpuiResponseErrorPattern3 body gets a dialog,
                    // here tagged BG004; there is no separate 404 case.
                    AppLogger.ErrorLogger.error("getVehicleInfo error - http status=${result.httpStatus} error code=${result.errorCode}")
                    // エラー時にSpuiResponseErrorPattern3のレスポンスボディが返却された場合のみ、エラーメッセージを
                    // ダイアログ表示する
                    when (result.errorBody) {
                        is SpuiResponseErrorPattern3 -> {
                            val errorCodeInfo = ErrorInfo(
                                "BG004",
                                result.httpStatus,
                                (result.errorBody as SpuiResponseErrorPattern3).errors.code
                            )
                            val dialogIdError = Dialog.createDialog(
                                "DIALOG_ID_ERROR",
                                errorCodeInfo
                            )
                            dialogEvent.setValue(dialogIdError)
                        }
                    }
                }

                else -> {
                    // Other responses go through the shared handler with BG004 and the same
                    // ApiResult handling as checkUserProfile.
                    val errorResult =
                        ApiResponseHandlers.handleSpuiApiForCar("BG004", result, "DIALOG_ID_ERROR")
                    AppLogger.ErrorLogger.error("getVehicleInfo - handleSpuiApiResponse result : $errorResult")
                    when (errorResult) {
                        is ApiResult.Navigate -> navigateToMain()
                        is ApiResult.ErrorMessage -> dialogEvent.setValue(errorResult.data)
                        is ApiResult.ShowDialog -> dialogEvent.setValue(errorResult.data)
                        is ApiResult.Success -> {}
                        is ApiResult.Failure -> dialogEvent.setValue(errorResult.data)
                    }
                }
            }
        } catch (e: EncryptException) {
            AppLogger.ErrorLogger.exception(e)
            // Same E0101 report as checkUserProfile; any other Throwable is only logged.
            sendAppDebugAnalyticsEvent(
                AnalyticsEventAppDebugType.E0101,
                e.message
            )
        } catch (e: Throwable) {
            AppLogger.ErrorLogger.exception(e)
        }
    }

    /**
     * 車両一覧に表示するためのデータを設定する
     */
    fun setVehicleInfoList() {
        // Each entry pairs a stored vehicleInfo with its optional carModelInfo cache.
        val vehicleInfoListWithModelInfoList = this.repository.getVehicleInfos()

        val list: ArrayList<CardItem> = ArrayList()
        AppLogger.ErrorLogger.debug("vehicleInfoList : $vehicleInfoListWithModelInfoList")
        for (vehicle in vehicleInfoListWithModelInfoList) {
            var vin: String? = null
            var modelName: String? = null
            // Unlike requestGetCarModelInfo, a decryption failure here skips the vehicle with
            // continue, so it gets no card at all.
            vin = try {
                this.repository.decryptVin(vehicle.vehicleInfo)
            } catch (e: DecryptException) {
                AppLogger.ErrorLogger.exception(e)
                viewModelScope.launch(Dispatchers.IO) {
                    sendAppDebugAnalyticsEvent(
                        AnalyticsEventAppDebugType.E0201,
                        e.message
                    )
                }
                continue
            } catch (e: Throwable) {
                AppLogger.ErrorLogger.exception(e)
                continue
            }
            val vehicleInfoEncryptedVin = vehicle.vehicleInfo.encryptedVin
            // A vehicle with no encrypted VIN, or whose decryption returned null, also gets no
            // card.
            if (vin != null && vehicleInfoEncryptedVin != null) {
                val carModelInfoResponse: CarModelInfoCache? =
                    vehicle.carModelInfo
                if (carModelInfoResponse != null) {
                    // With no model cache, or no vehicleInfo inside it, the card's name stays
                    // null.
                    modelName = carModelInfoResponse.vehicleInfo
                        ?.vehicleName
                }
                var vehicleImageUri: Uri? = null
                if (carModelInfoResponse != null) {
                    try {
                        val vehicleInfoResponse =
                            carModelInfoResponse.vehicleInfo
                        if (vehicleInfoResponse != null) {
                            val oemServiceTargetMaker =
                                jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode.Companion.getMakerCode(
                                    vehicleInfoResponse.vehicleMakerCode
                                )
                            // Vehicles whose maker code matches an OemServiceList entry use
                            // dispatchModelType for the image; all others use salesModelType.
                            val oemTargetMaker =
                                OemServiceList.values().find { it.makerCode == oemServiceTargetMaker }
                            val modelType =
                                if (oemTargetMaker != null) vehicleInfoResponse.dispatchModelType else vehicleInfoResponse.salesModelType
                            val makerDirectory =
                                jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode.Companion.getMakerCode(
                                    vehicleInfoResponse.vehicleMakerCode
                                )
                                    .makerDirectory
                            // Surrounding whitespace is trimmed so the color code goes into the
                            // image URL without padding.
                            val bodyColorCodeTrimmed: String =
                                vehicleInfoResponse.bodyColorCode.trim()
                            vehicleImageUri = Uri.parse(
                                repository.getVehicleImageUrl(
                                    makerDirectory, modelType, bodyColorCodeTrimmed
                                )
                            )
                        }

                    } catch (e: Throwable) {
                        // Any failure while building the image leaves the URI null, but the card
                        // is still added, just without an image.
                        AppLogger.ErrorLogger.exception(e)
                        vehicleImageUri = null
                    }
                }
                AppLogger.ErrorLogger.debug("vehicleImageUri :$vehicleImageUri")

                // The click handler sends this decrypted VIN, the encrypted VIN and whether the
                // role equals RoleType.Owner.value to vehicleSelectEvents.
                val selectedVin = vin
                val cardItem = CardItem(
                    imageUrl = vehicleImageUri
                    ,
                    name = modelName
                    ,
                    role = vehicle.vehicleInfo.role
                    , onClick = { view ->
                        vehicleSelectEvents.setValue(
                            app.dialog.response.VehicleMenuEvent(
                                view,
                                selectedVin,
                                vehicleInfoEncryptedVin,
                                vehicle.vehicleInfo.role == RoleType.Owner.value
                            )
                        )
                    })
                list.add(cardItem)
            }
        }
        // The list is published even when it is empty, that is, when no vehicle yielded a card.
        vehicleInfoList.setValue(list)

    }

    suspend fun sendAppDebugAnalyticsEvent(
        type: AnalyticsEventAppDebugType,
        message: String?
    ) {
        // The detail entry is added only when a message exists; AnalyticsEventParameter then
        // builds the final parameters for Screen_01_10 from this bundle before they are emitted.
        val bundle = Bundle()
        bundle.putString("app_debug_type", type.code)
        if (message != null) {
            bundle.putString("app_debug_detail", message)
        }
        val customEventParameter = AnalyticsEventParameter(
            ScreenType.Screen_01_10,
            repository
        )
        val value = customEventParameter.getCustomEventParameter(bundle)
        analyticsEvents.setValue(Pair("app_debug", value))
    }


    fun updateUserProfileName() {
        // A null stored name is shown as an empty string.
        userProfileName.setValue(
            if (repository.getUserProfileName() != null) repository.getUserProfileName() else ""
        )
    }
}
