/*
 * Drives the remote air-conditioner start screen: it fetches current vehicle data with a
 * data-download request and sends a start command built from an AirConditionerSetting18phv. Both
 * request methods follow the same path. They read the currently selected car from dataRepository,
 * send the request scoped by that car's serviceName and relationId, then pass the raw response
 * through ApiResponseHandlers.handleSpuiApiForCar. A success returns the typed response body.
 * Dialog, navigation and error results are posted to the base class's dialogEvent or
 * navigateEvent, and the caller gets null. airConSetting lives in the SavedStateHandle, so the
 * chosen setting survives recreation of the ViewModel.
 */
package remote.airconditioner.startup

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import app.veldevex.SuccessResponse
import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControlCommandTrans
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC453_ResponseEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class AirConditionerStartupViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

// <editor-fold defaultstate="collapsed" desc="Properties">
    var airConSetting: MutableLiveData<AirConditionerSetting18phv> =
        state.getLiveData("airConSetting", AirConditionerSetting18phv())

    val errorEvent = SingleLiveEvent<Pair<String, MessageId>>()
    val successEvent = SingleLiveEvent<Boolean>()
    val busyEvent = SingleLiveEvent<Boolean>()
    val dialogEvent7 = SingleLiveEvent<Boolean>()
    /**
     * Handed to EventSender.send together with the analytics event built in requestRemoteControl.
     */
    val navigationEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /** Sets the shared brand from the selected car; the body is remote.airconditioner.startup.InitBrandCoroutine. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // The body is cast to a suspend CoroutineScope lambda and run inside coroutineScope, so
        // the caller suspends until it and any coroutines it starts have finished.
        coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Request methods">
    suspend fun requestAirConInformation(remoteControlParam: String): FUNC452_ResponseGetEConnect18DataDownload? {
        AppLogger.e("requestAirConInformation18BeforePhv start $remoteControlParam")
        // With no selected car, the method returns null before sending anything and posts no
        // event, so the caller sees the same null as for a failed request.
        val cs = dataRepository.getCurrentSelectedCar()
            ?: return null

        // The six leading fields are sent empty; only remoteControlInfo carries the caller's
        // parameter.
        val requestParam = FUNC452_RequestGetEconnect18DataDownload(
            "", "", "", "", "", "",
            remoteControlInfo = FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo(
                remoteControlParam
            )
        )

        val spuiResponse = dataRepository.requestDataDownload(
            serviceName = cs.serviceName,
            relationId = cs.relationId,
            request = requestParam
        )

        AppLogger.e("requestAirConInformation18BeforePhv response $spuiResponse")
        // The handler turns the raw response into an ApiResult2, using this screen code and the
        // error dialog id given here.
        val result = ApiResponseHandlers.handleSpuiApiForCar("BF029", spuiResponse, "DIALOG_ID_RESPONSE_ERROR")
        AppLogger.e("requestAirConInformation18BeforePhv result $result")
        when (result) {
            is ApiResult2.Success -> {
                // Even when the handler reports Success, a response that is not a SuccessResponse
                // yields null rather than a body.
                if (spuiResponse !is SuccessResponse<*>) return null
                val response = spuiResponse.body
                AppLogger.e("requestAirConInformation18BeforePhv success $response")
                // The cast is to a nullable type, so a null body returns null, while a body of any
                // other type throws ClassCastException.
                return response as FUNC452_ResponseGetEConnect18DataDownload?
            }
            is ApiResult2.ShowDialog -> dialogEvent.postValue(result.value)
            is ApiResult2.Navigate -> navigateEvent.postValue(
                ActionOnlyNavDirections(R.id.action_global_main)
            )
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.value)
            is ApiResult2.Failure -> dialogEvent.postValue(result.value)
            else -> return null
        }
        // Reached after a dialog or navigation event has been posted; the caller only learns that
        // no body is available.
        return null
    }

    suspend fun requestRemoteControl(
        setting18phv: AirConditionerSetting18phv,
    ): FUNC453_ResponseEconnect18RemoteControl? {

        AppLogger.e("requestRemoteControl18BeforePhv start")
        AppLogger.e("requestKpi start")
        // The analytics send is launched before the selected-car check and is never awaited, so it
        // fires even when no command is sent.
        GlobalScope.launch(Dispatchers.IO) {
            val param = Bundle()
            // The temperature goes through toInt, so a fractional value such as 24.5 is logged as
            // 24.
            param.putString(
                "aircondition_setting_common",
                "temperature:${setting18phv.temperature.toInt()}, startup_time:${setting18phv.settingTimer.code}"
            )
            // The defroster entry is added only when hasGlassDefrosterEnabled is true, with each
            // flag written as 1 or 0.
            if (setting18phv.hasGlassDefrosterEnabled()) {
                param.putString(
                    "aircondition_setting_defro",
                    "front:${if (setting18phv.frontGlassDefroster) 1 else 0}, rear:${if (setting18phv.rearGlassDefroster) 1 else 0}"
                )
            }
            val analyticsEventParameter = AnalyticsEventParameter(
                ScreenType.Screen_75_10,
                dataRepository = dataRepository
            )
            val customEventParameter = analyticsEventParameter.getCustomEventParameter(param)

            EventSender.send(
                "aircondition_start",
                customEventParameter,
                navigationEvent
            )
        }
        AppLogger.e("requestKpi end")

        val cs = dataRepository.getCurrentSelectedCar()
            ?: return null

        // The command timestamp is taken in UTC at the moment of sending and formatted with the
        // pattern below.
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val dateFormat = DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss")
        val commandProcessingTime = dateFormat.format(now)
        // These three values are fixed for every start command, and only airVolume and defrost
        // vary with the setting.
        val commandId = FUNC453_RequestEconnect18RemoteControlCommandTrans.CommandId.VehicleControl.value
        val operatedObject = FUNC453_RequestEconnect18RemoteControlCommandTrans.OperatedObject.RemoteAirConditioning.value
        val operationCommand = FUNC453_RequestEconnect18RemoteControlCommandTrans.OperationCommand.StartRequest.value

        // Parameter1 by position of the selected temperature mode (Non, MaxCool, MaxHeat, Setting)
        val airVolume = when (setting18phv.temperatureMode.ordinal) {
            // The mapping relies on the enum's declaration order, so reordering the constants
            // changes the value sent. For example, ordinal 3 sends "003F", and a fifth constant
            // would throw.
            0 -> ""
            1 -> "0000"
            2 -> "0037"
            3 -> "003F"
            else -> throw NoWhenBranchMatchedException()
        }

        // Defrost flags: front 0x80, rear 0x40
        val defrost = when {
            // Both flags are checked first, because otherwise the front-only branch would match
            // and the rear flag would be lost; front and rear together give "00C0".
            setting18phv.frontGlassDefroster && setting18phv.rearGlassDefroster -> "00C0"
            setting18phv.frontGlassDefroster -> "0080"
            setting18phv.rearGlassDefroster -> "0040"
            else -> "0000"
        }

        // The arguments are positional: time, command id, operated object, operation command,
        // airVolume, defrost, and a trailing empty value. They must follow the constructor's
        // order.
        val param = FUNC453_RequestEconnect18RemoteControlCommandTrans(
            commandProcessingTime,
            commandId,
            operatedObject,
            operationCommand,
            airVolume,
            defrost,
            ""

        )

        val requestParam = FUNC453_RequestEconnect18RemoteControl(
            commandTrans = param
        )

        AppLogger.e("requestRemoteControl18BeforePhv request $requestParam")
        val spuiResponse = dataRepository.sendRemoteControl(
            serviceName = cs.serviceName,
            relationId = cs.relationId,
            request = requestParam
        )

        AppLogger.e("requestRemoteControl18BeforePhv response $spuiResponse")
        // This uses a different screen code and error dialog id from the information request, so
        // failures here show the start-error dialog.
        val result = ApiResponseHandlers.handleSpuiApiForCar("BF030", spuiResponse, "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY")
        AppLogger.e("requestRemoteControl18BeforePhv result $result")
        when (result) {
            is ApiResult2.Success -> {
                if (spuiResponse !is SuccessResponse<*>) return null
                val response = spuiResponse.body
                AppLogger.e("success $spuiResponse")
                // As in requestAirConInformation, a null body returns null and a body of another
                // type throws ClassCastException.
                return response as FUNC453_ResponseEconnect18RemoteControl?
            }
            is ApiResult2.ShowDialog -> dialogEvent.postValue(result.value)
            is ApiResult2.Navigate -> navigateEvent.postValue(
                ActionOnlyNavDirections(R.id.action_global_main)
            )
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.value)
            is ApiResult2.Failure -> dialogEvent.postValue(result.value)
            else -> return null
        }
        // Reached after a dialog or navigation event has been posted, so the caller gets null.
        return null

    }
// </editor-fold>

}
