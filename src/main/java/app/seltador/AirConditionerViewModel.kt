/*
 * Sends remote air-conditioner requests: two vehicle-information reads and two start-control
 * requests, one control request for each request format. Each request method calls the repository
 * and passes the raw response, an API code and a dialog id to handleSpuiApiForCar. It returns the
 * typed body only when the handler reports Success and the response is a SuccessResponse. On
 * failure, dialog-type results are posted to dialogEvent, Navigate posts a move to the main
 * destination, and the method returns null. Flags held in the SavedStateHandle, such as
 * eConnectType, are restored with the saved state. eConnectType decides which fields the integrate
 * control request fills in.
 */
package app.seltador

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import livedata.SingleLiveEvent
import logging.AppLogger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReqAsSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReqVlSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Option
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.RealtimeStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.RemoteHvac
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Temperature
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl

class AirConditionerViewModel (
    dataRepository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    @JvmField val repository: DataRepository = dataRepository

    /**
     * Saved under "isPhvFlag" and starts as false when no saved value exists.
     */
    val isPhvFlag = state.getLiveData("isPhvFlag", false)

    val remoteResultEvent = SingleLiveEvent<Pair<String, MessageId>>()

    /**
     * No default value is given, so value is null until something sets it.
     * requestRemoteControlIntegrate then treats the car as neither Conventional nor an integrate
     * type.
     */
    var eConnectType = state.getLiveData<TYPE>("eConnectTypeEvent")

    val startupEvent = SingleLiveEvent<Boolean>()

    val completionEvent = SingleLiveEvent<Boolean>()

    val navigationEvent = SingleLiveEvent<Boolean>()

    /**
     * The saved-state key is "checkEngineOnEvent" and the default is false.
     */
    val checkEngineOnFlag = state.getLiveData("checkEngineOnEvent", false)

    val requestBundleEvent = SingleLiveEvent<Pair<String, Bundle?>>()

    /** Sets the shared brand from the selected car; the body is app.seltador.InitBrandCoroutine. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // coroutineScope suspends until the block and every child it launches have finished, so
        // initBrand returns only after the brand has been set.
        coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Fetches vehicle information for the given id under API code BF003. It returns the body on
     * success. In every other case it returns null, after posting a dialog or navigation event
     * where the handler asks for one.
     */
    suspend fun requestAirConInformationEConnect(vehicleId: String?): FUNC001_ResponseVehicleInformation? {
        AppLogger.e("requestAirConInformationEConnect start")

        // BF003
        val remoteResponse = repository.getVehicleInformation(vehicleId, null)
        AppLogger.e("requestAirConInformationEConnect remoteResponse $remoteResponse")
        val dialogId = "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY"
        // The same dialog id is used by all four request methods, so every failure on this screen
        // leads to the same dialog handling.
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BF003", remoteResponse, dialogId)
        AppLogger.e("requestAirConInformationEConnect result $result")

        // ShowDialog, ErrorMessage and Failure are all handled the same way, by posting
        // result.value to dialogEvent. Any other result type returns null silently.
        return when (result) {
            is ApiResult2.Success -> {
                // A Success result with a response that is not a SuccessResponse also returns
                // null, and no event is posted, so the UI gets no feedback in that case.
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.e("requestAirConInformationEConnect success ${remoteResponse.body}")
                    remoteResponse.body as FUNC001_ResponseVehicleInformation?
                } else {
                    null
                }
            }

            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Navigate -> {
                // Any payload in the Navigate result is ignored, and the target is always
                // action_global_main.
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }

            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Failure -> {
                dialogEvent.postValue(result.value)
                null
            }

            else -> null
        }
    }

    /**
     * Works like requestAirConInformationEConnect, but takes no vehicle id, uses API code BL006
     * and returns the converted response type.
     */
    suspend fun requestAirConInformationIntegrate(): FUNC001Conv_ResponseVehicleInformation? {
        AppLogger.e("requestAirConInformationIntegrate start")

        // BL006
        val remoteResponse = repository.getVehicleInformationIntegrate()
        AppLogger.e("requestAirConInformationIntegrate remoteResponse　$remoteResponse")
        val dialogId = "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY"
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BL006", remoteResponse, dialogId)
        AppLogger.e("requestAirConInformationIntegrate result $result")

        return when (result) {
            is ApiResult2.Success -> {
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.e("requestAirConInformationIntegrate success ${remoteResponse.body}")
                    remoteResponse.body as FUNC001Conv_ResponseVehicleInformation?
                } else {
                    null
                }
            }

            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Navigate -> {
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }

            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Failure -> {
                dialogEvent.postValue(result.value)
                null
            }

            else -> null
        }
    }

    /**
     * Builds the FUNC178 control request from the settings, sends it under API code BB001 and
     * handles the result in the same way as the information requests.
     */
    suspend fun requestRemoteControlIntegrate(setting: AirConditionerSetting, enable: AirConditionerEnable): FUNC178_ResponseCyreBexRmtctr? {
        AppLogger.e("requestRemoteControlIntegrate start")

        // BB001
        AppLogger.e("requestRemoteControlIntegrate setting $setting")
        AppLogger.e("requestRemoteControlIntegrate enable $enable")
        // The type is read once, so every branch below sees the same value even if the LiveData
        // changes while the request is in flight.
        val type = eConnectType.value
        AppLogger.e("requestRemoteControlIntegrate type $type")
        val asIndicate = setting.indicate()
        AppLogger.e("requestRemoteControlIntegrate asIndicate $asIndicate")

        // acOption is set only for Conventional cars, based on the timer's ordinal. Ordinal 0 maps
        // to "00000111" and ordinal 1 maps to "10000111". Any higher ordinal throws
        // NoWhenBranchMatchedException before anything is sent.
        val acOption = if(type == TYPE.Conventional)  {
            when(setting.timer.ordinal) {
                0 -> "00000111"
                1 -> "10000111"
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            null
        }
        AppLogger.e("requestRemoteControlIntegrate acOption $acOption")

        // Settings built from indicate() are included only for the two integrate types.
        // Conventional, EConnect-only and a null type send none.
        val asSettings = if(type == TYPE.ConventionalIntegrate || type == TYPE.EConnectIntegrate) {
            FUNC178_RequestCyreBexRmtctrApReqAsSettings(setting, enable, asIndicate)
        } else {
            null
        }
        AppLogger.e("requestRemoteControlIntegrate asSettings $asSettings")

        // Ventilation settings are included only when enableVentilation() reports true.
        val vlSettings = if(enable.enableVentilation()) {
            FUNC178_RequestCyreBexRmtctrApReqVlSettings(setting, enable)
        } else {
            null
        }
        AppLogger.e("requestRemoteControlIntegrate vlSettings $vlSettings")

        // For Conventional cars the timer is sent only through acOption, so the separate timer
        // string is null; every other type, including null, sends setting.timer.value as a string.
        // The low-temperature engine start flag is sent only when enable allows it. For example,
        // enabled with the setting off gives "0", and disabled gives null whatever the setting is.
        val apReq = FUNC178_RequestCyreBexRmtctrApReq(
            "1",
            "AC",
            "0",
            null,
            null,
            acOption,
            if(type == TYPE.Conventional) null else setting.timer.value.toString() ,
            if(enable.lowTempEngineStartEnable) { if(setting.lowTempEngineStart) "1" else "0" } else null ,
            asSettings,
            vlSettings,
            null,
            null,
            "USER"
        )
        val request = FUNC178_RequestCyreBexRmtctr(apReq)
        AppLogger.e("requestRemoteControlIntegrate request $request")
        // The result of this call is passed to the handler as-is, even if the request failed.
        val remoteResponse = repository.requestCyreBexRmtctr(request)
        AppLogger.e("requestRemoteControlIntegrate response ${remoteResponse}")
        val dialogId = "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY"
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BB001", remoteResponse, dialogId)
        AppLogger.e("requestRemoteControlIntegrate result $result")

        return when (result) {
            is ApiResult2.Success -> {
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.e("success ${remoteResponse}")
                    remoteResponse.body as FUNC178_ResponseCyreBexRmtctr?
                } else {
                    null
                }
            }

            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Navigate -> {
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }

            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Failure -> {
                dialogEvent.postValue(result.value)
                null
            }

            else -> null
        }
    }

    /**
     * Builds the FUNC343 request from the settings, sends it under API code BF001 and handles the
     * result in the same way as the other request methods.
     */
    suspend fun requestRemoteControlEconnect(setting: AirConditionerSetting, enable: AirConditionerEnable): FUNC343_ResponseRemoteControl? {
        AppLogger.e("requestRemoteControlEconnect start")

        AppLogger.e("requestKpi start")
        GlobalScope.launch(Dispatchers.IO) {
        }
        AppLogger.e("requestKpi end")

        // Kind 0 carries the set temperature; the other kinds carry none
        val temperature = when(setting.indicate().ordinal) {
            1 -> Temperature(1, null, null)
            2 -> Temperature(2, null, null)
            4 -> Temperature(4, null, null)
            5 -> Temperature(5, null, null)
            else -> Temperature(0, setting.temperatureUnit.value, setting.temperature)
        }
        val option = Option(setting, enable)
        AppLogger.e("requestRemoteControlEconnect option $option")
        val hvac = RemoteHvac(
            1,
            temperature,
            if(option == Option()) null else option,
        )
        // The timer value is sent together with the fixed number 60.
        val status = RealtimeStatus(
            setting.timer.value,
            60,
        )
        val request = FUNC343_RequestRemoteControl(
            null,
            null,
            hvac,
            null,
            null,
            status,
        )
        AppLogger.e("requestRemoteControlEconnect param $request")
        val remoteResponse = repository.requestRemoteControl(request)
        AppLogger.e("requestRemoteControlEconnect response ${remoteResponse}")
        val dialogId = "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY"
        // The handler receives a different API code here than the integrate request (BB001), even
        // though both methods share the same dialog id.
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BF001", remoteResponse, dialogId)
        AppLogger.e("requestRemoteControlEconnect result $result")

        return when (result) {
            is ApiResult2.Success -> {
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.e("success ${remoteResponse}")
                    remoteResponse.body as FUNC343_ResponseRemoteControl?
                } else {
                    null
                }
            }

            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Navigate -> {
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }

            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(result.value)
                null
            }

            is ApiResult2.Failure -> {
                dialogEvent.postValue(result.value)
                null
            }

            else -> null
        }
    }

}
