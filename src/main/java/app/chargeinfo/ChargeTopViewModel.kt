/*
 * Turns vehicle charge data from a remote data-download API into screen state, and drives remote
 * charge and feeding commands through to a result. requestVehicleData fetches once and returns the
 * response body. pollingUpdate680Data repeats the same fetch until the data is newer than a base
 * time, then publishes the EML on emlResponse. displayResponse maps an EML into a
 * VehicleChargeInformation on displayData, and updateChargeTopDisplay turns that into
 * ChargeTopDisplayData kept in the saved state. requestRemoteControl sends a command, and
 * pollingUpdate680 polls the data API for that command's status, ending in finishRequest or an
 * error dialog. Failures are reported through the shared loading, dialogEvent and navigateEvent
 * streams, none of which this class declares.
 */
package app.chargeinfo

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.veldevex.SuccessResponse
import app.dialog.response.ApiResult2
import app.dialog.response.ApiResponseHandlers
import charge.ChargeViewModelBase
import app.data.VehicleInfoCache
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.MU76_01_BatteryState
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.FuelGageStateSignal
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugInInformationDisplayData08
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadSolarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC453_ResponseEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlin.math.floor

import kotlinx.coroutines.delay

import org.threeten.bp.format.DateTimeFormatter

/**
 * Passes the repository and SavedStateHandle to ChargeViewModelBase. The handle also backs
 * chargeTopDisplayData and pushNotifyAfterState, so those two values are restored when the process
 * is recreated.
 */
class ChargeTopViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : ChargeViewModelBase(dataRepository,state) {

    /**
     * Receives the VehicleChargeInformation that displayResponse builds. Nothing is set if
     * building it throws.
     */
    val displayData = SingleLiveEvent<VehicleChargeInformation>()
    /**
     * Only updateChargeTopDisplay writes this. Because it lives in the SavedStateHandle under this
     * key, any value stored in it must be a type a Bundle can hold, or setValue throws.
     */
    val chargeTopDisplayData: MutableLiveData<ChargeTopDisplayData> =
        state.getLiveData("chargeTopDisplayData")

    /**
     * Set only by pollingUpdate680Data, once it gets data newer than its base time that also
     * carries a plug status.
     */
    val emlResponse =
        SingleLiveEvent<FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML>()

