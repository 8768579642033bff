/*
 * Backs a screen that shows the state of a remote air conditioner and can stop it, keeping display
 * state in LiveData held by the SavedStateHandle and one-shot signals in SingleLiveEvent.
 * requestAirConInformation18BeforePhv downloads vehicle data through DataRepository.
 * setTemperatureGraph18BeforePhv checks the pre-AC info in that data, stores the graph inputs,
 * then calls setTemperatureGraph, which turns the elapsed seconds since the AC started into a
 * start and end temperature pair. requestRemoteControl sends a stop command. Both requests pass
 * their result through ApiResponseHandlers, which either yields the response body or posts a
 * dialog or navigation event.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import airconditioner.observers.InitBrandContinuation
import airconditioner.observers.RefreshAirConStatusCoroutine
import airconditioner.observers.stopRequestCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeParseException
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.TemperatureBlower
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.TemperatureCooling
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.TemperatureHeating
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControlCommandTrans
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC453_ResponseEconnect18RemoteControl
import logging.AppLogger.Logger
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.veldevex.SuccessResponse
import app.base2.BaseViewModel

/**
 * The dataRepository field is public so that code outside this class can reach it; both request
 * methods use it to resolve the selected car and send their calls.
 */
class MU75_02_AirConditionerInActive18phvModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * The order of these values has no effect here, because setTemperatureGraph18BeforePhv chooses
     * one by matching a status string, not by ordinal.
     */
    enum class BlowerStatus { Cooling, Blower, Heating }

    /**
     * Declared as a var, so replacing the LiveData object would cut off the graphVisible source
     * built from the original below.
     */
    @JvmField
    var airConSetting = state.getLiveData("airConSetting", AirConditionerSetting18phv())
    /**
     * Each getLiveData field is kept in the SavedStateHandle under its key, so its value outlives
     * process recreation; the second argument is used only when the key holds no saved value.
     */
    val visibleSettingTemp = state.getLiveData("visibleSettingTemp", false)
    val inActiveTimeValueEvent = state.getLiveData("inActiveTimeValueEvent", "")
    val visibleDefrosterFront = state.getLiveData("visibleDefrosterFront", false)
    val visibleDefrosterRear = state.getLiveData("visibleDefrosterRear", false)
    val graphDataError = state.getLiveData("graphDataError", false)

    /**
     * Visibility is derived from the current setting together with graphDataError, so posting
     * either one feeds a new pair into GraphVisibleRule.
     */
    val graphVisible = zipPair(
        airConSetting,
        graphDataError
    ).map(GraphVisibleRule.INSTANCE)

    /**
     * Holds (startTemp, endTemp) as computed by setTemperatureGraph; it has no default, so it
     * stays empty until a complete pre-AC info has been processed.
     */
    val temperatureGraph = state.getLiveData<Pair<Int, Int>>("temperatureGraph")
    val temperatureReGraph10sec = state.getLiveData("temperatureReGraph10sec", false)
    val temperatureGraphBlowerStatus = state.getLiveData<BlowerStatus>("temperatureGraphBlowerStatus")
    val temperatureGraphStartTime = state.getLiveData<ZonedDateTime>("temperatureGraphStartTime")
    val temperatureGraphLevel = state.getLiveData<Int>("temperatureGraphLevel")

    val timerText = state.getLiveData("timerText", "")
    /**
     * The displayed remaining time is derived from timerText alone, so the text only changes when
     * timerText is posted.
     */
    val remainingTimeText = timerText.map(RemainingTimeRule.INSTANCE)

    /**
     * The SingleLiveEvent fields are not kept in the saved state, so a pending event does not come
     * back after the process is recreated.
     */
    val graphRefreshEvent = SingleLiveEvent<Boolean>()

    /** 温度表示ダイアログを表示しているかどうか */
    val temperatureDisplayShowDialog = state.getLiveData("temperatureDisplayShowDialog", false)

    val airConSettingEvent = SingleLiveEvent<AirConditionerSetting18phv>()
    val requestFinishedEvent = SingleLiveEvent<Boolean>()
    val dismissEvent = SingleLiveEvent<Boolean>()

    /** Sets the shared brand from the selected car; the body is airconditioner.observers.InitBrandContinuation. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        coroutineScope(InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Refreshes the air conditioner state: the body is airconditioner.observers.RefreshAirConStatusCoroutine (this
     * model's init lambda), run on the IO dispatcher as the 60-second refresh observer launches it. A null setting
     * uses airConSetting; initFlag true leaves the loading indicator alone.
     */
    @Suppress("UNCHECKED_CAST")
    fun init(initFlag: Boolean, setting: AirConditionerSetting18phv?): Job =
        viewModelScope.launch(Dispatchers.IO, block = RefreshAirConStatusCoroutine(initFlag, setting, this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Sends the stop request (airconditioner.observers.stopRequestCoroutine, "requestStop18BeforePhv") on the IO
     * dispatcher in the view model scope; AirConditionerPowerObserver calls it once the re-authentication succeeds.
     */
    fun execStopBriviMex(): Job = viewModelScope.launch(Dispatchers.IO) { stopRequestCoroutine() }

    /**
     * Returns the body only when the handler reports Success and the raw result is a
     * SuccessResponse; every other outcome posts a dialog or navigation event and returns null.
     * With no selected car it returns null and posts nothing.
     */
    suspend fun requestAirConInformation18BeforePhv(timeStamp: String?): FUNC452_ResponseGetEConnect18DataDownload? {
        Logger.log("requestAirConInformation18BeforePhv start $timeStamp")
        val car = dataRepository.getCurrentSelectedCar() ?: return null
        // A null timeStamp sends the request without remote-control info; otherwise the timestamp
        // is wrapped into that info.
        val remoteInfo = timeStamp?.let { FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo(it) }
        val request = FUNC452_RequestGetEconnect18DataDownload("", "", "", "", "", "", remoteControlInfo = remoteInfo)
        val result = dataRepository.requestDataDownload(car.serviceName, car.relationId, request)
        Logger.log("requestAirConInformation18BeforePhv response $result")
        // "BF029" and the dialog id are passed to the handler, which uses them to build the error
        // dialog for this call.
        val convertResult = ApiResponseHandlers.handleSpuiApiForCar("BF029", result, "DIALOG_ID_RESPONSE_ERROR")
        Logger.log("requestAirConInformation18BeforePhv result $convertResult")
        when(convertResult) {
            is ApiResult2.Success -> {
                // A Success that did not come from a SuccessResponse falls through to the final
                // null return.
                if(result is SuccessResponse<*>) {
                    Logger.log("requestAirConInformation18BeforePhv success ${result.body}")
                    return result.body as FUNC452_ResponseGetEConnect18DataDownload?
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.postValue(convertResult.data)
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(convertResult.data)
            is ApiResult2.Failure -> dialogEvent.postValue(convertResult.data)
        }
        return null
    }

    /**
     * Builds a base level as tempLevel minus 7 and adds an offset chosen by elapsed time for the
     * end value and subtracts one for the start value. Example: tempLevel 25 gives baseTemp 18; if
     * the chosen entry has level 3 and fixedLevel 2, the pair posted is (16, 21).
     */
    fun setTemperatureGraph(blowerStatus: BlowerStatus, time: ZonedDateTime, tempLevel: Int) {
        Logger.log("setTemperatureGraph start $blowerStatus $time $tempLevel")
        val baseTemp = tempLevel - 7
        Logger.log("setTemperatureGraph baseTemp $baseTemp")
        val nowDateTime = ZonedDateTime.now(ZoneId.systemDefault())
        Logger.log("setTemperatureGraph nowDateTime $nowDateTime")
        // Positive when the start time lies in the past; a start time in the future gives a
        // negative value, which matches no entry whose threshold is zero or more.
        val diffSecond = time.until(nowDateTime, ChronoUnit.SECONDS).toInt()
        Logger.log("setTemperatureGraph diffSecond $diffSecond")
        val plus = when(blowerStatus) {
            // lastOrNull takes the last entry, in declaration order, whose threshold is at most
            // diffSecond; with thresholds listed in rising order this is the step reached so far.
            BlowerStatus.Cooling -> TemperatureCooling.values().lastOrNull { it.temperature <= diffSecond }?.level
            BlowerStatus.Blower -> TemperatureBlower.values().lastOrNull { it.degrees <= diffSecond }?.stepCount
            BlowerStatus.Heating -> TemperatureHeating.values().lastOrNull { it.temperature <= diffSecond }?.level
        }
        val endTemp = if (plus != null) {
            Logger.log("setTemperatureGraph plus $plus")
            baseTemp + plus
        } else Int.MIN_VALUE
        Logger.log("setTemperatureGraph endTemp $endTemp")

        // The lookup repeats the one above with the same predicate, so for each status it picks
        // the same entry and only reads a different property.
        val minus = when(blowerStatus) {
            BlowerStatus.Cooling -> TemperatureCooling.values().lastOrNull { it.temperature <= diffSecond }?.fixedLevel
            BlowerStatus.Blower -> TemperatureBlower.values().lastOrNull { it.degrees <= diffSecond }?.maxLevel
            BlowerStatus.Heating -> TemperatureHeating.values().lastOrNull { it.temperature <= diffSecond }?.fixedLevel
        }
        val startTemp = if (minus != null) {
            Logger.log("setTemperatureGraph minus $minus")
            baseTemp - minus
        } else Int.MIN_VALUE
        Logger.log("setTemperatureGraph startTemp $startTemp")

        if (startTemp != Int.MIN_VALUE && endTemp != Int.MIN_VALUE) {
            temperatureGraph.postValue(Pair(startTemp, endTemp))
            // The flag is only switched on once; if its value is already true, or null because
            // nothing has been set, nothing is posted.
            if (temperatureReGraph10sec.value == false) {
                temperatureReGraph10sec.postValue(true)
            }
        }
    }

    /**
     * On success it posts the three graph inputs and clears graphDataError before drawing; any
     * missing or invalid part sets graphDataError to true instead.
     */
    fun setTemperatureGraph18BeforePhv(info: FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo?) {
        Logger.log("setTemperatureGraph18BeforePhv start $info")
        if (info != null) {
            // Only the strings "01", "10" and "11" map to a status; any other value, including a
            // null converted to text, leaves the status null.
            val blowerStatus = when(info.blowerStatus.toString()) {
                "01" -> BlowerStatus.Cooling
                "10" -> BlowerStatus.Blower
                "11" -> BlowerStatus.Heating
                else -> null
            }
            Logger.log("setTemperatureGraph18BeforePhv blowerStatus $blowerStatus")

            // The pattern has spaces between year, month and day and a literal T before the time.
            // Any parse failure is caught here and gives a null time rather than an exception.
            val time = info.recentlyPreAcStartTime?.let {
                try {
                    ZonedDateTime.ofLocal(
                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss")),
                        ZoneId.systemDefault(),
                        null
                    )
                } catch(e: Exception) { null }
            }
            Logger.log("setTemperatureGraph18BeforePhv time $time")
            // A value that is missing or not a plain integer gives null and so leads to the error
            // path.
            val tempLevel = info.cabinTemperature?.value?.toIntOrNull()
            Logger.log("setTemperatureGraph18BeforePhv tempLevel $tempLevel")

            if (blowerStatus != null && time != null && tempLevel != null) {
                graphDataError.postValue(false)
                temperatureGraphBlowerStatus.postValue(blowerStatus)
                temperatureGraphStartTime.postValue(time)
                temperatureGraphLevel.postValue(tempLevel)
                setTemperatureGraph(blowerStatus, time, tempLevel)
                return
            }
        }

        // どれかnullだったらエラー
        graphDataError.postValue(true)
    }

    /**
     * Returns the whole minutes left until ten minutes after the given start time, or "-" when
     * that point has passed or the text cannot be parsed. Example: start at 12:00:00 and now
     * 12:03:30 gives 6, because the 6 minutes 30 seconds left are cut to whole minutes.
     */
    fun getTimeLeft(value: String): String {
        Logger.log("getTimeLeft start $value 10 yyyy MM dd 'T'HH:mm:ss")
        var str = "-"
        try {
            val latestAcStartTime = ZonedDateTime.ofLocal(
                LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss")),
                ZoneId.systemDefault(),
                null
            )
            Logger.log("getTimeLeft latestAcStartTime $latestAcStartTime")
            // The start time and the current time are both read in the device's default zone.
            val nowDate = ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.systemDefault(), null)
            Logger.log("getTimeLeft nowDate $nowDate")
            val tempTime = latestAcStartTime.plusMinutes(10L)
            Logger.log("getTimeLeft tempTime $tempTime")
            val timeLeft = nowDate.until(tempTime, ChronoUnit.MINUTES)
            Logger.log("getTimeLeft timeLeft $timeLeft")
            // A result of exactly zero still shows "0"; only negative results become "-".
            str = if (timeLeft < 0) "-" else timeLeft.toString()
            Logger.log("getTimeLeft str $str")
        } catch(e: DateTimeParseException) {
            Logger.logError("getTimeLeft error $e")
        }
        return str
    }

    /**
     * Sends a stop command for remote air conditioning, stamped with the current local time in the
     * same pattern the parsing code reads. It uses the same result handling as the download
     * request, but with its own code and a stop-error dialog id.
     */
    suspend fun requestRemoteControl(): FUNC453_ResponseEconnect18RemoteControl? {
        Logger.log("requestRemoteControl18BeforePhv start")
        val car = dataRepository.getCurrentSelectedCar() ?: return null
        val pattern = DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss")
        // The timestamp carries no zone or offset, so it is the device's wall-clock time in its
        // default zone.
        val accountDateTime = pattern.format(ZonedDateTime.now(ZoneId.systemDefault()))
        val request = FUNC453_RequestEconnect18RemoteControl(
            FUNC453_RequestEconnect18RemoteControlCommandTrans(
                accountDateTime,
                FUNC453_RequestEconnect18RemoteControlCommandTrans.CommandId.VehicleControl.value,
                FUNC453_RequestEconnect18RemoteControlCommandTrans.OperatedObject.RemoteAirConditioning.value,
                FUNC453_RequestEconnect18RemoteControlCommandTrans.OperationCommand.StopRequest.value
            )
        )
        Logger.log("requestRemoteControl18BeforePhv request $request")

        val result = dataRepository.sendRemoteControl(
            car.serviceName,
            car.relationId,
            request
        )
        Logger.log("requestRemoteControl18BeforePhv response $result")
        val convertResult = ApiResponseHandlers.handleSpuiApiForCar("BF030", result, "DIALOG_ID_AIR_CON_STOP_ERROR_STAY")
        Logger.log("requestRemoteControl18BeforePhv result $convertResult")
        when(convertResult) {
            is ApiResult2.Success -> {
                if(result is SuccessResponse<*>) {
                    Logger.log("success")
                    return result.body as FUNC453_ResponseEconnect18RemoteControl?
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.postValue(convertResult.data)
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(convertResult.data)
            is ApiResult2.Failure -> dialogEvent.postValue(convertResult.data)
        }
        return null
    }
}
