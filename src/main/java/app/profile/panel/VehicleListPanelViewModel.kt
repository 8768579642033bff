/*
 * Builds the profile panel's vehicle cards from the repository's stored vehicles, refreshes the
 * vehicle list from the server, and reports both to analytics. setVehicleInfoList reads every
 * stored vehicle, decrypts its VIN and derives an image URI from its model info. It publishes one
 * CardItem per usable vehicle through vehicleInfoItems, then sends a user-profile event describing
 * up to ten vehicles. requestGetVehicleInfo toggles the inherited loading flag around the server
 * call and maps error results to dialogEvent or to navigation. Both analytics senders tag their
 * parameters with screen Screen_00_01 and send with the inherited analyticsEvent.
 */
package app.profile.panel

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEventParameter
import app.cache.VehicleInfoCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.VehicleWithModelInfo
import app.data.CurrentSelectedCar
import app.dialog.response.VehicleMenuEvent
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.dialog.response.Quadruple
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import app.jalritix.item.CardItem
import app.nav.mu01.VehicleListAdapter
import app.panel.DeviceModel
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import ui.dispatchAction
import crypt.DecryptException
import crypt.EncryptException
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RoleType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * Extends DeviceModel, which supplies dataRepository, selectedCar, loading, dialogEvent,
 * navigateEvent and analyticsEvent used below.
 */