    /**
     * Starts as false when the handle has no stored value. This class never writes it.
     */
    val pushNotifyAfterState: MutableLiveData<Boolean> =  state.getLiveData("pushNotifyAfterState", false)
    /**
     * 車両情報取得API呼び出し
     * @param vin 入力されたVIN
     * @param accessToken 前の画面で取得したAccessToken
     * @return 成功時のレスポンス、それ以外はnull
     */
    suspend fun requestVehicleData(
        vin: String,
        accessToken: String
    ): FUNC452_ResponseGetEConnect18DataDownload? {
        // apiCode goes to the response handler and into every ErrorInfo below. dialogId names the
        // dialog for each error this method shows.
        val apiCode = "BF029"
        val dialogId = "DIALOG_ID_DISPLAY_ECONNECT_18_GET_CAR_STATES_ERROR"
        try {
            AppLogger.debug("requestGetEConnect18VehicleData start")
            // The finally block below clears this again, so the indicator is cleared on every
            // early return and on any exception.
            loading.setValue(true)
            // A null solarInfo, from a failed buildSolarInfo, is sent as it stands.
            val solarInfo = buildSolarInfo()
            // Passes no remote control info, unlike pollingUpdate680, which fills that last slot.
            val request = FUNC452_RequestGetEconnect18DataDownload(
                "",
                "",
                "",
                "",
                "",
                "",
                solarInfo,
                null
            )
            AppLogger.debug("requestGetEConnect18VehicleData request $request")
            val response = dataRepository.requestDataDownload(vin, accessToken, request)
            AppLogger.debug("requestGetEConnect18VehicleData response $response")

            // The handler sorts the raw response into one ApiResult2 outcome. Success still gets
            // the stricter checks below before anything is returned.
            val result = ApiResponseHandlers.handleSpuiApiForCar(apiCode, response, dialogId)
            when(result) {
                is ApiResult2.Success -> {
                    // A Success whose response is not a SuccessResponse ends with null and shows
                    // no dialog.
                    if(response !is SuccessResponse<FUNC452_ResponseGetEConnect18DataDownload>) return null
                    // Both an HTTP 200 and a result code of "000000" are required. Otherwise the
                    // dialog reports the HTTP status together with the body's result code.
                    if( response.httpStatus != 200 ||  response.body.result.code != "000000"){
                        dialogEvent.setValue(
                            Dialog.createApiErrorDialog(
                                dialogId,
                                ErrorInfo(apiCode, response.httpStatus, response.body.result.code)
                            )
                        )
                        return null
                    }
                    // A missing apiResponse or eML returns null silently, with no dialog.
                    val apiResponse = response.body.apiResponse ?: return null
                    val eml = apiResponse.eML ?: return null
                    // An error code inside the EML counts as a failure even after a successful
                    // HTTP result.
                    if (eml.errorCode != null) {
                        dialogEvent.setValue(
                            Dialog.createApiErrorDialog(
                                dialogId,
                                ErrorInfo(apiCode, response.httpStatus, eml.errorCode)
                            )
                        )
                        return null
                    }
                   val chargeinfo2 = eml.resChargeInfo2
                    // A missing resChargeInfo2 also ends up here, because the safe call yields
                    // null. Both cases show the generic E10001 error rather than an API error.
                    if (chargeinfo2?.plugStatus == null) {
                        AppLogger.debug("requestGetEConnect18VehicleData $apiCode No PlugStatus.")
                        dialogEvent.setValue(
                            Dialog.DialogInfo(
                                dialogId,
                                MessageId.E10001,
                                Dialog.TAG.ERROR_DIALOG
                            )
                        )
                        return null
                    }
                    AppLogger.debug("requestGetEConnect18VehicleData $apiCode success")
                    // Returns the whole body, not just the EML, and only after every check above
                    // has passed.
                    return response.body
                }

                is ApiResult2.ShowDialog ->  dialogEvent.setValue(
                    result.dialog
                )
                is ApiResult2.Navigate -> {
                    // A Navigate result always sends the user to the global main destination. The
                    // method then falls through and returns null.
                    navigateEvent.setValue(
                        ActionOnlyNavDirections(
                            R.id.action_global_main
                        )
                    )
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.setValue(
                        result.dialog
                    )
                }
                is ApiResult2.Failure -> dialogEvent.setValue(
                    result.dialog
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed. The caller sees null and gets no dialog.
            AppLogger.error(e)
        } finally {
            loading.setValue(false)
            AppLogger.debug("requestGetEConnect18VehicleData end")
        }
        // Reached by every non-Success outcome and after any caught exception.
        return null
    }
    /**
     * 基本的パワーリモートサービスAPI呼び出し
     * @param vin 入力されたVIN
     * @param accessToken 前の画面で取得したAccessToken
     * @param request リクエスト情報
     * @return 成功時のレスポンス、それ以外はnull
     */
    suspend fun requestRemoteControl(
        vin: String,
        accessToken: String,
        request: FUNC453_RequestEconnect18RemoteControl
    ): FUNC453_ResponseEconnect18RemoteControl? {
        // Unlike requestVehicleData, this method leaves loading alone. finishRequest clears it
        // once the polling reports a normal end.
        val apiCode = "BF030"
        val dialogId = "DIALOG_ID_ECONNECT_18_REMOTE_CONTROL_ERROR"
        AppLogger.debug("requestEconnect18RemoteControl start :$request")
        try {
            val response = dataRepository.sendRemoteControl(vin, accessToken, request)
            AppLogger.debug("requestEconnect18RemoteControl response $response")
            val result = ApiResponseHandlers.handleSpuiApiForCar(apiCode, response, dialogId)
            AppLogger.debug("requestEconnect18RemoteControl result $result")
            when (result) {
                is ApiResult2.Success -> {
                    // A Success whose response is not a SuccessResponse returns null with no
                    // dialog, as in requestVehicleData.
                    if(response !is SuccessResponse<FUNC453_ResponseEconnect18RemoteControl>) return null
                    // Same status rule as the data fetch: an HTTP 200 and "000000" are both
                    // needed.
                    if( response.httpStatus != 200 || response.body.result.code != "000000"){
                        dialogEvent.setValue(
                            Dialog.createApiErrorDialog(
                                dialogId,
                                ErrorInfo(apiCode, response.httpStatus, response.body.result.code)
                            )
                        )
                        return null
                    }
                    // A missing apiResponse or eML makes errorCode null, so the command counts as
                    // accepted. requestVehicleData treats the same gap as a failure.
                    val errorCode = response.body.apiResponse?.eML?.errorCode
                    if (errorCode != null) {
                        dialogEvent.setValue(
                            Dialog.createApiErrorDialog(
                                dialogId,
                                ErrorInfo(apiCode, response.httpStatus, errorCode)
                            )
                        )
                        return null
                    }
                   AppLogger.debug("success")
                    // The body goes back to the caller. Any follow-up on the command, such as
                    // polling, is left to the caller.
                    return response.body
                }
                is ApiResult2.ShowDialog -> {
                    dialogEvent.setValue(
                        result.dialog
                    )
                }
                is ApiResult2.Navigate -> {
                    navigateEvent.setValue(
                        ActionOnlyNavDirections(
                            R.id.action_global_main
                        )
                    )
                }
                is ApiResult2.ErrorMessage -> {
                  dialogEvent.setValue(
                      result.dialog
                    )
                }
                is ApiResult2.Failure -> {
                dialogEvent.setValue(
                        result.dialog
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed. The method falls through to return null without
            // a dialog.
            AppLogger.error(e)
        } finally {
            AppLogger.debug("requestEconnect18RemoteControl end")
        }
        return null
    }

    /**
     * 完了画面へ遷移
     */
    fun finishRequest(param: MD76_RequestCompleteParam) {
        // Clears the loading indicator before navigating, so the busy state does not carry over to
        // the complete screen.
        loading.setValue(false)
        // param tells the complete screen which kind of request finished. pollingUpdate680 chooses
        // it from the request type.
        navigateEvent.setValue(ActionMU7601Battery18PhvFragmentToMU7602Before18PhvRequestCompleteFragment(param))
    }

    /**
     * 車両情報取得APIの結果をLiveDataにセットする。
     * ResponseからEMLだけ取得し、ドメイン項目に置き換え表示用LiveDataにセットする。
     *
     * @param context Activityコンテキスト(リソースから文字列を取得するために必要)
     * @param eML 車両情報取得APIのレスポンス
     */
    fun displayResponse(
        context: Context,
        subAccountInfo: VehicleInfoCache?,
        eML: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML) {
        try {
            AppLogger.debug("displayResponse start")
            val chargeInfo =eML.resChargeInfo
            // The time is parsed in the Asia/Tokyo zone here. pollingUpdate680Data parses the same
            // field with a null zone.
            val analyzeTime = chargeInfo?.dateTime?.let { parseZonedDateTime(it, ZoneId.of("Asia/Tokyo")) }
            val chargeInfo2 =eML.resChargeInfo2
            // Enum-like fields are read through their conv* properties, and only the resulting
            // code is kept. A missing resChargeInfo2 makes all of them null.
            val plugStatus = chargeInfo2?.convPlugStatus?.code
            val plugInInformationDisplayData = chargeInfo2?.convPlugInInformationDisplayData08?.code
            val SOCforDisplay = chargeInfo?.socforDisplay?.value?.toIntOrNull()
            val plugInChargeRemainingTime = chargeInfo?.plugInChargeRemainingTime?.value?.toIntOrNull()
            val connectorLockState = chargeInfo2?.convConnectorLockState?.code
            val fuelGageStateSignal = chargeInfo2?.fuelGageStateSignal
            val fuelGageIndicationSignal = chargeInfo2?.fuelGageIndicationSignal?.toIntOrNull()
            val batteryPowerSupplyRemainingTime = chargeInfo2?.batteryPowerSupplyRemainingTime?.toIntOrNull()
            val gasolinePowerSupplyRemainingTime = chargeInfo2?.gasolinePowerSupplyRemainingTime?.toIntOrNull()
            val plugInEVRange = chargeInfo?.plugInEVRange?.value?.toDoubleOrNull()
            val plugInEVDistanceSubtractionRate = chargeInfo2?.plugInEVDistanceSubtractionRate?.toDoubleOrNull()
            val chargeSettingType = chargeInfo2?.convChargeSettingType?.code
            val chargeWeekdaySelect = chargeInfo2?.convChargeWeekdaySelect?.code
            val chargeStartTime = chargeInfo2?.convChargeStartTime
            val chargeFinishTime = chargeInfo2?.convChargeFinishTime
            // Yields a three-state value. It is null when there is no subAccountInfo, true only
            // for an exact "TRUE", and false for any other flag, including "true" in lower case or
            // a null flag on an existing subAccountInfo.
            val vcdmAvailability = subAccountInfo?.solarEcuFlag?.equals("TRUE") ?: if(subAccountInfo != null) false else null
            // The arguments are positional and must follow the constructor order. The context
            // passed in is what updateChargeTopDisplay later uses to resolve every string
            // resource.
            val d = VehicleChargeInformation(
                context,
                analyzeTime,
                plugStatus,
                plugInInformationDisplayData,
                SOCforDisplay,
                plugInChargeRemainingTime,
                connectorLockState,
                fuelGageStateSignal,
                fuelGageIndicationSignal,
                batteryPowerSupplyRemainingTime,
                gasolinePowerSupplyRemainingTime,
                plugInEVRange,
                plugInEVDistanceSubtractionRate,
                chargeSettingType,
                chargeWeekdaySelect,
                chargeStartTime,
                chargeFinishTime,
                vcdmAvailability)
            // Set only after every field above has parsed without throwing.
            displayData.setValue(d)
        } catch (e: Exception) {
            // Any exception from parsing or construction is logged, and displayData keeps its
            // previous value.
            AppLogger.error(e)
        } finally {
            AppLogger.debug("displayResponse end")
        }
    }
    /**
     * 車両情報取得APIを、基準時刻より新しいデータが取得できるまでポーリングする
     * @param vin 入力されたVIN
     * @param accessToken 前の画面で取得したAccessToken
     * @param baseTime 基準時刻
     */
    suspend fun pollingUpdate680Data(
        vin: String,
        accessToken: String,
        baseTime: ZonedDateTime
    ) {
        // Uses the same API code as requestVehicleData but its own polling dialog id. It also
        // never touches loading.
        val apiCode = "BF029"
        val dialogId = "DIALOG_ID_POLLING_ECONNECT_18_GET_CAR_STATES_ERROR"
        try {
            AppLogger.debug("pollingUpdate680A start")
            val solarInfo = buildSolarInfo()
            // The first argument is null here rather than the empty string the other requests use,
            // and the remote control info is left out. The same request object is reused for every
            // attempt.
            val request = FUNC452_RequestGetEconnect18DataDownload(
                null,
                "",
                "",
                "",
                "",
                "",
                solarInfo
            )
            AppLogger.debug("pollingUpdate680A requestGetEConnect18VehicleData request $request")
            // 1 until 12 runs cnt from 1 to 11, so at most 11 requests are made. With the
            // 10-second pause between them, the method waits about 100 seconds plus request time
            // before giving up.
            for(cnt in 1 until 12){
                AppLogger.debug("pollingUpdate680A cnt:$cnt" )
                val response = dataRepository.requestDataDownload(vin, accessToken, request)
                AppLogger.debug("pollingUpdate680A requestGetEConnect18VehicleData response $response")
                val result = ApiResponseHandlers.handleSpuiApiForCar(apiCode, response, dialogId)
                AppLogger.debug("pollingUpdate680A requestGetEConnect18VehicleData result $result")
                when(result) {
                    is ApiResult2.Success -> {
                        // A Success whose response is not a SuccessResponse neither stops nor
                        // reports. The loop simply moves on to the next attempt.
                        if(response is SuccessResponse<FUNC452_ResponseGetEConnect18DataDownload>) {
                            // A bad HTTP status or result code ends the polling at once instead of
                            // retrying.
                            if( response.httpStatus != 200 ||  response.body.result.code != "000000"){
                                dialogEvent.setValue(
                                    Dialog.createApiErrorDialog(
                                        dialogId,
                                        ErrorInfo(apiCode, response.httpStatus, response.body.result.code)
                                    )
                                )
                                return
                            }
                            val errorCode = response.body.apiResponse?.eML?.errorCode
                            if (errorCode != null) {
                                dialogEvent.setValue(
                                    Dialog.createApiErrorDialog(
                                        dialogId,
                                        ErrorInfo(apiCode, response.httpStatus, errorCode)
                                    )
                                )
                                return
                            }
                            // A missing dateTime leaves responseDate null, which counts as "not
                            // yet updated", so polling continues.
                            val responseDate = response.body.apiResponse?.eML?.resChargeInfo?.dateTime?.let { parseZonedDateTime(it, null) }
                            AppLogger.debug("pollingUpdate680A requestGetEConnect18VehicleData responseDate:$responseDate" )
                            // The data must be strictly newer. For example, a base time and a
                            // response time that are both 10:00:00 still trigger another attempt.
                            if (responseDate != null && baseTime.isBefore(responseDate))
                            {
                                val eml = response.body.apiResponse?.eML
                                // Fresh data without a plug status is reported as E10001 and ends
                                // the polling rather than retrying.
                                if (eml?.resChargeInfo2?.plugStatus != null) {
                                    AppLogger.debug("pollingUpdate680A requestGetEConnect18VehicleData $apiCode success")
                                    // This is the only success exit. The EML goes to observers,
                                    // and the loading indicator is left alone.
                                    emlResponse.setValue(eml)
                                    return
                                }
                                AppLogger.debug("pollingUpdate680A requestGetEConnect18VehicleData $apiCode No PlugStatus.")
                                dialogEvent.setValue(
                                    Dialog.DialogInfo(
                                        dialogId,
                                        MessageId.E10001,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                )
                                return
                            }
                        }
                    }
                    is ApiResult2.ShowDialog ->{
                        // Every outcome other than Success stops the polling at the first
                        // occurrence, with no retry.
                        dialogEvent.setValue(result.dialog)
                        return
                    }
                    is ApiResult2.Navigate -> {
                        navigateEvent.setValue(
                            ActionOnlyNavDirections(
                                R.id.action_global_main
                            )
                        )
                        return
                    }
                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.setValue(result.dialog)
                        return
                    }
                    is ApiResult2.Failure -> {
                        dialogEvent.setValue(result.dialog)
                        return
                    }
                }
                // Skips the pause after the 11th attempt, so the timeout dialog appears right
                // after the last response.
                if(cnt < 11) {
                    AppLogger.debug("pollingUpdate680A - 次のリクエストまで、少し待ちます")
                    delay(10000L)
                }
            }
            // Reached only when all 11 attempts returned data that was not newer than baseTime.
            AppLogger.warn("pollingUpdate680A retry error")
            dialogEvent.setValue(
                Dialog.DialogInfo(
                    dialogId,
                    MessageId.E20023,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        } catch (e: Exception) {
            // Exceptions are logged and swallowed. No dialog is shown.
            AppLogger.exception(e)
        } finally {
            AppLogger.debug("pollingUpdate680A end")
        }
    }


    /**
     * 車両情報より、画面表示データを作成してLiveDataにセットする
     * @param before18VehicleInfo 車両情報の前回値
     */
    fun updateChargeTopDisplay(before18VehicleInfo: VehicleChargeInformation) {
        // Builds the whole screen state from before18VehicleInfo alone, without any network call.
        // Every text is resolved through before18VehicleInfo.context, so a null context leaves the
        // texts null while the boolean flags are still computed.
        AppLogger.debug("selectBatteryState start")
        // Plug status decides the state: EV/HV feeding and StopPower give InExternalFeeding, the four charging states give
        // InPowerReceiving, and V2hMode gives V2Hmode. TimerWaiting, any other value and null fall to None.
        val batteryState = when (before18VehicleInfo.plugStatus) {
            PlugStatus.EvFeedingPower, PlugStatus.HvFeedingPower, PlugStatus.StopPower -> {
                MU76_01_BatteryState.InExternalFeeding
            }

            PlugStatus.Charging, PlugStatus.StopCharging, PlugStatus.FastCharging, PlugStatus.StopFastCharging -> {
                MU76_01_BatteryState.InPowerReceiving
            }

            PlugStatus.V2hMode -> {
                MU76_01_BatteryState.V2Hmode
            }

            else -> MU76_01_BatteryState.None
        }
        AppLogger.debug("getChargeTopDisplayData batteryState:$batteryState")
        // This branches on the declaration position of MU76_01_BatteryState, so reordering its
        // entries changes which buttons appear. Position 0 shows only the feeding button, enabled
        // for EV or HV feeding. Position 2 shows no button. Any other position shows only the
        // charge button, enabled just for TimerWaiting.
        val buttonDisplayData = when (batteryState.ordinal) {
            0 -> ChargeButtonDisplayData(
                feedingButton = DialogData(
                    true,
                    before18VehicleInfo.plugStatus == PlugStatus.EvFeedingPower || before18VehicleInfo.plugStatus == PlugStatus.HvFeedingPower
                )
            )
            2 -> ChargeButtonDisplayData()
            else -> ChargeButtonDisplayData(
                chargeButton = DialogData(true, before18VehicleInfo.plugStatus == PlugStatus.TimerWaiting)
            )
        }
        // Falls back to the empty-time resource when formatTime returns null. Without a context,
        // that fallback is null too.
        val chargeStartTimeText = before18VehicleInfo.formatTime(before18VehicleInfo.chargeStartTime) ?: before18VehicleInfo.context?.getString(R.string.time_format_empty)
        val chargeFinishTimeText = before18VehicleInfo.formatTime(before18VehicleInfo.chargeFinishTime) ?: before18VehicleInfo.context?.getString(R.string.time_format_empty)
        // This has the same positional dependence. Position 0 gives the default control. Positions
        // 1 and 2 show the next-charge message with its dialog hidden and disabled. Any other
        // shows it with the dialog visible, enabled only for charge setting types 2, 3 and 4 (end time, with pre-air-con, time zone).
        val nextChargeMessageData = when (batteryState.ordinal) {
            0 -> ChargeTopButtonDisplayControl()
            // nextChargeMessage returns a pair, destructured here into a title and a message for
            // the control.
            1, 2 -> before18VehicleInfo.nextChargeMessage(batteryState, chargeStartTimeText, chargeFinishTimeText).let { (title,m) ->
                ChargeTopButtonDisplayControl(true, title, m, DialogData(false, false))
            }
            else -> before18VehicleInfo.nextChargeMessage(batteryState, chargeStartTimeText, chargeFinishTimeText).let { (title,m) ->
                val isSettingTypeEnabled = when (before18VehicleInfo.chargeSettingType) {
                    ChargeSettingType.ChargeEndTimeSetting, ChargeSettingType.ChargingAndPreAirConEndTimeSetting, ChargeSettingType.ChargingTimeZoneSettingReserved -> true
                    else -> false
                }
                ChargeTopButtonDisplayControl(true, title, m, DialogData(true, isSettingTypeEnabled))
            }
        }
        // True for every battery state except InExternalFeeding, including None.
        val is710A = batteryState != MU76_01_BatteryState.InExternalFeeding
        val evTravelDistanceMessage =
            before18VehicleInfo.plugInEVRange?.let {
                try {
                    // The range is floored and must fall within 0..4096. For example, 35.9 shows
                    // as 35, and -0.5 floors to -1 and gets the error text. Huge values are
                    // clamped by toInt to Int.MAX_VALUE and are also rejected.
                    val v = floor(it).toInt()
                    if (v in 0..4096) {
                        before18VehicleInfo.context?.getString(
                            R.string.mu76_01_text_EvTravelDistanceMessage,
                            v
                        )
                    } else {
                        AppLogger.warn("getEvRangeWithoutAirCon 範囲外:$v")
                        null
                    }
                } catch (e: Exception) {
                    AppLogger.error(e)
                    null
                }
            } ?: before18VehicleInfo.context?.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage)

        val evTravelDistanceMessageWithACOFF =
            before18VehicleInfo.plugInEVRange?.let { evRange -> before18VehicleInfo.plugInEVDistanceSubtractionRate?.let {
                try {
                    // The rate is treated as a percentage to subtract. For example, a range of
                    // 40.0 with a rate of 25.0 gives floor(75 * 40 / 100) = 30. A rate above 100
                    // gives a negative value, which the range check then rejects.
                    val v = floor((100.0 - it) * evRange / 100.0).toInt()
                    if (v in 0..4096) {
                        before18VehicleInfo.context?.getString(
                            R.string.mu76_01_text_EvTravelDistanceACMessage,
                            v
                        )
                    } else {
                        AppLogger.warn("getEvRangeWithAirCon 範囲外:$v")
                        null
                    }
                } catch (e: Exception) {
                    AppLogger.error(e)
                    null
                }
            }}?: before18VehicleInfo.context?.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage)

        // 充電曜日設定の表示制御
        val chargeWeekdaySelectData = try {
            // The remaining charge time is offered only while charging (Charging or FastCharging). The visibility flag is true
            // exactly when the text is non-null.
            if((before18VehicleInfo.plugStatus == PlugStatus.Charging) || (before18VehicleInfo.plugStatus == PlugStatus.FastCharging) ){
                // The flag is true exactly when describeChargedTime returns a text.
                before18VehicleInfo.describeChargedTime().let { Pair(it != null, it)}
            }else  Pair(false, null)
        } catch (e: Exception) {
            AppLogger.error(e)
            Pair(false, null)
        }


        // 給電中メッセージの表示制御
        val powerSupplyMessageData = try {
            // Only EV feeding uses the battery supply time and only HV feeding the gasoline one. The flag
            // mirrors whether the text exists.
            when (before18VehicleInfo.plugStatus) {
                PlugStatus.EvFeedingPower -> {
                    // describePowerSupplyEvTime returning null hides the message. A non-null text
                    // shows it.
                    before18VehicleInfo.describePowerSupplyEvTime().let {
                        Pair(
                            it != null,
                            it
                        )
                    }
                }
                PlugStatus.HvFeedingPower -> {
                    before18VehicleInfo.describeHvPowerSupplyTime().let {
                        Pair(
                            it != null,
                            it
                        )
                    }
                }
                else -> Pair(false, null)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            Pair(false, null)
        }
        // Without a context, both the pattern and the empty message are null. ofPattern then
        // throws on the null pattern, the catch yields null, and the fallback is null too.
        val dateTimeFormat = before18VehicleInfo.context?.getString(R.string.date_time_format)
        val dateTimeEmptyMessage = before18VehicleInfo.context?.getString(R.string.date_time_format_empty)
        val analyzeTimeMessage = before18VehicleInfo.updateZoneTime?.let {
            try {
                // Always formats in Asia/Tokyo, whatever zone updateZoneTime carries.
                DateTimeFormatter.ofPattern(dateTimeFormat).withZone(ZoneId.of("Asia/Tokyo")).format(it)
            } catch (e: Exception) {
                AppLogger.error(e)
                null
            }
        } ?: dateTimeEmptyMessage
        // This catch returns null without logging, unlike the neighbouring blocks.
        val executionResultMessage = try {
            AppLogger.debug("getExecutionResultMessage plugStatus:${before18VehicleInfo.plugStatus}")
            // The message depends on both plugStatus and plugInInformationDisplayData08. Unlisted
            // combinations, and statuses other than StopPower, StopCharging and StopFastCharging, give no message.
            val index = when (before18VehicleInfo.plugStatus) {
                PlugStatus.StopPower -> {
                    when (before18VehicleInfo.plugInformationDisplayData) {
                        PlugInInformationDisplayData08.PowerSupplyLowBattery -> R.string.mu76_01_execution_result_message_low_soc
                        PlugInInformationDisplayData08.PowerSupplyLowGasoline -> R.string.mu76_01_text_chargingMessage_09
                        else -> null
                    }
                }
                PlugStatus.StopCharging -> {
                    when (before18VehicleInfo.plugInformationDisplayData) {
                        PlugInInformationDisplayData08.AcChargeComplete,
                        PlugInInformationDisplayData08.AcChargeStopBattery,
                        PlugInInformationDisplayData08.AcChargeStopAntiFreezeMode -> R.string.mu76_01_text_chargingMessage_01
                        PlugInInformationDisplayData08.AcChargeFailureStop -> R.string.mu76_01_text_chargingMessage_02
                        PlugInInformationDisplayData08.AcChargeStopHighUserConsumption -> R.string.mu76_01_text_chargingMessage_03
                        PlugInInformationDisplayData08.AcChargeStopOperationUser -> R.string.mu76_01_text_chargingMessage_04
                        PlugInInformationDisplayData08.AcChargeStopPowerOutage -> R.string.mu76_01_text_chargingMessage_05
                        PlugInInformationDisplayData08.AcChargeStopPowerDecreases -> R.string.mu76_01_text_chargingMessage_06
                        PlugInInformationDisplayData08.AcChargeStopSystematicFactors -> R.string.mu76_01_text_chargingMessage_07
                        else -> null
                    }
                }
                PlugStatus.StopFastCharging -> {
                    when (before18VehicleInfo.plugInformationDisplayData) {
                        PlugInInformationDisplayData08.RapidChargeComplete,
                        PlugInInformationDisplayData08.RapidChargeStopBattery -> R.string.mu76_01_text_chargingMessage_01
                        PlugInInformationDisplayData08.RapidChargeFailureStop -> R.string.mu76_01_text_chargingMessage_02
                        PlugInInformationDisplayData08.RapidChargeStopOver60min -> R.string.mu76_01_text_chargingMessage_08
                        else -> null
                    }
                }
                else -> null
            }
            // The resource id is resolved only when one was chosen and a context is present.
            index?.let { resId -> before18VehicleInfo.context?.getString(resId) }
        } catch (e: Exception) {
            null
        }
        val batteryStateMessage = try {
            AppLogger.debug("getBatteryStates start")
            // The three Stop statuses give no state text here. For those statuses the execution
            // result message above is the one that can be set.
            val index = when (before18VehicleInfo.plugStatus) {
                PlugStatus.EvFeedingPower -> R.string.mu76_01_text_plugStatus_05
                PlugStatus.HvFeedingPower -> R.string.mu76_01_text_plugStatus_06
                PlugStatus.Charging -> R.string.mu76_01_text_plugStatus_02
                PlugStatus.FastCharging -> R.string.mu76_01_text_plugStatus_03
                PlugStatus.V2hMode -> R.string.mu76_01_text_plugStatus_04
                PlugStatus.TimerWaiting -> R.string.mu76_01_text_plugStatus_01
                else -> null
            }
            index?.let { resId -> before18VehicleInfo.context?.getString(resId) }
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        }
        val connectorStateMessage = try {
            AppLogger.debug("getConnectorStates connectorLockState:${before18VehicleInfo.connectorLockState}")
            // Connected lock states (codes 4 to 8) give message 01. Any other value, null included, gives 02, so
            // this text is non-null whenever a context is present.
            val index = when (before18VehicleInfo.connectorLockState) {
                ConnectorLockState.AcConnected,
                ConnectorLockState.AcConnectedAndLocked,
                ConnectorLockState.VpcConnected,
                ConnectorLockState.VpcConnectedAndLocked,
                ConnectorLockState.DcConnected -> R.string.mu76_01_text_connectorStatusMessage_01
                else -> R.string.mu76_01_text_connectorStatusMessage_02
            }
            // index is never null here, so the let only resolves the string, and it yields null
            // only when the context is null.
            index.let { resId -> before18VehicleInfo.context?.getString(resId) }
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        }
        // Only HV feeding with a Confirmed fuel gauge signal sets this flag.
        val executionResultExistFlag = before18VehicleInfo.plugStatus == PlugStatus.HvFeedingPower && before18VehicleInfo.fuelGageStateSignal == FuelGageStateSignal.Confirmed
        // Arguments are positional and must follow the constructor order of ChargeTopDisplayData.
        // A null isSolarEcu is passed as false; visibleEvRangeWithAirCon stays false.
        val uiData =
                ChargeTopDisplayData(
                    analyzeTimeMessage,
                    executionResultMessage,
                    batteryStateMessage,
                    connectorStateMessage,
                    chargeWeekdaySelectData.first, chargeWeekdaySelectData.second,
                    powerSupplyMessageData.first, powerSupplyMessageData.second,
                    buttonDisplayData.feedingButton.isVisible, buttonDisplayData.feedingButton.isEnabled,
                    buttonDisplayData.chargeButton.isVisible, buttonDisplayData.chargeButton.isEnabled,
                    is710A,
                    evTravelDistanceMessage,
                    evTravelDistanceMessageWithACOFF, false,
                    executionResultExistFlag,
                    nextChargeMessageData.enabled,
                    nextChargeMessageData.title,
                    nextChargeMessageData.message,
                    nextChargeMessageData.dialogData.isVisible,
                    nextChargeMessageData.dialogData.isEnabled,
                    before18VehicleInfo.isSolarEcu == true)
        // The debug log prints the whole display object.
        AppLogger.debug("chargeTopDisplayData:$uiData")
        // LiveData.setValue must run on the main thread. Through the SavedStateHandle, this also
        // stores the value for restoration.
        chargeTopDisplayData.setValue(uiData)
        AppLogger.debug("selectBatteryState end")
    }



    /**
     * 車両情報取得APIリクエストのソーラー情報を作成する(当月を含む直近6か月分)
     * @return FUNC452_RequestGetEconnect18DataDownloadSolarInfo 作成に失敗した場合はnull
     */
    fun buildSolarInfo(): FUNC452_RequestGetEconnect18DataDownloadSolarInfo? {
        // Any exception while building yields null, and callers then send their request with no
        // solar info.
        return try {
            val list: MutableList<FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth> = ArrayList()
            // Each entry is the year and month as six digits, in the form yyyyMM.
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMM")
            // Months are counted in the Asia/Tokyo zone, so near a month boundary the current
            // month can differ from the device's local one.
            val now: ZonedDateTime = ZonedDateTime.now(ZoneId.of("Asia/Tokyo"))
            var i = 5
            // i runs from 5 down to 0, giving six entries ordered oldest first and ending with the
            // current month. minusMonths crosses year boundaries, so a current month of January
            // starts the list at August of the previous year.
            while (i >= 0) {
                val month: ZonedDateTime = now.minusMonths(i.toLong())
                val formatted: String? = month.format(formatter)
                list.add(
                    FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth(
                        formatted
                    )
                )
                i--
            }
            AppLogger.debug("getSolarRequest list:$list")
            FUNC452_RequestGetEconnect18DataDownloadSolarInfo(list)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * リモート操作の結果が得られるまで車両情報取得APIをポーリングする。
     * @param vin 入力されたVIN
     * @param accessToken 前の画面で取得したAccessToken
     * @param remoteControlRequestType リクエストに設定するリモート操作種別
     * @param remoteChargeRequestType 依頼内容(充電開始・給電停止など)
     */
    suspend fun pollingUpdate680(
        vin: String,
        accessToken: String,
        remoteControlRequestType: String?,
        remoteChargeRequestType: String
    ) {
        // Default completion parameter, used for every request type except "BF029_STOP_SUPPLY".
        val externalFeedingParam = MD76_RequestCompleteParam.StartPowerReceiving
        val apiCode = "BF029"
        val dialogId = "DIALOG_ID_POLLING_ECONNECT_18_GET_CAR_STATES_ERROR"
        try {
            AppLogger.debug("polling680A start")
            val solarInfo = buildSolarInfo()
            // Unlike the other fetches, this request carries remoteControlRequestType, so the
            // response includes the status of that remote operation.
            val request = FUNC452_RequestGetEconnect18DataDownload(
                "",
                "",
                "",
                "",
                "",
                "",
                solarInfo,
                FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo(
                    remoteControlRequestType
                )
            )
            AppLogger.debug("polling680A requestGetEConnect18VehicleData request $request")
            // Same budget as pollingUpdate680Data: at most 11 requests with a 10-second pause
            // between them.
            for(cnt in 1 until 12){
                AppLogger.debug(" polling680A cnt:$cnt" )
                val response = dataRepository.requestDataDownload(vin, accessToken, request)
                AppLogger.debug("polling680A requestGetEConnect18VehicleData response $response")
                val result = ApiResponseHandlers.handleSpuiApiForCar(apiCode, response, dialogId)
                AppLogger.debug("polling680A requestGetEConnect18VehicleData result $result")
                when(result) {
                    is ApiResult2.Success -> {
                        if(response is SuccessResponse<FUNC452_ResponseGetEConnect18DataDownload>) {
                            // A bad HTTP status or result code ends the polling at once instead of
                            // retrying.
                            if( response.httpStatus != 200 || response.body.result.code != "000000"){
                                dialogEvent.setValue(
                                    Dialog.createApiErrorDialog(
                                        dialogId,
                                        ErrorInfo(apiCode, response.httpStatus, response.body.result.code)
                                    )
                                )
                                return
                            }
                            val errorCode = response.body.apiResponse?.eML?.errorCode
                            if (errorCode != null) {
                                dialogEvent.setValue(
                                    Dialog.createApiErrorDialog(
                                        dialogId,
                                        ErrorInfo(apiCode, response.httpStatus, errorCode)
                                    )
                                )
                                return
                            }
                            // A missing apiResponse, eML or resRemoteControlInfo leaves this null,
                            // which falls into the else branch below.
                            val commandStatus = response.body.apiResponse?.eML?.resRemoteControlInfo?.commandStatus
                            AppLogger.debug("requestGetEConnect18VehicleData $apiCode success commandStatus:$commandStatus" )
                            when(commandStatus) {
                                // On Wait, the short delay runs and the loop then also takes the
                                // 10-second pause below, so each waiting response costs about 10
                                // seconds.
                                CommandStatus.Wait.value -> delay(12L)
                                // The message depends on both the requested operation and the
                                // result code reported with the error.
                                CommandStatus.ErrorEnd.value -> {
                                    dialogEvent.setValue(
                                        Dialog.DialogInfo(dialogId,
                                            getErrorMessageByResRemoteControlInfoResult(
                                                remoteChargeRequestType,
                                                response.body.apiResponse!!.eML!!.resRemoteControlInfo!!.getResultCharging()),
                                            Dialog.TAG.ERROR_DIALOG))
                                    return
                                }
                                // Only "BF029_START_CHARGING" and "BF029_STOP_SUPPLY" have their
                                // own message IDs. Every other request type gets E10001.
                                CommandStatus.TimeOut.value -> {
                                    val dialogIdForTimeOut = when(remoteChargeRequestType){
                                        "BF029_START_CHARGING" -> MessageId.E20012
                                        "BF029_STOP_SUPPLY" -> MessageId.E20016
                                        else -> MessageId.E10001
                                    }
                                    dialogEvent.setValue(
                                        Dialog.DialogInfo(dialogId,dialogIdForTimeOut,Dialog.TAG.ERROR_DIALOG))
                                    return
                                }
                                CommandStatus.NormalEnd.value -> {
                                    // The condition reduces to remoteChargeRequestType ==
                                    // "BF029_STOP_SUPPLY". For example, "BF029_STOP_SUPPLY" gives
                                    // StopExternalFeeding, while "BF029_START_CHARGING" or any
                                    // other value gives StartPowerReceiving.
                                    finishRequest(if(remoteChargeRequestType != "BF029_START_CHARGING" && remoteChargeRequestType == "BF029_STOP_SUPPLY")
                                        MD76_RequestCompleteParam.StopExternalFeeding else externalFeedingParam)
                                    return
                                }
                                else -> return
                            }
                        }
                    }
                    is ApiResult2.ShowDialog -> {
                        // Every outcome other than Success stops the polling at the first
                        // occurrence.
                        dialogEvent.setValue(result.dialog)
                        return
                    }
                    is ApiResult2.Navigate -> {
                            navigateEvent.setValue(
                                ActionOnlyNavDirections(
                                    R.id.action_global_main
                                )
                            )
                        return
                    }
                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.setValue(result.dialog)
                        return
                    }
                    is ApiResult2.Failure -> {
                        dialogEvent.setValue(result.dialog)
                        return
                    }
                }
                // Skips the pause after the 11th attempt.
                if(cnt < 11) {
                    AppLogger.debug("polling680A - 次のリクエストまで、少し待ちます")
                    delay(10000L)
                }
            }
            // リトライ回数を超えた場合
            val dialogIdForError = when(remoteChargeRequestType){
                "BF029_START_CHARGING" -> MessageId.E20012
                "BF029_STOP_SUPPLY" -> MessageId.E20016
                else -> MessageId.E10001
            }
            dialogEvent.setValue(
                Dialog.DialogInfo(dialogId,dialogIdForError,
                    Dialog.TAG.ERROR_DIALOG))
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, and no dialog is shown.
            AppLogger.exception(e)
        } finally {
            AppLogger.debug("polling680A end")
        }
    }
}
