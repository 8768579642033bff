/*
 * Drives the battery and charging screen: it turns the cached vehicle information into LiveData
 * fields that the screen observes, and each field is kept in the SavedStateHandle so it survives
 * recreation. cacheDataUpdateDisplay reads the repository cache, builds a ChargeStatusMessages
 * into vehicleInformation, and then calls the companion's selectBatteryState2. That function posts
 * every visibility flag and text, based on the battery-state ordinal and on a charging mode taken
 * from the car's operable specs. The companion also wraps the FUNC001, FUNC339 and FUNC343 web
 * calls, sending their errors to the inherited dialogEvent or navigateEvent, and maps error codes
 * to MessageIds. context must be set before a redraw, because every text lookup here goes through
 * it and gives null without it.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC339_ResponseLastStatus
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.veldevex.SuccessResponse
import charge.TimerChargeViewModelBase
import app.battery.ChargeStatusMessages
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_ChargingMode
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC339_RequestLastStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.util.MessageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger.Logger
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.dialog.response.ApiResult2 as ApiResult
import app.dialog.response.ApiResponseHandlers
import java.util.Locale

/**
 * Both arguments go to TimerChargeViewModelBase. The members below reach the repository,
 * dialogEvent and navigateEvent through that base, and the companion functions reach them through
 * the view model they are given.
 */