class VehicleListPanelViewModel(
    dataRepository: DataRepository,
    state : SavedStateHandle,
) : DeviceModel(dataRepository, state) {

    /**
     * Must be assigned from outside before it is read, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var resourceProvider: VehicleListAdapter

    //車両情報リスト
    @JvmField val vehicleList: LiveData<List<VehicleInfoCache>> = dataRepository.userDatabase.getVehicleInfoCache().getAll()

    /**
     * Holds the cards from setVehicleInfoList: one per stored vehicle whose VIN decrypts and whose
     * encrypted VIN is present.
     */
    val vehicleInfoItems = SingleLiveEvent<ArrayList<CardItem>>()

    var  isLoading = MutableLiveData(false)

    val isRequesting = MutableLiveData(false)

    // 車両リストのAdapterで車両アイコンをクリックしたときのリスナー
    @JvmField val viewClickEvent = SingleLiveEvent<VehicleMenuEvent>()

    /** The vehicle to unregister (VIN, encrypted VIN, owner flag), set from the row menu's delete item. */
    @JvmField val confirmUnregister = SingleLiveEvent<Triple<String, String, Boolean>>()

    /** The selected car; its change (VehicleSelectionObserver) rebuilds the cards on each stored list change. */
    val vehicleSelection: LiveData<CurrentSelectedCar> get() = selectedCar

    /** The confirmed "already unregistered" answer (404): the stored list is fetched again. */
    val vehicleAlreadyUnregisteredEvent = SingleLiveEvent<Unit>()

    /** Set false as the panel's add button leads to the car registration. */
    @JvmField val visibleState = MutableLiveData(true)

    /** Shows the stored vehicle list (DisplayInitCoroutine), on the main thread. */
    fun displayInit() = viewModelScope.launch(Dispatchers.Main) { DisplayInitCoroutine(this@VehicleListPanelViewModel).displayInit() }

    /** Removes the vehicle [vin] ([encryptedVin] its stored form) from the user's profile (BG005). */
    fun deleteVehicleInfo(vin: String, encryptedVin: String) =
        viewModelScope.launch(Dispatchers.Main) { DeleteVehicleInfoCoroutine(this@VehicleListPanelViewModel, vin, encryptedVin).deleteVehicleInfo() }

    /** The stored list changed: model information is fetched where missing and the cards rebuilt. */
    fun refreshVehicleInfoList() = viewModelScope.launch(Dispatchers.Main) { getVehicleInfoListLambda(this@VehicleListPanelViewModel) }

    suspend fun setVehicleInfoList() {
        AppLogger.ErrorLogger.debug("setVehicleInfoList start")
        // Each entry pairs a stored vehicle record with its optional model information
        // (carModelInfo), which may be null.
        val vehicleInfoList = dataRepository.getVehicleInfos()
        AppLogger.ErrorLogger.debug("vehicleInfoList : $vehicleInfoList")
        val items = ArrayList<CardItem>()
        for (v: VehicleWithModelInfo in vehicleInfoList) {
            // A decryption failure yields null, which drops the vehicle from the cards; only a
            // DecryptException is also reported as debug event E0201.
            val decryptedVin: String? = try {
                dataRepository.decryptVin(v.vehicleInfo)
            } catch (e: DecryptException) {
                AppLogger.ErrorLogger.error(e)
                // The report runs in its own coroutine on Dispatchers.Default, so the loop keeps
                // building cards without waiting for the analytics send.
                viewModelScope.launch(Dispatchers.Default) {
                    sendAppDebugEvent(AnalyticsEventAppDebugType.E0201, e.message)
                }
                null
            } catch (e : Throwable) {
                AppLogger.ErrorLogger.error(e)
                null
            }
            val encryptedVin = v.vehicleInfo.encryptedVin
            // The card's click handler needs both the plain and the encrypted VIN, so a vehicle
            // missing either gets no card at all.
            if (decryptedVin == null || encryptedVin == null) {
                continue
            }
            val vehicleName = v.carModelInfo?.vehicleInfo?.vehicleName
            var imageUri : Uri? = null
            try {
                if (v.carModelInfo?.vehicleInfo != null) {
                    val makerCode = MakerCode.getMakerCode(v.carModelInfo?.vehicleInfo?.vehicleMakerCode)
                    // Makers with an entry in OemServiceList use dispatchModelType and all others
                    // use salesModelType. The chosen value becomes the model part of the image
                    // URL.
                    val serviceList = if (OemServiceList.values().firstOrNull { it.makerCode == makerCode } != null) {
                        v.carModelInfo?.vehicleInfo?.dispatchModelType
                    } else {
                        v.carModelInfo?.vehicleInfo?.salesModelType
                    }

                    // The URI is built only when model info exists; otherwise it stays null and
                    // the card shows without an image. The body colour code is trimmed before it
                    // goes into the URL.
                    imageUri = v.carModelInfo?.vehicleInfo?.let {
                        Uri.parse(dataRepository.getVehicleImageUrl(
                            MakerCode.getMakerCode(it.vehicleMakerCode).makerDirectory ,
                            serviceList ,
                            it.bodyColorCode.trim().toString()
                        ))
                    }
                }
            } catch (e : Throwable) {
                // Any failure while building the URL leaves the image null, so the vehicle still
                // gets a card, unlike a VIN failure.
                AppLogger.ErrorLogger.error(e)
                imageUri = null
            }
            AppLogger.ErrorLogger.debug("vehicleImageUri :$imageUri")

            // The role comes from the stored record, not from the model info. The click handler
            // receives this ViewModel, both VIN forms and the whole row.
            items.add(
                CardItem(
                    imageUrl = imageUri,
                    name = vehicleName,
                    role = v.vehicleInfo.role,
                    onClick = AccountMenuLambda(this, decryptedVin, encryptedVin, v) as (View) -> Unit
                )
            )
        }
        // Published once, after the loop; with no usable vehicles this is an empty list.
        vehicleInfoItems.setValue(items)
        AppLogger.ErrorLogger.debug("setVehicleInfoList end")
        // Analytics gets the full stored list, including vehicles skipped above for VIN problems.
        sendUserProfileInfo(vehicleInfoList)
    }

    suspend fun sendUserProfileInfo(vehicleInfoList: List<VehicleWithModelInfo>) {
        val mBundle = Bundle()
        var key: String

        // Only the first ten vehicles are described. With 12 stored vehicles, keys run
        // userprofile_info_01 to _10; with 3, subList(0, 3) takes all of them.
        vehicleInfoList.subList(0, if (vehicleInfoList.size > 10) 10 else vehicleInfoList.size).forEachIndexed { index, v ->
            val role = RoleType.from(v.vehicleInfo.role)?.getRoleType() ?: ""
            // Uses the same maker rule as the image URL: dispatchModelType for makers in
            // OemServiceList, otherwise salesModelType; it is empty when model info is missing.
            val modelType: String = v.carModelInfo?.vehicleInfo?.let {
                val makerCode = MakerCode.getMakerCode(it.vehicleMakerCode)
                if (OemServiceList.values().firstOrNull { service -> service.makerCode == makerCode } != null) {
                    it.dispatchModelType
                } else {
                    it.salesModelType
                }
            } ?: ""
            val vehicleName = v.carModelInfo?.vehicleInfo?.vehicleName ?: ""
            val bodyColor: String = v.carModelInfo?.vehicleInfo?.bodyColorCode ?: ""

            // %02d zero-pads the one-based position, so index 0 gives "userprofile_info_01".
            key = String.format("userprofile_info_%02d", index + 1)
            // Missing parts stay empty but keep their separators. A vehicle with an unknown role
            // and no model info gives ", , , ".
            mBundle.putString(key, "$role, $modelType, $vehicleName, $bodyColor")
        }

        // The helper merges the screen type and repository-derived values into the bundle before
        // sending.
        val eventParameter = AnalyticsEventParameter(ScreenType.Screen_00_01, dataRepository)
        val customBundle = eventParameter.getCustomEventParameter(mBundle)

        EventSender.send("set_userprofile_info", customBundle, analyticsEvent)
    }

    suspend fun sendAppDebugEvent(type: AnalyticsEventAppDebugType,
                                          errMessage: String?) {
        val mBundle = Bundle()

        mBundle.putString("app_debug_type", type.code)
        // The detail key is left out entirely when there is no message.
        if(errMessage != null){
            mBundle.putString("app_debug_detail", errMessage)
        }

        val eventParameter = AnalyticsEventParameter(ScreenType.Screen_00_01, dataRepository)
        val customBundle = eventParameter.getCustomEventParameter(mBundle)

        EventSender.send("app_debug", customBundle, analyticsEvent)
    }

    fun requestGetVehicleInfo(){
        viewModelScope.launch {
            try {
                // The finally block also clears the flag, so an exception thrown by the request
                // cannot leave loading set.
                loading.setValue(true)
                val result = dataRepository.requestGetVehicleInfo()
                loading.setValue(false)
                // A success result, or a status-only success, ends here with nothing beyond a log
                // line.
                when (result) {
                    is SuccessResponse<*> -> {
                        AppLogger.ErrorLogger.debug("getVehicleInfo success")
                    }

                    is SpuiApiSuccessHttpStatusOnlyResponse<*> -> Unit
                    is ErrorResponse<*> -> {
                        AppLogger.ErrorLogger.info("getVehicleInfo error - http status=" + result.httpStatus + " error code=" + result.apiCode)
                        // Only a pattern-3 error body produces a dialog, carrying BG004, the HTTP
                        // status and the server's error code. Any other error body is only logged.
                        if (result.errorBody is SpuiResponseErrorPattern3) {
                            val error = result.errorBody as SpuiResponseErrorPattern3
                            val errorInfo = ErrorInfo("BG004",  result.httpStatus , error.errors.code)
                            dialogEvent.setValue(Dialog.create("MU00_01_01_ERROR", errorInfo))
                        }
                    }
                    else -> {
                        // All remaining result types go to the shared handler with code BG004 and
                        // dialog id MU00_01_01_ERROR. Navigate leads to the main screen;
                        // ErrorMessage, Failure and ShowDialog each post their dialogInfo.
                        val spuiApiResultType = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                            "BG004",
                            result, "MU00_01_01_ERROR")
                        AppLogger.ErrorLogger.info("getVehicleInfo - handleSpuiApiResponse result : $spuiApiResultType")

                        when (spuiApiResultType) {
                            is ApiResult2.Navigate -> {
                                navigateToMain()
                            }
                            is ApiResult2.ErrorMessage -> {
                                dialogEvent.setValue(spuiApiResultType.dialogInfo)
                            }
                            is ApiResult2.Failure -> {
                                dialogEvent.setValue(spuiApiResultType.dialogInfo)
                            }
                            is ApiResult2.Success -> Unit
                            is ApiResult2.ShowDialog -> {
                                dialogEvent.setValue(spuiApiResultType.dialogInfo)
                            }
                        }
                    }
                }
            } catch (e: EncryptException) {
                AppLogger.ErrorLogger.error(e)
                // An encryption failure is logged and reported as debug event E0101; any other
                // throwable is only logged.
                sendAppDebugEvent(AnalyticsEventAppDebugType.E0101, e.message)
            } catch (e : Throwable) {
                AppLogger.ErrorLogger.error(e)
            } finally {
                loading.setValue(false)
            }
        }
    }

    /**
     * メイン画面に遷移する
     */
    fun navigateToMain() {
        dispatchAction(R.id.action_global_main, navigateEvent)
    }

    /**
     * トップ画面に遷移する
     */
    fun navigateToTopBeforeLogin() {
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

}
