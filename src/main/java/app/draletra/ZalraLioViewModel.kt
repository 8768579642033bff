/*
 * Runs a vehicle charge-reservation edit screen. The user's choice lives in editData, which
 * buildRemoteControlRequest turns into a timer-change command for requestRemoteControl to send.
 * pollVehicleData then asks the vehicle-data endpoint again and again, carrying a dataReqId and a
 * six-month solar list from buildSolarRequest, until the command reports a final status. Both
 * network methods check each response in the same order: the shared SPUI handler result, then HTTP
 * status and result code, then an error code nested in the body. Exceptions are caught rather than
 * thrown to the caller, and outcomes go out through dialogEvent, navigateEvent and loading, which
 * come from ChargeViewModelBase along with dataRepository.
 */
package app.draletra

import androidx.lifecycle.SavedStateHandle
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.memory.MessageFormatter
import app.veldevex.SuccessResponse
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZoneId
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadSolarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControlCommandTrans
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC453_ResponseEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.CancellationException
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.format.DateTimeFormatter
import charge.ChargeViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 2018PHV充電予約ViewModel
 *
 */
class ZalraLioViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : ChargeViewModelBase(
    dataRepository, state
) {

    //充電予約データ(2018PHV)
    val editData = state.getLiveData<MU76_04_ChargeReserve18PhvData>("editData")

    // 画面の遷移元 NOTE: 現状固定のINSERTを保持しておく
    val referrer = state.getLiveData<SettingReferrer>("referrer", SettingReferrer.INSERT)

    // プッシュ通知 ON/OFF状態
    val pushNotifyState = state.getLiveData("pushNotifyState", false)

    val events = SingleLiveEvent<LocalTime>()


    // ------------------------------------------------------------------------
    // リクエスト制御
    // ------------------------------------------------------------------------

    /**
     * eConnect18 遠隔操作リクエスト
     */
    suspend fun requestRemoteControl(
        vin: String,
        token: String,
        requestData: FUNC453_RequestEconnect18RemoteControl
    ): FUNC453_ResponseEconnect18RemoteControl? {
        // リクエストデータをログ表示
        AppLogger.ErrorLogger.log("requestEconnect18RemoteControl start :$requestData")

        // Both values go to the shared handler and into every ErrorInfo and dialog built below, so
        // all error dialogs from this request share one tag.
        val recvDialogId = "BF030"
        val errorTag = "DIALOG_ID_ECONNECT_18_REMOTE_CONTROL_ERROR"
        try {
            // リクエスト送信・レスポンス待機
            val response =
                dataRepository.sendRemoteControl(vin, token, requestData) as SpuiApiResponse<*>
            AppLogger.ErrorLogger.log("requestEconnect18RemoteControl response $response")

            // The shared handler sorts the raw response into one ApiResult2 case. Only Success
            // goes on to the body checks here; every other case sets a navigation or dialog event
            // and falls through to return null.
            val resultHandler =
                ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    recvDialogId,
                    response,
                    errorTag)
            AppLogger.ErrorLogger.log("requestEconnect18RemoteControl result $resultHandler")

            when (resultHandler) {
                is ApiResult2.Success -> {
                    // A Success result that is not a SuccessResponse returns null without showing
                    // any dialog.
                    if (response !is SuccessResponse<*>) return null

                    val responseBody =
                        response.body as FUNC453_ResponseEconnect18RemoteControl

                    // 200以外の応答はエラーとする
                    if (response.httpStatus != 200 || responseBody.result.code != "000000") {
                        val errorInfo = ErrorInfo(
                            recvDialogId,
                            response.httpStatus,
                            responseBody.result.code
                        )
                        dialogEvent.value = Dialog.DialogFactory.create(
                            errorTag,
                            errorInfo
                        )
                        return null
                    }
                    // Even with status 200 and code "000000", a non-null error code inside the
                    // body marks the command as failed. Its dialog uses that nested code, not the
                    // top-level result code.
                    val errorCode = responseBody.apiResponse?.eml?.errorCode
                    // エラーコードがnull以外の場合はエラーとする
                    if (errorCode != null) {
                        val errorInfo = ErrorInfo(
                            recvDialogId,
                            response.httpStatus,
                            errorCode
                        )
                        dialogEvent.value = Dialog.DialogFactory.create(
                            errorTag,
                            errorInfo
                        )
                        return null
                    }

                    AppLogger.ErrorLogger.log("success")
                    // This is the only path that returns a non-null body. Callers can treat null
                    // as "already reported to the user".
                    return responseBody
                }

                is ApiResult2.Navigate -> {
                    // The handler asked to leave the flow, so this sends the user back to the main
                    // destination, and the method still returns null.
                    navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_global_main)
                }

                is ApiResult2.ShowDialog -> {
                    dialogEvent.value = resultHandler.dialogData
                }

                is ApiResult2.ErrorMessage -> {
                    dialogEvent.value = resultHandler.message
                }

                is ApiResult2.Failure -> {
                    dialogEvent.value = resultHandler.error
                }
            }
        } catch (ex: Exception) {
            // Every exception is logged. Cancellation is logged but gets no dialog, because it
            // comes from the coroutine being cancelled, not from a request failure. In both cases
            // the exception is not rethrown, so the method returns null.
            AppLogger.ErrorLogger.logException(ex)
            if (ex !is CancellationException) {
                dialogEvent.value = Dialog.DialogData(
                    errorTag,
                    MessageId.E20020,
                    Dialog.TAG.ERROR_DIALOG
                )
            }
        } finally {
            AppLogger.ErrorLogger.log("requestEconnect18RemoteControl end")
        }

        return null
    }

    /**
     * 2018PHV充電情報取得リクエスト送信
     * ポーリング
     *  10秒に1回のペースで最大11回繰り返す
     */
    suspend fun pollVehicleData(
        vin: String,
        accessToken: String,
        dataReqId: String?,
        pushNotifyState: String,
    ) {
        // Both values play the same role as in requestRemoteControl but are fixed to the polling
        // request, so polling errors show under their own tag.
        val recvDialogId = "BF029"
        val errorTag = "DIALOG_ID_POLLING_ECONNECT_18_GET_CAR_STATES_ERROR"
        val e = AppLogger.ErrorLogger
        try {
            e.log("polling680A start")

            // The request is built once and sent unchanged on every attempt. Only solarInfo and
            // remoteControlInfo carry content, and solarInfo is null if buildSolarRequest failed.
            val requestData = FUNC452_RequestGetEconnect18DataDownload(
                position = "",
                chargeInfo = "",
                preAcInfo = "",
                driveMonitor = "",
                chargeInfo2 = "",
                preAcInfo2 = "",
                solarInfo = buildSolarRequest(),
                remoteControlInfo = FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo(dataReqId)
            )

            e.log("polling680A requestGetEConnect18VehicleData request $requestData")

            // The counter starts at 1, and the loop leaves only through a break. Each attempt that
            // reaches the bottom without a break waits 10 s and increments, so attempt 11 is the
            // last one sent.
            var cnt = 1
            while (cnt in 1..11) {
                e.log("polling680A cnt:$cnt")
                val response1 = dataRepository.requestDataDownload(
                    vin,
                    accessToken,
                    requestData
                ) as SpuiApiResponse<*>
                e.log("polling680A requestGetEConnect18VehicleData response $response1")

                val resultHandler =
                    ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                        recvDialogId,
                        response1,
                        errorTag)
                e.log("polling680A requestGetEConnect18VehicleData result $resultHandler")

                // Each case except Success ends polling at once. A Success whose response is not a
                // SuccessResponse skips the body checks and is simply retried after the usual
                // wait.
                when (resultHandler) {
                    is ApiResult2.Success -> {
                        // SuccessResponse以外の場合は次のリクエストへ進む
                        if (response1 is SuccessResponse<*>) {
                            val responseBody =
                                response1.body as FUNC452_ResponseGetEConnect18DataDownload

                            // 200以外の応答はエラーとする
                            if (response1.httpStatus != 200 || responseBody.result.code != "000000") {
                                val errorInfo = ErrorInfo(
                                    recvDialogId,
                                    response1.httpStatus,
                                    responseBody.result.code
                                )
                                dialogEvent.value = Dialog.DialogFactory.create(
                                    errorTag,
                                    errorInfo
                                )
                                break
                            }
                            // The nested error code is read through eML here, where the
                            // remote-control response uses eml. Either way, a non-null value stops
                            // polling with an error dialog.
                            val errorCode = responseBody.apiResponse?.eML?.errorCode
                            // エラーコードがnull以外の場合はエラーとする
                            if (errorCode != null) {
                                val errorInfo = ErrorInfo(
                                    recvDialogId,
                                    response1.httpStatus,
                                    errorCode
                                )
                                dialogEvent.value = Dialog.DialogFactory.create(
                                    errorTag,
                                    errorInfo
                                )
                                break
                            }

                            val commandStatus =
                                responseBody.apiResponse?.eML?.resRemoteControlInfo?.commandStatus
                            e.log("requestGetEConnect18VehicleData $recvDialogId success commandStatus:$commandStatus")

                            // While the vehicle still reports Wait, the loop pauses 12 ms and then
                            // drops through to the 10 s wait below. For example, Wait on attempts
                            // 1 to 11 ends in the timeout dialog after about 100 s of waiting.
                            if (commandStatus == FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus.Wait.value) {
                                delay(12L)
                            } else {
                                // Any status other than Wait ends polling. ErrorEnd, TimeOut and
                                // NormalEnd each get their own handling, while null or any other
                                // value breaks with no dialog and no navigation.
                                if (commandStatus == FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus.ErrorEnd.value) {
                                    // エラー レスポンス値表示
                                    val id = getErrorMessageByResRemoteControlInfoResult(
                                        pushNotifyState,
                                        responseBody.apiResponse!!.eML!!.resRemoteControlInfo!!.getResultCharging()
                                    )
                                    // The message id depends on the push-notify string passed in,
                                    // not the pushNotifyState LiveData, and on the charging
                                    // result. The !! chain holds because commandStatus matched
                                    // ErrorEnd after being read through that same chain.
                                    dialogEvent.value = Dialog.DialogData(
                                        errorTag,
                                        id,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                } else if (commandStatus == FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus.TimeOut.value) {
                                    //タイムアウトエラー
                                    dialogEvent.value = Dialog.DialogData(
                                        errorTag,
                                        MessageId.E20020,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                } else if (commandStatus == FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus.NormalEnd.value) {
                                    // 正常終了
                                    finishEditing()
                                }
                                break
                            }
                        }
                    }

                    is ApiResult2.Navigate -> {
                        navigateEvent.value =
                            ActionOnlyNavDirections(R.id.action_global_main)
                        break
                    }

                    is ApiResult2.ShowDialog -> {
                        dialogEvent.value = resultHandler.dialogData
                        break
                    }

                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.value = resultHandler.message
                        break
                    }

                    is ApiResult2.Failure -> {
                        dialogEvent.value = resultHandler.error
                        break
                    }
                }
                // Only attempts that did not break reach here. Attempts 1 to 10 wait 10 s and
                // retry; attempt 11 shows E20020 as a retry timeout.
                if (cnt < 11) {
                    e.log("polling680A - 次のリクエストまで、少し待ちます")
                    delay(10000L)
                    ++cnt
                    continue
                } else {
                    // リトライのタイムアウトエラー
                    e.warn("polling680A retry error")
                    dialogEvent.value =
                        Dialog.DialogData(
                            errorTag,
                            MessageId.E20020,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    break
                }
            }
        } catch (ex: Exception) {
            e.logError(ex)
            // Cancellation, for example when viewModelScope is cleared mid-delay, is logged
            // without a dialog. Any other exception shows E20020 and ends polling.
            if (ex !is CancellationException) {
                dialogEvent.value = Dialog.DialogData(
                    errorTag,
                    MessageId.E20020,
                    Dialog.TAG.ERROR_DIALOG
                )
            }
        } finally {
            e.log("polling680A end")
        }
    }

    /* Service */

    fun chargeSettingIndex(chargeSetting: Int?): Int {
        // 共通の設定充電方法
        val chargeSettingType: DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType? =
            DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType.values()
                .findLast { it.code == chargeSetting }

        // ChargeSettingType codes map to screen indices 0 to 3. A code with no matching type, or a
        // null chargeSetting, falls to the else branch and becomes 0.
        val chargeSettingIndex = when (chargeSettingType) {
            // 今すぐ充電
            DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType.ImmediatelyCharge -> 0
            // 予約充電
            DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType.ChargingStartTimeSet -> 1
            // おでかけ充電
            DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType.ChargeEndTimeSetting -> {
                2
            }
            // 省エネ電気モード
            DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType.ChargingTimeZoneSettingReserved -> {
                3
            }
            else -> 0
        }

        // 予約充電を選択しているか否か
        val isScheduledCharging =
            chargeSettingIndex == 1 || chargeSettingIndex == 2

        // 予約充電を選択している場合は1
        return when (isScheduledCharging) {
            // Only indices 1 and 2 count as scheduled charging. For example, ChargingStartTimeSet
            // gives 1 and returns 1, while ChargingTimeZoneSettingReserved gives 3 and returns 0.
            true -> 1
            else -> 0
        }
    }

    /**
     * 2018PHV充電予約設定変更リクエストデータ作成
     */
    fun buildRemoteControlRequest(): FUNC453_RequestEconnect18RemoteControl? {
        // The command timestamp is taken in UTC and formatted by the inherited
        // formatZonedDateTime.
        val date =
            formatZonedDateTime(ZonedDateTime.now(ZoneOffset.UTC))
        // Without edit data there is nothing to send, so the caller gets null and must not call
        // requestRemoteControl.
        val editData = editData.value
                        ?: return null
        val type = editData.findDisplaySettingType()
        val settingType = when (type) {
            // 2018PHV充電開始予約
            MU76_04_ChargeReserve18PhvData.DisplaySettingType.Start -> FUNC453_RequestEconnect18RemoteControlCommandTrans.NextZalraLioSettingType.ChargeStart
            // 2018PHV充電終了予約
            MU76_04_ChargeReserve18PhvData.DisplaySettingType.Departure ->
                if (editData.airConInterlocked)
                    FUNC453_RequestEconnect18RemoteControlCommandTrans.NextZalraLioSettingType.ChargeEndAirConOn
                else
                    FUNC453_RequestEconnect18RemoteControlCommandTrans.NextZalraLioSettingType.ChargeEnd
        }.value

        // parameter1 joins the setting-type value with the week parameter as a two-digit number,
        // so a weekParam of "3" becomes "03". A weekParam that is not numeric throws
        // NumberFormatException here.
        val param1 = MessageFormatter.concat(settingType,
            editData.weekParam?.let { "%02d".format(it.toInt()) })

        // time stays null when no reserve time is set, and that null is sent in whichever of
        // parameter2 or parameter3 applies.
        var time: String? = null
        editData.reserveTime?.let {
            //時刻を5分単位で変換
            time = ((it.hour * 60 + it.minute) / 5).toString()
        }

        AppLogger.ErrorLogger.log("getChangeReserveRequest type:$type param1:$param1 time:$time")

        // The time goes in parameter2 for a start reservation and in parameter3 for a departure
        // reservation. The unused one is sent as an empty string.
        val requestBody = FUNC453_RequestEconnect18RemoteControl(
            FUNC453_RequestEconnect18RemoteControlCommandTrans(
                date,
                FUNC453_RequestEconnect18RemoteControlCommandTrans.CommandId.VehicleControl.value,
                FUNC453_RequestEconnect18RemoteControlCommandTrans.OperatedObject.RemoteChargeControl.value,
                operationCommand = FUNC453_RequestEconnect18RemoteControlCommandTrans.OperationCommand.TimerSettingChange.value,
                parameter1 = param1,
                parameter2 = if (type == MU76_04_ChargeReserve18PhvData.DisplaySettingType.Start) time else "",
                parameter3 = if (type == MU76_04_ChargeReserve18PhvData.DisplaySettingType.Departure) time else ""
            )
        )

        AppLogger.ErrorLogger.log("getChangeReserveRequest end:$requestBody")
        return requestBody
    }

    /**
     * Fills editData from the stored charge info of the selected car (its `$display$1` block,
     * DisplayReserveCoroutine) on the IO dispatcher.
     */
    fun display() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = DisplayReserveCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun finishEditing() {
        // Called when polling sees NormalEnd. It clears the loading state before moving to the
        // request-complete screen.
        loading.value = false
        navigateEvent.value = ActionZalraLioToRequestComplete()
    }

    fun updateDisplayType(type: MU76_04_ChargeReserve18PhvData.DisplaySettingType){
        // The stored object is changed in place, and assigning it back to editData makes LiveData
        // notify observers and store it in the SavedStateHandle. Nothing happens when editData is
        // null.
        editData.value?.let {
            it.displaySettingTypeValue = type.value
            editData.value = it
        }
    }
    /**
     * ２０１８ＰＨＶ充電情報取得ソーラーリクエスト
     */
    fun buildSolarRequest(): FUNC452_RequestGetEconnect18DataDownloadSolarInfo? {
        try {
            val listSolarInfoTargetMonth = mutableListOf<FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth>()
            // Months use the Asia/Tokyo zone, so near a month boundary the list follows Japan's
            // calendar, not the device's zone.
            val formatter =
                DateTimeFormatter.ofPattern("yyyyMM")
            val current =
                ZonedDateTime.now(ZoneId.of("Asia/Tokyo"))

            // Counting i down from 5 to 0 adds six yyyyMM strings, oldest first: five months back
            // through the current month.
            for (i in 5 downTo 0) {
                val date = current.minusMonths(i.toLong())
                val target = date.format(formatter)

                listSolarInfoTargetMonth.add(FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth(target))
            }

            AppLogger.ErrorLogger.log("getSolarRequest list:$listSolarInfoTargetMonth")

            // Any exception while building the list leads to the null return below, and the
            // polling request is then sent with a null solarInfo.
            return FUNC452_RequestGetEconnect18DataDownloadSolarInfo(listSolarInfoTargetMonth)
        } catch (e: Exception){
            // 作成に失敗した場合はnullを返す
        }

        return null
    }

}