class MU76_01_BatteryViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle,
) : TimerChargeViewModelBase(dataRepository, state) {
    /**
     * Context for resource strings: it is handed to ChargeStatusMessages when that is built, and
     * the charge upper limit text reads it directly. While it is null, those lookups yield null
     * texts instead of failing. onCleared sets it back to null.
     */
    var context: Context? = null
    /**
     * Reads the chargingTimer flag from the operable specs of the currently selected car.
     * selectBatteryState2 calls it in every battery-state branch to decide whether the timer
     * reservation button shows, so each redraw asks the repository again.
     */
    fun isTimerChargeReservation(): Boolean {
        return try {
            // No selected car means there is no spec to ask, so the button stays hidden.
            val vinID = dataRepository.getCurrentSelectedCar() ?: return false

            val operableSpec = dataRepository.getEconOperableSpecs(
                vinID.serviceName,
                vinID.relationId
            )
            Logger.debug("isTimerChargeReservation operableSpec:$operableSpec")

            // A missing spec or a null flag both count as false.
            operableSpec?.chargingTimer ?: false
        } catch (e: Exception) {
            false
        }
    }

    private var pendingRequestFlag: Boolean = false

    /**
     * Stored under the key "Message". Every battery-state branch of selectBatteryState2 posts the
     * plug-status charging message here, and messageText exposes this same LiveData object.
     */
    var message: MutableLiveData<String> = state.getLiveData("Message", "")

    // 最終更新日時
    var acquisitionDatetime: MutableLiveData<String> =
        state.getLiveData("AcquisitionDatetime", "")

    // プラグイン状態
    var plugStatus: MutableLiveData<String> = state.getLiveData("PlugStatus", "")

    //充電電力量
    var chargeRemainingAmountVisible: MutableLiveData<Boolean> =
        state.getLiveData("ChargeRemainingAmountVisible", false)
    /**
     * Either the formatted remaining amount or the error text. selectBatteryState2 sets it
     * together with its visibility flag above, which is true only when an amount exists.
     */
    var chargeRemainingAmount: MutableLiveData<String> =
        state.getLiveData("ChargeRemainingAmount", "")

    //充電コネクター状態
    var connectorStatus: MutableLiveData<String> = state.getLiveData("ConnectorStatus", "")

    // EV走行可能距離
    var evTravelableDistanceVisible: MutableLiveData<Boolean> =
        state.getLiveData("EvTravelableDistanceVisible", false)
    /**
     * Filled in by battery-state branches 1, 2 and the fallback branch. Branch 0 only hides the
     * row and leaves the old text in place.
     */
    var evTravelableDistance: MutableLiveData<String> =
        state.getLiveData("EvTravelableDistance", "")

    /**
     * Visible when info.hasSocValue() is true. The text is posted in the same branches as the EV
     * distance.
     */
    var evTravelableDistanceUsesAirConditionerVisible: MutableLiveData<Boolean> =
        state.getLiveData("EvTravelableDistanceUsesAironditionerVisible", false)
    var evTravelableDistanceUsesAirConditioner: MutableLiveData<String> =
        state.getLiveData(
            "EvTravelableDistanceUsesAirConditioner",
            ""
        )

    // HV走行可能距離
    var gvTravelableDistanceUsesVisible: MutableLiveData<Boolean> =
        state.getLiveData("GvTravelableDistanceUsesVisible", false)
    /**
     * The HV distance text. Its visibility flag is gvTravelableDistanceUsesVisible, which is
     * posted from info.lockEnabled, and a null there counts as hidden.
     */
    var hvTravelableDistance: MutableLiveData<String> =
        state.getLiveData("HvTravelableDistance", "")
    /**
     * Visible only while the first reservation line from getNextChargeMessage is neither null nor
     * empty.
     */
    var nextReservationInfoVisible: MutableLiveData<Boolean> =
        state.getLiveData("NextReservationInfoVisible", false)
    /**
     * First line of the next-reservation text, as returned by getNextChargeMessage for the current
     * charging mode.
     */
    var nextReservationInfo: MutableLiveData<String> =
        state.getLiveData("NextReservationInfo", "")
    /**
     * Visibility for the second reservation line, following the same non-empty rule as the first.
     */
    var nextReservationInfo2Visible: MutableLiveData<Boolean> =
        state.getLiveData("NextReservationInfo2Visible", false)
    /**
     * Second line of the next-reservation text.
     */
    var nextReservationInfo2: MutableLiveData<String> =
        state.getLiveData("NextReservationInfo2", "")
    /**
     * The label over both reservation lines. It shows in timer mode, and in next-timer mode unless
     * the battery-state ordinal is 0.
     */
    var nextReservationInfoLabelVisible: MutableLiveData<Boolean> =
        state.getLiveData("NextReservationInfoLavelVisible", false)

    // 給電可能時間
    var batteryPowerSupplyPossibleTimeVisible: MutableLiveData<Boolean> =
        state.getLiveData("BatteryPowerSupplyPossibleTimeVisible", false)
    /**
     * Text from info.powerSupplyTimeMessage(). Branches 0, 1 and 2 show it only when it is
     * non-empty, and the fallback branch hides it without changing the text.
     */
    var powerSupplyPossibleTime: MutableLiveData<String> =
        state.getLiveData("powerSupplyPossibleTime", "")

    // 残り充電時間
    var remainingChargeTimeVisible: MutableLiveData<Boolean> =
        state.getLiveData("RemainingChargeTimeVisible", false)
    /**
     * Non-empty only in battery-state branch 1 when chargeStatusCode is 40 or 56. Every other case
     * posts an empty text or none at all.
     */
    var remainingChargeTime: MutableLiveData<String> =
        state.getLiveData("RemainingChargeTime", "")

    // 燃料計
    var fuelGageVisible: MutableLiveData<Boolean> = state.getLiveData("FuelGageVisible", false)

    //給電停止ボタン
    var btnStopPowerSupplyVisible: MutableLiveData<Boolean> = state.getLiveData("BtnStopPowerSupplyVisible", false)
    /**
     * Enabled only in battery-state branch 0, and only when chargeStatusCode is 72 or 73. The
     * other branches hide the button and leave this flag unchanged.
     */
    var btnStopPowerSupplyVisibleEnabled: MutableLiveData<Boolean> =
        state.getLiveData("BtnStopPowerSupplyVisible_Enabled", false)

    //充電開始ボタン
    var btnStartChargeVisible: MutableLiveData<Boolean> =
        state.getLiveData("BtnStartChargeVisible", false)
    /**
     * Posted false in branch 1, so the button shows but cannot be pressed while charging. The
     * fallback branch enables it only for code 36. Branches 0 and 2 hide the button without
     * touching this flag.
     */
    var btnStartChargeVisibleEnabled: MutableLiveData<Boolean> =
        state.getLiveData("BtnStartChargeVisible_Enabled", false)

    // 次回の予約編集
    var btnNextReservationVisible: MutableLiveData<Boolean> =
        state.getLiveData("BtnNextReservationVisible", false)
    /**
     * Set only in next-timer mode with a battery-state ordinal outside 0 to 2, where it follows
     * !info.isZalraLioImpossible().
     */
    var btnNextReservationEnabled: MutableLiveData<Boolean> =
        state.getLiveData("BtnNextReservationEnabled", false)

    // 充電タイマー設定
    var bindBtnTimerReservationVisible: MutableLiveData<Boolean> =
        state.getLiveData("bindBtnTimerReservationVisible", false)
    /**
     * Every battery-state branch posts !info.isZalraLioImpossible() here.
     */
    var bindBtnTimerReservationEnabled: MutableLiveData<Boolean> =
        state.getLiveData("bindBtnTimerReservationEnabled", false)

    //太陽光発電
    var hasSolarPowerGenerationVisible: MutableLiveData<Boolean> =
        state.getLiveData("HasSolarPowerGenerationVisible", false)

    // 充電上限の設定
    var bindHasChargeUpperLimitVisible: MutableLiveData<Boolean> =
        state.getLiveData("bindHasChargeUpperLimitVisible", false)
    /**
     * selectBatteryState2 only ever posts true here, when the upper limit function is
     * NormalDisplay or ToneDownDisplay. Hiding the section goes through
     * bindHasChargeUpperLimitVisible.
     */
    var bindBtnChargeUpperLimitVisible: MutableLiveData<Boolean> =
        state.getLiveData("bindBtnChargeUpperLimitVisible", false)
    /**
     * The upper-limit text for the stored setting, the data_empty text when the setting is invalid
     * or unknown, or null while context is null.
     */
    var bindTxtChargeUpperLimit: MutableLiveData<String> =
        state.getLiveData("bindTxtChargeUpperLimit", "")

    /**
     * Assigned only by cacheDataUpdateDisplay. Reading it earlier, as selectBatteryState2 and its
     * wrappers do, throws UninitializedPropertyAccessException.
     */
    lateinit var vehicleInformation: ChargeStatusMessages

    @JvmField var navigationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    @JvmField var dialogEvent8: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Runs on Dispatchers.Default, which is why every field is written with postValue. The
     * returned Job lets the caller wait for the redraw or cancel it. Any exception, including one
     * from the repository or the redraw, is only logged, and the screen keeps its previous values.
     */
    fun cacheDataUpdateDisplay(): Job = viewModelScope.launch(Dispatchers.Default) {
        try {
            val vehicleCode = dataRepository.getDcmModelYear()
            val selectedCar = dataRepository.getCurrentSelectedCar()
            // Without a selected car, the car is treated as not battery-EV.
            val isBatteryEv = if (selectedCar != null) {
                dataRepository.isBatteryEv(selectedCar.serviceName, selectedCar.relationId)
            } else {
                false
            }
            val hvDisplayEnabled = dataRepository.isHvDisplayEnabled()
            // A missing cache or a missing charge info does not stop the redraw. Every charge
            // value then reaches ChargeStatusMessages as null.
            val vehicleInfo = dataRepository.getVehicleInfoCache()
            val vehicleStatus = vehicleInfo?.vehicleInfo
            val chargeInfo = vehicleStatus?.chargeInfo
            // The arguments are positional, so their order must match the ChargeStatusMessages
            // constructor. selectBatteryState2 reads them back only through that class's own
            // members.
            vehicleInformation = ChargeStatusMessages(
                context,
                vehicleStatus?.acquisitionDatetime,
                chargeInfo?.plugStatus,
                chargeInfo?.plugInHistory,
                chargeInfo?.chargeRemainingAmount,
                chargeInfo?.remainingChargeTimeDisplayStatus,
                chargeInfo?.remainingChargeTime,
                chargeInfo?.connectorStatus,
                chargeInfo?.fuelGageStatus,
                chargeInfo?.fuelGage,
                chargeInfo?.batteryPowerSupplyPossibleTime,
                chargeInfo?.gasolinePowerSupplyPossibleTime,
                chargeInfo?.evTravelableDistance,
                chargeInfo?.evTravelableDistanceSubtractionRate,
                chargeInfo?.gasolineTravelableDistance,
                chargeInfo?.gasolineTravelableDistanceUnit,
                chargeInfo?.chargeType,
                chargeInfo?.chargeWeek,
                chargeInfo?.chargeStartTime,
                chargeInfo?.chargeEndTime,
                vehicleStatus?.solarPowerGenerationInfo?.solarInfoAvailable,
                vehicleCode,
                isBatteryEv,
                hvDisplayEnabled,
            )
            // Must come after the assignment above, because the redraw reads vehicleInformation.
            selectBatteryState2(this@MU76_01_BatteryViewModel)
        } catch (e: Exception) {
            Logger.error("PowerCharge - $e")
        }
    }

    /**
     * Fetches FUNC001 and lets ApiResponseHandlers judge it under "BF003". isBack picks the error
     * key variant that also goes back. On success it returns the body. Any other outcome posts a
     * dialog or navigates to the main screen, then returns null, which
     * requestVehicleInformationRetry treats as a transmission error.
     */
    suspend fun requestVehicleInformationFromWeb(
        vehicleId: String?,
        uuid: String?,
        isBack: Boolean,
    ): FUNC001_ResponseVehicleInformation? {
        val response = dataRepository.getVehicleInformation(vehicleId, uuid)
        Logger.debug("requestVehicleInformationFromWeb response $response")
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            "BF003",
            response,
            if (isBack) "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR_AND_BACK" else "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR"
        )
        Logger.debug("requestVehicleInformationFromWeb result $result")
        when (result) {
            is ApiResult.Success -> {
                // A Success result whose response is not a SuccessResponse falls through and
                // returns null.
                if (response is SuccessResponse<*>) {
                    Logger.debug("success")
                    return response.body as FUNC001_ResponseVehicleInformation?
                }
            }

            is ApiResult.ShowDialog -> dialogEvent.postValue(result.dialog)
            is ApiResult.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult.ErrorMessage -> dialogEvent.postValue(result.dialog)
            is ApiResult.Failure -> dialogEvent.postValue(result.dialog)
            else -> return null
        }
        // Reached after an error has been posted, so a null here always follows a dialog or a
        // navigation, except for the fallthrough case above.
        return null
    }

    val pushNotifyAfterState = state.getLiveData(
        "pushNotifyAfterState",
        false
    )

    var viewVisible = state.getLiveData("viewVisible", false)
    /**
     * selectBatteryState2 posts true here at the end of each redraw, so observers learn that all
     * the fields above were posted.
     */
    val stateChangeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Defaults of 36 polls and 5000 ms. Given to requestVehicleInfoWithRetry as count and
     * interval, they allow at most 36 requests and 36 × 5000 = 180000 ms of waiting.
     */
    var pollingCount = state.getLiveData("pollingCount", 36)
    var pollingInterval =
        state.getLiveData("pollingInterval", 5_000)

    /**
     * Defaults to 5000 and, like the polling values, lives in the SavedStateHandle.
     */
    var uploadInterval = state.getLiveData("uploadInterval", 5_000)

    /**
     * Drops the Context reference once the view model is cleared. Later companion calls on this
     * instance then get null texts.
     */
    override fun onCleared() {
        context = null
    }

    /** False until the screen's first initialize: the later ones redraw from the stored vehicle information only. */
    var isCalledByResume = false

    /** The screen's message line: the charging message ([message]) under the name of its view. */
    val messageText: MutableLiveData<String> get() = message

    /**
     * Whether the wireless charger row shows: no answer or stored field tells of a wireless charger, so it stays
     * hidden unless set.
     */
    var wcVisible: MutableLiveData<Boolean> = state.getLiveData("WcVisible", false)

    /** The text shown beside the next charge reservation (empty until one is shown). */
    var reservedInfo: MutableLiveData<String> = state.getLiveData("ReservedInfo", "")

    /** Redraws the screen from [vehicleInformation] (the companion's [selectBatteryState2]). */
    fun selectBatteryState2() = selectBatteryState2(this)

    /** [selectBatteryState2] under the name the reload uses. */
    fun selectBatteryState() = selectBatteryState2(this)

    /**
     * FUNC339 (BF002) for the reload: the one caller hands its upload interval, which goes as the request's number
     * field ([requestLastStatus] of the companion); the answer, or null after its error was shown.
     */
    suspend fun requestLastStatus(timeOut: Int): FUNC339_ResponseLastStatus? =
        requestLastStatus(this, timeOut) as FUNC339_ResponseLastStatus?

    /**
     * Polls FUNC001 until the request [appRequestNo] is done ([requestVehicleInformationRetry]): a remote control's
     * number goes as the remote-control number, a realtime status's as the realtime-status number.
     */
    suspend fun requestVehicleInfoWithRetry(
        context: Context?,
        appRequestNo: String?,
        retryCount: Int,
        interval: Int,
        isRemote: Boolean
    ): Pair<ReturnCodeWebApi, FUNC001_ResponseVehicleInformation?> = requestVehicleInformationRetry(
        this, if (isRemote) appRequestNo else null, if (isRemote) null else appRequestNo, retryCount, interval, isRemote
    )

    companion object {
        // Redraws the whole screen from viewModel.vehicleInformation in five passes: the
        // battery-state branch, the next-reservation block for the charging mode, the charge upper
        // limit, the common fields (time, amount, plug text, solar), and a final stateChangeEvent.
        // Every write is a postValue, so it may run on any thread. It throws if vehicleInformation
        // was never set.
        fun selectBatteryState2(viewModel: MU76_01_BatteryViewModel )
        {
            Logger.debug("PowerCharge - selectBatteryState() ----- START -----")

            val info = viewModel.vehicleInformation

            // バッテリー状態の序数: 0=外部給電中, 1=充電中, 2=V2Mode
            when (info.batteryStateFromStatus().ordinal) {
                // Every branch first posts the message and connector texts, then sets its own mix
                // of rows and buttons.
                0 -> {
                    Logger.debug("PowerCharge - ----- 外部給電中 -----")
                    viewModel.message.postValue(info.plugStatusChargingMessage())
                    viewModel.connectorStatus.postValue(info.connectorStatusMessage())
                    viewModel.remainingChargeTimeVisible.postValue(false)
                    viewModel.btnStopPowerSupplyVisible.postValue(true)
                    val plug = info.chargeStatusCode
                    // For example, code 72 or 73 enables the stop button, and any other code,
                    // including null, disables it.
                    viewModel.btnStopPowerSupplyVisibleEnabled.postValue(plug == 72 || plug == 73)
                    val fuelGageStatus = info.startTimeCode
                    // The gauge needs all three conditions: remoteEnabled not true,
                    // chargeStatusCode 73, and startTimeCode 1. With code 72, or with
                    // startTimeCode null, it stays hidden.
                    viewModel.fuelGageVisible.postValue(
                        info.remoteEnabled != true && fuelGageStatus != null && info.chargeStatusCode == 73 && fuelGageStatus == 1
                    )
                    // Visibility and text both come from powerSupplyTimeMessage(), which is called
                    // once for each.
                    viewModel.batteryPowerSupplyPossibleTimeVisible.postValue(info.powerSupplyTimeMessage().isNotEmpty())
                    viewModel.powerSupplyPossibleTime.postValue(info.powerSupplyTimeMessage())
                    viewModel.btnStartChargeVisible.postValue(false)
                    // All distance rows are hidden in this state, while their texts keep their
                    // earlier values.
                    viewModel.evTravelableDistanceVisible.postValue(false)
                    viewModel.evTravelableDistanceUsesAirConditionerVisible.postValue(false)
                    viewModel.gvTravelableDistanceUsesVisible.postValue(false)
                    // Calls the view model's own spec check, not a field of info.
                    viewModel.bindBtnTimerReservationVisible.postValue(viewModel.isTimerChargeReservation())
                    viewModel.bindBtnTimerReservationEnabled.postValue(!info.isZalraLioImpossible())
                }

                1 -> {
                    Logger.debug("PowerCharge - ----- 充電中 -----")
                    viewModel.message.postValue(info.plugStatusChargingMessage())
                    viewModel.connectorStatus.postValue(info.connectorStatusMessage())
                    val plug = info.chargeStatusCode
                    // Only codes 40 and 56 produce a remaining-time text. Any other code gives an
                    // empty text, which hides the row through the visibility post below.
                    val remainingTimeText: String = if (plug == 40 || plug == 56) {
                        val time = info.zalraLio
                        val myContext = info.context
                        // Both the minutes value and the context are needed. Without either one,
                        // the text is empty.
                        if (time != null && myContext != null) {
                            try {
                                // -1, and any value of 65535 or more, produce no text.
                                if (time != -1 && 65535 > time) {
                                    // time is split into whole hours and leftover minutes. For
                                    // example, 125 gives hour 2 and minute 5, which uses the
                                    // hour_and_minute text; 120 gives the hour-only text with 2; 7
                                    // gives the under-10-minutes text; and 59940 gives hour 999,
                                    // which uses the 999hour text.
                                    val hour = time / 60
                                    val minute = time % 60
                                    if (hour == 0) {
                                        if (minute in 0..9) {
                                            myContext.getString(R.string.mu76_01_text_RemainingChargeTime_less_than_10minute)
                                        } else {
                                            myContext.getString(R.string.mu76_01_text_RemainingChargeTime_minute, minute)
                                        }
                                    } else if (hour in 1 until 999) {
                                        if (minute == 0) {
                                            myContext.getString(R.string.mu76_01_text_RemainingChargeTime_hour, hour)
                                        } else {
                                            myContext.getString(
                                                R.string.mu76_01_text_RemainingChargeTime_hour_and_minute,
                                                hour,
                                                minute
                                            )
                                        }
                                    } else if (999 <= hour) {
                                        myContext.getString(R.string.mu76_01_text_RemainingChargeTime_999hour)
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                            } catch (e: Exception) {
                                ""
                            }
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    // Visibility follows the text, so any empty case above hides the row.
                    viewModel.remainingChargeTimeVisible.postValue(remainingTimeText.isNotEmpty())
                    viewModel.remainingChargeTime.postValue(remainingTimeText)
                    viewModel.btnStopPowerSupplyVisible.postValue(false)
                    viewModel.fuelGageVisible.postValue(false)
                    viewModel.batteryPowerSupplyPossibleTimeVisible.postValue(info.powerSupplyTimeMessage().isNotEmpty())
                    viewModel.powerSupplyPossibleTime.postValue(info.powerSupplyTimeMessage())
                    viewModel.btnStartChargeVisible.postValue(true)
                    // The start button shows but stays disabled while charging.
                    viewModel.btnStartChargeVisibleEnabled.postValue(false)
                    viewModel.evTravelableDistanceVisible.postValue(true)
                    viewModel.evTravelableDistance.postValue(info.evDistanceMessage())
                    viewModel.evTravelableDistanceUsesAirConditionerVisible.postValue(info.hasSocValue())
                    viewModel.evTravelableDistanceUsesAirConditioner.postValue(info.evTravelDistanceAcMessage())
                    // lockEnabled decides whether the HV distance row shows, and null hides it.
                    viewModel.gvTravelableDistanceUsesVisible.postValue(info.lockEnabled ?: false)
                    viewModel.hvTravelableDistance.postValue(info.travelDistanceMessage())
                    viewModel.bindBtnTimerReservationVisible.postValue(viewModel.isTimerChargeReservation())
                    viewModel.bindBtnTimerReservationEnabled.postValue(!info.isZalraLioImpossible())
                }

                // Same rows as branch 1, but without the remaining-time row, and with the start
                // button hidden instead of disabled.
                2 -> {
                    Logger.debug("PowerCharge - ----- V2Mode -----")
                    viewModel.message.postValue(info.plugStatusChargingMessage())
                    viewModel.connectorStatus.postValue(info.connectorStatusMessage())
                    viewModel.remainingChargeTimeVisible.postValue(false)
                    viewModel.btnStopPowerSupplyVisible.postValue(false)
                    viewModel.fuelGageVisible.postValue(false)
                    viewModel.batteryPowerSupplyPossibleTimeVisible.postValue(info.powerSupplyTimeMessage().isNotEmpty())
                    viewModel.powerSupplyPossibleTime.postValue(info.powerSupplyTimeMessage())
                    viewModel.btnStartChargeVisible.postValue(false)
                    viewModel.evTravelableDistanceVisible.postValue(true)
                    viewModel.evTravelableDistance.postValue(info.evDistanceMessage())
                    viewModel.evTravelableDistanceUsesAirConditionerVisible.postValue(info.hasSocValue())
                    viewModel.evTravelableDistanceUsesAirConditioner.postValue(info.evTravelDistanceAcMessage())
                    viewModel.gvTravelableDistanceUsesVisible.postValue(info.lockEnabled ?: false)
                    viewModel.hvTravelableDistance.postValue(info.travelDistanceMessage())
                    viewModel.bindBtnTimerReservationVisible.postValue(viewModel.isTimerChargeReservation())
                    viewModel.bindBtnTimerReservationEnabled.postValue(!info.isZalraLioImpossible())
                }

                else -> {
                    // Any other battery-state ordinal ends here.
                    Logger.debug("PowerCharge - ----- 「外部給電・充電中・V2Mode以外」で「次回予約有り」画面 -----")
                    viewModel.message.postValue(info.plugStatusChargingMessage())
                    viewModel.connectorStatus.postValue(info.connectorStatusMessage())
                    viewModel.remainingChargeTimeVisible.postValue(false)
                    viewModel.btnStopPowerSupplyVisible.postValue(false)
                    viewModel.fuelGageVisible.postValue(false)
                    // The power-supply row is hidden here without changing its text.
                    viewModel.batteryPowerSupplyPossibleTimeVisible.postValue(false)
                    viewModel.btnStartChargeVisible.postValue(true)
                    // The start button is enabled only for chargeStatusCode 36. For example, code
                    // 40 leaves it visible but disabled.
                    viewModel.btnStartChargeVisibleEnabled.postValue(info.chargeStatusCode == 36)
                    viewModel.evTravelableDistanceVisible.postValue(true)
                    viewModel.evTravelableDistance.postValue(info.evDistanceMessage())
                    viewModel.evTravelableDistanceUsesAirConditionerVisible.postValue(info.hasSocValue())
                    viewModel.evTravelableDistanceUsesAirConditioner.postValue(info.evTravelDistanceAcMessage())
                    viewModel.gvTravelableDistanceUsesVisible.postValue(info.lockEnabled ?: false)
                    viewModel.hvTravelableDistance.postValue(info.travelDistanceMessage())
                    viewModel.bindBtnTimerReservationVisible.postValue(viewModel.isTimerChargeReservation())
                    viewModel.bindBtnTimerReservationEnabled.postValue(!info.isZalraLioImpossible())
                }
            }

            // The mode stays ChargingNotAvailable when there is no car or no spec. chargingTimer
            // is checked first, so when both flags are true the mode is ChargingTimerMode.
            var mode = MD76_ChargingMode.ChargingNotAvailable
            val selectedCar = viewModel.dataRepository.getCurrentSelectedCar()
            if (selectedCar != null) {
                val operableSpec = viewModel.dataRepository.getEconOperableSpecs(selectedCar.serviceName, selectedCar.relationId)
                if (operableSpec != null) {
                    Logger.debug("isChargingMode $operableSpec")
                    if (operableSpec.chargingTimer == true) {
                        mode = MD76_ChargingMode.ChargingTimerMode
                    } else if (operableSpec.nextChargeTimerReservation == true) {
                        mode = MD76_ChargingMode.NextChargingTimerMode
                    }
                }
            }
            Logger.debug("selectBatteryState chargingMode: $mode")

            // Decides the next-reservation block from the mode found above.
            when (mode) {
                MD76_ChargingMode.ChargingTimerMode -> {
                    viewModel.nextReservationInfoLabelVisible.postValue(true)
                    viewModel.btnNextReservationVisible.postValue(false)
                    // Each line of the returned pair shows only when it is neither null nor empty,
                    // while the label shows whenever this mode is active.
                    val (reservationInfo, reservationInfo2) = info.getNextChargeMessage(mode)
                    viewModel.nextReservationInfoVisible.postValue(!reservationInfo.isNullOrEmpty())
                    viewModel.nextReservationInfo.postValue(reservationInfo)
                    viewModel.nextReservationInfo2Visible.postValue(!reservationInfo2.isNullOrEmpty())
                    viewModel.nextReservationInfo2.postValue(reservationInfo2)
                }

                MD76_ChargingMode.NextChargingTimerMode -> {
                    // Next-timer mode asks for the battery state again. Ordinal 0 hides the whole
                    // block, 1 and 2 show the reservation without its edit button, and any other
                    // ordinal also shows the edit button.
                    when (info.batteryStateFromStatus().ordinal) {
                        0 -> {
                            viewModel.nextReservationInfoLabelVisible.postValue(false)
                            viewModel.nextReservationInfoVisible.postValue(false)
                            viewModel.nextReservationInfo2Visible.postValue(false)
                            viewModel.btnNextReservationVisible.postValue(false)
                        }

                        1, 2 -> {
                            viewModel.nextReservationInfoLabelVisible.postValue(true)
                            viewModel.btnNextReservationVisible.postValue(false)
                            val (reservationInfo, reservationInfo2) = info.getNextChargeMessage(mode)
                            viewModel.nextReservationInfoVisible.postValue(!reservationInfo.isNullOrEmpty())
                            viewModel.nextReservationInfo.postValue(reservationInfo)
                            viewModel.nextReservationInfo2Visible.postValue(!reservationInfo2.isNullOrEmpty())
                            viewModel.nextReservationInfo2.postValue(reservationInfo2)
                        }

                        else -> {
                            viewModel.nextReservationInfoLabelVisible.postValue(true)
                            val (reservationInfo, reservationInfo2) = info.getNextChargeMessage(mode)
                            viewModel.nextReservationInfoVisible.postValue(!reservationInfo.isNullOrEmpty())
                            viewModel.nextReservationInfo.postValue(reservationInfo)
                            viewModel.nextReservationInfo2Visible.postValue(!reservationInfo2.isNullOrEmpty())
                            viewModel.nextReservationInfo2.postValue(reservationInfo2)
                            viewModel.btnNextReservationVisible.postValue(true)
                            // The edit button follows the same isZalraLioImpossible rule as the
                            // timer button.
                            viewModel.btnNextReservationEnabled.postValue(!info.isZalraLioImpossible())
                        }
                    }
                }

                else -> {
                    // Every other mode hides the block and leaves btnNextReservationEnabled
                    // unchanged.
                    viewModel.nextReservationInfoLabelVisible.postValue(false)
                    viewModel.nextReservationInfoVisible.postValue(false)
                    viewModel.nextReservationInfo2Visible.postValue(false)
                    viewModel.btnNextReservationVisible.postValue(false)
                }
            }

            Logger.debug("displayChargeUpperLimit chargingMode: $mode")
            // The charge upper limit shows only in ChargingTimerMode.
            when (mode) {
                MD76_ChargingMode.ChargingTimerMode -> {
                    // Read straight from the repository cache rather than from vehicleInformation,
                    // so it reflects the cache as it stands at this moment.
                    val chargeInfo = viewModel.dataRepository.getVehicleInfoCache()?.vehicleInfo?.chargeInfo
                    Logger.debug("displayChargeUpperLimit chargeInfo: $chargeInfo")
                    if (chargeInfo == null) {
                        Logger.debug("displayChargeUpperLimit chargeInfo is null")
                        viewModel.bindHasChargeUpperLimitVisible.postValue(false)
                    } else {
                        val chargeUpperLimitFunction = chargeInfo.chargeUpperLimitFunction
                        Logger.debug("displayChargeUpperLimit chargeUpperLimitFunction: $chargeUpperLimitFunction")
                        // Both NormalDisplay and ToneDownDisplay show the button. Any other value
                        // hides the section.
                        when (ChargeInfo.ChargeUpperLimitFunction.from(chargeUpperLimitFunction)) {
                            ChargeInfo.ChargeUpperLimitFunction.NormalDisplay,
                            ChargeInfo.ChargeUpperLimitFunction.ToneDownDisplay -> {
                                viewModel.bindBtnChargeUpperLimitVisible.postValue(true)
                                val chargeUpperLimitSetting = chargeInfo.chargeUpperLimitSetting
                                val chargeUpperLimitSelections = chargeInfo.chargeUpperLimitSelections
                                Logger.debug(
                                    "displayChargeUpperLimit setting: $chargeUpperLimitSetting selections:$chargeUpperLimitSelections"
                                )
                                val upperLimitText: String?
                                if (chargeUpperLimitSetting != null && chargeUpperLimitSelections != null &&
                                    viewModel.isValidChargeUpperLimit(chargeUpperLimitSetting, chargeUpperLimitSelections)
                                ) {
                                    viewModel.bindHasChargeUpperLimitVisible.postValue(true)
                                    val context = viewModel.context
                                    // Seven named settings map to their own strings, and any other
                                    // setting gets data_empty. A null context posts a null text.
                                    upperLimitText = when (ChargeInfo.ChargeUpperLimitSetting.from(chargeUpperLimitSetting)) {
                                        ChargeInfo.ChargeUpperLimitSetting.Full ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_full)

                                        ChargeInfo.ChargeUpperLimitSetting.Ninety ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_ninety)

                                        ChargeInfo.ChargeUpperLimitSetting.Eighty ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_eighty)

                                        ChargeInfo.ChargeUpperLimitSetting.Seventy ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_seventy)

                                        ChargeInfo.ChargeUpperLimitSetting.Sixty ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_sixty)

                                        ChargeInfo.ChargeUpperLimitSetting.Fifty ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_fifty)

                                        ChargeInfo.ChargeUpperLimitSetting.Forty ->
                                            context?.getString(R.string.mu76_01_charge_upper_limit_forty)

                                        else -> context?.getString(R.string.data_empty)
                                    }
                                } else {
                                    viewModel.bindHasChargeUpperLimitVisible.postValue(true)
                                    upperLimitText = viewModel.context?.getString(R.string.data_empty)
                                }
                                viewModel.bindTxtChargeUpperLimit.postValue(upperLimitText)
                            }

                            else -> viewModel.bindHasChargeUpperLimitVisible.postValue(false)
                        }
                    }
                }

                else -> viewModel.bindHasChargeUpperLimitVisible.postValue(false)
            }

            // 取得日時をUTCから日本時間に変換して表示
            val acquisitionDatetime = info.vehicleModel
            // Without a time value, the error time text is shown.
            val datetimeText: String? = if (acquisitionDatetime == null) {
                info.context?.getString(R.string.mu76_01_text_errorTime)
            } else {
                try {
                    val parseContext = info.context
                    // The parse and display patterns both come from resource strings read through
                    // info.context. The parsed local time is treated as UTC before being shifted.
                    val zonedDateTime = ZonedDateTime.of(
                        LocalDateTime.parse(
                            acquisitionDatetime,
                            DateTimeFormatter.ofPattern(
                                parseContext?.getString(R.string.mu76_format_date_yyyymmddTHHmmssZ),
                                Locale.getDefault()
                            )
                        ),
                        ZoneId.of("UTC")
                    ).withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
                    val formatContext = info.context
                    val formatted = DateTimeFormatter.ofPattern(
                        formatContext?.getString(R.string.mu76_format_date_ja_yyyyMdhhmm),
                        Locale.getDefault()
                    ).format(zonedDateTime)
                    info.context?.getString(R.string.mu76_01_text_time, formatted)
                } catch (e: Exception) {
                    // A parse or format failure is logged, and the error time text is shown in its
                    // place.
                    Logger.exception(e)
                    info.context?.getString(R.string.mu76_01_text_errorTime)
                }
            }
            viewModel.acquisitionDatetime.postValue(datetimeText)
            // The charge level of the shown information (its charge remaining amount, held as powerSupplyCode), or the
            // error text without one.
            val remainingAmount = info.powerSupplyCode
            // Only null hides the row, so an amount of 0 still shows, formatted through toString.
            viewModel.chargeRemainingAmountVisible.postValue(remainingAmount != null)
            viewModel.chargeRemainingAmount.postValue(
                if (remainingAmount != null) info.context?.getString(R.string.mu76_01_text_chargeRemainingAmount, remainingAmount.toString())
                else info.context?.getString(R.string.mu76_01_text_errorChargeRemainingAmount)
            )

            val plugContext = info.context
            // Six codes have texts: 36, 40, 49, 56, 72 and 73. Any other code, including null,
            // posts an empty text.
            val plugStatusText: String? = when (info.chargeStatusCode) {
                36 -> plugContext?.getString(R.string.mu76_01_text_plugStatus_01)
                40 -> plugContext?.getString(R.string.mu76_01_text_plugStatus_02)
                49 -> plugContext?.getString(R.string.mu76_01_text_plugStatus_04)
                56 -> plugContext?.getString(R.string.mu76_01_text_plugStatus_03)
                72 -> plugContext?.getString(R.string.mu76_01_text_plugStatus_05)
                73 -> plugContext?.getString(R.string.mu76_01_text_plugStatus_06)
                else -> ""
            }
            viewModel.plugStatus.postValue(plugStatusText)

            // The solar row shows only when remoteStatus equals 1. null or any other value hides
            // it.
            viewModel.hasSolarPowerGenerationVisible.postValue(info.remoteStatus == 1)

            // Posted from a coroutine in viewModelScope, so nothing is posted once the scope has
            // been cancelled.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.stateChangeEvent.postValue(true)
            }
            Logger.debug("PowerCharge - selectBatteryState() ----- END-----")
        }

        // Polls FUNC001 up to retryCount times and returns a code with the last response. For
        // example, with retryCount 3 and statuses 1, 1, 0, it makes three calls and two waits and
        // returns SUCCESS with the third body. If every status is non-zero, it returns RETRY_ERROR
        // with the last body after waiting once more after the final call. A null response returns
        // TX_ERROR with null at once. A retryCount of 0 makes no call and returns RETRY_ERROR with
        // null.
        suspend fun requestVehicleInformationRetry(
            viewModel: MU76_01_BatteryViewModel,
            vehicleId: String?,
            uuid: String?,
            retryCount: Int,
            retryIntervalMillis: Int,
            isRemoteControl: Boolean,
        ): Pair<ReturnCodeWebApi, FUNC001_ResponseVehicleInformation?> {
            var returnCode = ReturnCodeWebApi.NONE
            var response: FUNC001_ResponseVehicleInformation? = null
            var count = 0
            while (count < retryCount) {
                count++
                Logger.debug("PowerCharge - 車両情報取得 WebAPIをCall リトライカウンタ=$count")
                // isBack is false here, so errors use the non-back error key.
                response = viewModel.requestVehicleInformationFromWeb(vehicleId, uuid, false)
                if (response == null) {
                    Logger.error("PowerCharge - 通信エラー発生、ループを抜ける")
                    returnCode = ReturnCodeWebApi.TX_ERROR
                    break
                }
                // A remote control is judged by remoteControlResult and anything else by
                // realtimeStatusResult. A missing result gives a null status, which counts as not
                // done.
                val status = if (isRemoteControl) {
                    response.remoteControlResult?.status
                } else {
                    response.realtimeStatusResult?.status
                }
                if (status != 0) {
                    Logger.debug("PowerCharge - 再度リクエストを行う")
                    Logger.debug("PowerCharge - 次のリクエストまで、少し待ちます")
                    // The wait comes after each unfinished status, including the last one.
                    delay(retryIntervalMillis.toLong())
                    continue
                }
                returnCode = ReturnCodeWebApi.SUCCESS
                Logger.debug("PowerCharge - 意図したデータの取得OK、ループを抜ける")
                break
            }
            // NONE survives only when the loop runs out, and it is reported as RETRY_ERROR.
            val resultCode = if (returnCode == ReturnCodeWebApi.NONE) ReturnCodeWebApi.RETRY_ERROR else returnCode
            return Pair(resultCode, response)
        }

        // Builds a FUNC339 request with commandType as its third field and the first two null,
        // then judges the response under "BF002". It returns the raw body on success. Every other
        // outcome posts a dialog or a navigation and returns null.
        suspend fun requestLastStatus(viewModel: MU76_01_BatteryViewModel, commandType: Int): Any? {
            val request = FUNC339_RequestLastStatus(null, null, commandType)
            val response = viewModel.dataRepository.requestLastStatus(request)
            Logger.debug("requestLastStatus response $response")
            val result = ApiResponseHandlers.handleSpuiApiForCar("BF002", response, "GETLASTSTATUS_WEBAPI_RESPONSE_ERROR")
            Logger.debug("requestLastStatus result $result")
            when (result) {
                is ApiResult.Success -> {
                    if (response is SuccessResponse<*>) {
                        Logger.debug("success")
                        return response.body
                    }
                }

                is ApiResult.ShowDialog -> viewModel.dialogEvent.postValue(result.dialog)
                is ApiResult.Navigate -> viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                is ApiResult.ErrorMessage -> viewModel.dialogEvent.postValue(result.dialog)
                is ApiResult.Failure -> viewModel.dialogEvent.postValue(result.dialog)
                else -> return null
            }
            return null
        }

        // Sends the given FUNC343 request and judges the response under "BF001". It returns the
        // raw body on success. Otherwise it posts the dialog or navigation on viewModel and
        // returns null.
        suspend fun requestRemoteControl(
            viewModel: MU76_01_BatteryViewModel,
            control: FUNC343_RequestRemoteControl
        ): Any? {
            val response = viewModel.dataRepository.requestRemoteControl(control)
            Logger.debug("requestRemoteControl response $response")
            val result = ApiResponseHandlers.handleSpuiApiForCar("BF001", response, "REMOTECONTROL_WEBAPI_RESPONSE_ERROR")
            Logger.debug("requestRemoteControl result $result")
            when (result) {
                is ApiResult.Success -> {
                    if (response is SuccessResponse<*>) {
                        Logger.debug("success")
                        return response.body
                    }
                }

                is ApiResult.ShowDialog -> viewModel.dialogEvent.postValue(result.dialog)
                is ApiResult.Navigate -> viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                is ApiResult.ErrorMessage -> viewModel.dialogEvent.postValue(result.dialog)
                is ApiResult.Failure -> viewModel.dialogEvent.postValue(result.dialog)
                else -> return null
            }
            return null
        }

        // Picks one of two parallel tables: E20011 to E20014 when isConnect is true, and E20015 to
        // E20018 otherwise. For example, routineNo 1 with commandId 253 gives E20014 when
        // connected and E20018 when not. A null or unknown routineNo falls to each table's
        // default.
        fun resolveErrorMessageId(
            viewModel: MU76_01_BatteryViewModel,
            isConnect: Boolean,
            routineNo: Int?,
            commandId: Int?
        ): MessageId {
            return if (isConnect) {
                // Only routines 1 and 3 have their own entries. Within routine 1, only commandId
                // 208 and the pair 253 or 254 are told apart.
                when (routineNo) {
                    1 -> {
                        // エラーコードが’208’の場合
                        if (commandId == 208) {
                            MessageId.E20013
                        } else if (commandId == 253 || commandId == 254) {
                            // エラーコードが’253’または’254’の場合
                            MessageId.E20014
                        } else {
                            // 上記以外
                            MessageId.E20011
                        }
                    }

                    3 -> {
                        MessageId.E20012
                    }

                    else -> {
                        // 上記以外
                        MessageId.E20011
                    }
                }
            } else {
                when (routineNo) {
                    1 -> {
                        // エラーコードが’208’の場合
                        if (commandId == 208) {
                            MessageId.E20017
                        } else if (commandId == 253 || commandId == 254) {
                            // エラーコードが’253’または’254’の場合
                            MessageId.E20018
                        } else {
                            // 上記以外
                            MessageId.E20015
                        }
                    }

                    3 -> {
                        MessageId.E20016
                    }

                    else -> {
                        // 上記以外
                        MessageId.E20015
                    }
                }
            }
        }
    }


    /**
     * NONE is only the starting value inside requestVehicleInformationRetry, which turns it into
     * RETRY_ERROR before returning.
     */
    enum class ReturnCodeWebApi {
        SUCCESS,
        TX_ERROR,
        RETRY_ERROR,
        NONE,
    }
}
