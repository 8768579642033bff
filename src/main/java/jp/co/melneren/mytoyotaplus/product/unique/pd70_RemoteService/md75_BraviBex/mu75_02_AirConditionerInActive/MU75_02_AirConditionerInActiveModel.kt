/*
 * Backs the air-conditioner status screen. It calls the repository for remote-control,
 * vehicle-information and car-type data over either the e-connect or the integrated path. It also
 * turns the parsed status into an interior-temperature graph range and a remaining-minutes text.
 * Every request method passes its response through ApiResponseHandlers.handleSpuiApiForCar: on
 * success it returns the body, and on failure it posts a dialog or navigation event and returns
 * null. Most state is LiveData taken from the SavedStateHandle, so it survives process recreation,
 * and the panel fields are mapped or zipped views of it. The companion extensions parse a status
 * response, store blower mode, start time and level, then call setTemperatureGraph, which
 * updateGraph repeats on the main thread.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import airconditioner.support.InitBrandContinuation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.veldevex.SuccessResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.base2.BaseViewModel
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.RemoteHvac
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteHvacInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.format.DateTimeParseException

/**
 * Request results are not kept between calls; each request method returns what it got. Only the
 * graph, time-left and flag fields hold state, each under its own saved-state key, and two fields
 * given the same key would share one LiveData.
 */
class MU75_02_AirConditionerInActiveModel(
    val dataRepository: DataRepository,
    state: SavedStateHandle
): BaseViewModel(state) {

    /**
     * setTemperatureGraphEConnect matches the e-connect blower value against these code strings.
     * The integrated path maps its own text values onto the same entries. setTemperatureGraph
     * reads a different lookup table for each entry.
     */
    enum class BlowerStatus(val code: String) {  // 送風モード状態
        Cooling("1"),
        Blower("2"),
        Heating("3")
    }

    /**
     * There is no initial value, so this stays null until set. Null counts as an unknown
     * connection type: it hides the interior temperature and the reservations button, and it makes
     * getTimeLeft use the integrated date format.
     */
    val eConnectType: MutableLiveData<TYPE> = state.getLiveData("eConnectTypeEvent")

    val airConditionerSetting = SingleLiveEvent<AirConditionerSetting>()

    /**
     * A null type maps to false, the same as the integrated type.
     */
    val isEConnect: LiveData<Boolean> = eConnectType.map { type ->
        type == TYPE.EConnect
    }

    val inActiveTimeValue: MutableLiveData<String> = state.getLiveData("inActiveTimeValueEvent", "")

    // 車内温度
    // エラー
    val carTemperatureDataError: MutableLiveData<Boolean> = state.getLiveData("carTemperatureDataError", false)

    // 温度表示条件からの通知 エラーを除き
    val carTemperatureVisible: LiveData<Boolean> = zipPair(eConnectType, carTemperatureDataError)
    // 通知
        .map { (eConnect, carTemperatureError) ->
            eConnect != null && carTemperatureError != true
        }

    // 車内温度グラフ
    val temperatureGraph: MutableLiveData<Pair<Int, Int>> = state.getLiveData("temperatureGraph")

    // 車内温度グラフ draw 再描画
    val temperatureReGraph10sec: MutableLiveData<Boolean> = state.getLiveData("temperatureReGraph10sec", false)

    // 送風モード
    val temperatureGraphBlowerStatus: MutableLiveData<BlowerStatus> = state.getLiveData("temperatureGraphBlowerStatus")
    // 開始時間
    val temperatureGraphStartTime: MutableLiveData<ZonedDateTime> = state.getLiveData("temperatureGraphStartTime")
    // 温度レベル
    val temperatureGraphLevel: MutableLiveData<Int> = state.getLiveData("temperatureGraphLevel")

    val visibleTempLayout: MutableLiveData<Boolean> = state.getLiveData("visibleTempLayout", true)

    /**
     * Only getTimeLeft writes this, as whole minutes or "-"; the empty default means no value yet.
     */
    val timeLeft: MutableLiveData<String> = state.getLiveData("timeLeftEvent", "")

    /**
     * This turns true on the first getTimeLeft result and stays true, because a later parse
     * failure leaves the old text in place.
     */
    val timeLeftVisible: LiveData<Boolean> = timeLeft.map {
        it.isNotEmpty()
    }

    /**
     * This and the other SingleLiveEvent fields are plain instances, not saved-state values, so
     * whatever they carry is not restored after process recreation.
     */
    val showDisplayDialog = SingleLiveEvent<Boolean>()

    val showFlagB = SingleLiveEvent<Boolean>()

    // ダイアログ表示中の制御
    val temperatureDisplayShowDialog: MutableLiveData<Boolean> = state.getLiveData("temperatureDisplayShowDialog", false)

    val airConditionerEnable = SingleLiveEvent<AirConditionerEnable>()

    val showFlagC = SingleLiveEvent<Boolean>()

    val showFlagD = SingleLiveEvent<Boolean>()

    /** The running air conditioner's setting, as the status refresh reads it from the car (shown by the panels). */
    @JvmField val settingState: MutableLiveData<AirConditionerSetting> = state.getLiveData("settingState")

    /** Whether the running air conditioner reports a set temperature (e-connect refresh). */
    @JvmField val temperatureAvailable: MutableLiveData<Boolean> = state.getLiveData("temperatureAvailable", false)

    /** The temperature panel's text: the running setting's temperature while the car reports one. */
    @JvmField val temperature: LiveData<String> = zipPair(settingState, temperatureAvailable).map { pair ->
        // The pair is null until the setting has a value.
        @Suppress("UNNECESSARY_SAFE_CALL")
        val setting = pair?.first
        // Formatting uses the device's default locale and one decimal, so 22.5 shows as "22.5" and
        // 22.0 as "22.0" where the separator is a point. With no setting, or no reported
        // temperature, the text is empty.
        if (setting == null || pair.second != true) "" else "%.1f".format(setting.temperature)
    }

    /** The temperature panel's status line shows while the graph data is missing. */
    @JvmField val statusVisible: LiveData<Boolean> = carTemperatureDataError

    /** The reservations button (the screen's secondary button) shows for every connection type that is known. */
    @JvmField val startEnabled: LiveData<Boolean> = eConnectType.map { it != null }

    /** The temperature panel shows, in place of the remaining time, while the interior temperature shows. */
    @JvmField val stopEnabled: LiveData<Boolean> = carTemperatureVisible

    /** The setting panel's values: the running setting. */
    @JvmField val remoteDisplayLiveData: LiveData<AirConditionerSetting> = settingState

    /** The setting panel's connection type. */
    @JvmField val currentDisplayTypeLiveData: LiveData<TYPE> = eConnectType

    /** The setting panel's remaining-time text (minutes left). */
    @JvmField val actionRequestLiveData: LiveData<String> = timeLeft

    /** The setting panel's header shows while the set temperature is reported. */
    @JvmField val headerVisibleLiveData: LiveData<Boolean> = temperatureAvailable

    /** The integrated vehicle information (FUNC001Conv) under the API code of the step that asks for it. */
    suspend fun fetchVehicleInformation(apiCode: String): FUNC001Conv_ResponseVehicleInformation? =
        requestAirConInformationIntegrate(apiCode) as FUNC001Conv_ResponseVehicleInformation?

    /** The selected car's stored charge service is available (false with no car selected). */
    fun isPhv(): Boolean = dataRepository.getCurrentSelectedCar()?.let {
        // With no selected car the repository is never asked; otherwise the car's serviceName and
        // relationId decide the answer.
        dataRepository.isPhv(it.serviceName, it.relationId)
    } ?: false

    /** Sets the shared brand from the selected car; the body is airconditioner.support.InitBrandContinuation. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // coroutineScope suspends until the cast block and every child it launches have finished,
        // and rethrows any exception they raise. Callers therefore resume only after that work is
        // done.
        coroutineScope(InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * e-connect 遠隔操作
     */
    suspend fun requestRemoteControlEconnect(): Any? {
        val remoteHvac = RemoteHvac(0)
        // Only the HVAC slot of the request is filled; the other five slots are sent as null.
        val request = FUNC343_RequestRemoteControl(null, null, remoteHvac, null, null, null)
        val remoteResponse = dataRepository.requestRemoteControl(request)
        AppLogger.debug("""requestRemoteControlEconnect remoteResponse $remoteResponse""")

        // レスポンス
        val result = ApiResponseHandlers.handleSpuiApiForCar("BF001", remoteResponse, "DIALOG_ID_RESPONSE_ERROR")
        AppLogger.debug("requestRemoteControlEconnect result $result")
        // A Success result returns the body only when the raw response is a SuccessResponse.
        // Otherwise it returns null without any dialog, which the caller cannot tell apart from a
        // failure.
        return when (result) {
            is ApiResult.Success -> {
                var response: Any? = null
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.debug("success")
                    response = remoteResponse.body
                }
                response
            }
            else -> {
                // Common Errors
                when (result) {
                    is ApiResult.ShowDialog -> dialogEvent.value = result.dialog
                    is ApiResult.Navigate -> navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult.ErrorMessage -> dialogEvent.value = result.message
                    is ApiResult.Failure -> dialogEvent.value = result.message
                    else -> Unit
                }
                // Each non-success kind has set at most one event by this point: ShowDialog and
                // both message kinds go to dialogEvent, and Navigate always leads to the main
                // destination whatever it holds. Any other kind sets nothing, and every one of
                // them returns null.
                null
            }
        }
    }

    /**
     * e-connect エアコン情報取得
     */
    suspend fun requestAirConInformationEConnect(brandCode: String?): FUNC001_ResponseVehicleInformation? {
        // The brand code goes to the repository as the first argument, with null as the second.
        // The handler is always called with "BF003", whatever the brand.
        val remoteResponse = dataRepository.getVehicleInformation(brandCode, null)
        AppLogger.debug("requestAirConInformationEConnect response $remoteResponse")

        // エアコン情報取得
        val result = ApiResponseHandlers.handleSpuiApiForCar("BF003", remoteResponse, "DIALOG_ID_RESPONSE_ERROR")
        AppLogger.debug("requestAirConInformationEConnect result $result")
        return when (result) {
            is ApiResult.Success -> {
                var response: FUNC001_ResponseVehicleInformation? = null
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.debug("""requestAirConInformationEConnect success ${remoteResponse.body}""")
                    // This cast is checked at runtime, so a body of another class throws
                    // ClassCastException here instead of yielding null.
                    response = remoteResponse.body as FUNC001_ResponseVehicleInformation?
                }
                response
            }
            else -> {
                // Common Errors
                when (result) {
                    is ApiResult.ShowDialog -> dialogEvent.value = result.dialog
                    is ApiResult.Navigate -> navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult.ErrorMessage -> dialogEvent.value = result.message
                    is ApiResult.Failure -> dialogEvent.value = result.message
                    else -> Unit
                }
                // Error handling matches requestRemoteControlEconnect: at most one event, then
                // null.
                null
            }
        }
    }

    /**
     * 遠隔操作
     */
    suspend fun requestRemoteControlIntegrate(): Any? {
        AppLogger.debug("requestRemoteControlIntegrate start")
        // 遠隔操作情報リクエスト作成
        val apReq = FUNC178_RequestCyreBexRmtctrApReq(
            "1",
            "AC",
            "1",
            reqtrmType = "USER",
        )
        // The three positional values and the request-terminal type are fixed, so every call sends
        // the same request and nothing from the screen state goes into it.
        val remoteRequest = FUNC178_RequestCyreBexRmtctr(apReq)
        AppLogger.debug("""requestRemoteControlIntegrate request $remoteRequest""")
        val remoteResponse = dataRepository.requestCyreBexRmtctr(remoteRequest)
        AppLogger.debug("requestRemoteControlIntegrate response $remoteResponse")

        // 遠隔操作レスポンス
        val result = ApiResponseHandlers.handleSpuiApiForCar("BB001", remoteResponse, "DIALOG_ID_RESPONSE_ERROR")
        AppLogger.debug("requestRemoteControlIntegrate result $result")
        // The body comes back as Any?, so callers must cast it; failure handling matches the other
        // request methods.
        return when (result) {
            is ApiResult.Success -> {
                var response: Any? = null
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.debug("""success remoteResponse $remoteResponse""")
                    response = remoteResponse.body
                }
                response
            }
            else -> {
                // Common Errors
                when (result) {
                    is ApiResult.ShowDialog -> dialogEvent.value = result.dialog
                    is ApiResult.Navigate -> navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult.ErrorMessage -> dialogEvent.value = result.message
                    is ApiResult.Failure -> dialogEvent.value = result.message
                    else -> Unit
                }
                null
            }
        }
    }

    /**
     * 統合 エアコン情報取得
     */
    suspend fun requestAirConInformationIntegrate(brandCode: String): Any? {
        AppLogger.debug("requestAirConInformationIntegrate start $brandCode")
        // brandCode is never sent, because the repository call takes no arguments. The string only
        // chooses the API code the handler reports under; fetchVehicleInformation passes its
        // apiCode here for that.
        val remoteResponse = dataRepository.getVehicleInformationIntegrate()
        AppLogger.debug("requestAirConInformationIntegrate response $remoteResponse")

        // エアコン情報取得
        val result = ApiResponseHandlers.handleSpuiApiForCar(brandCode, remoteResponse, "DIALOG_ID_RESPONSE_ERROR")
        AppLogger.debug("requestAirConInformationIntegrate result $result")
        return when (result) {
            is ApiResult.Success -> {
                var response: Any? = null
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.debug("""requestAirConInformationIntegrate success ${remoteResponse.body}""")
                    response = remoteResponse.body
                }
                response
            }
            else -> {
                // Common Errors
                when (result) {
                    is ApiResult.ShowDialog -> dialogEvent.value = result.dialog
                    is ApiResult.Navigate -> navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult.ErrorMessage -> dialogEvent.value = result.message
                    is ApiResult.Failure -> dialogEvent.value = result.message
                    else -> Unit
                }
                null
            }
        }
    }

    /**
     * 車種情報取得
     */
    suspend fun requestRemoteControlGetCarType(): FUNC334_ResponseRemoteControlGetCarType? {
        AppLogger.debug("requestRemoteControlGetCarType start")
        val remoteResponse = dataRepository.requestRemoteControlGetCarType()
        AppLogger.debug("""requestRemoteControlGetCarType response $remoteResponse""")
        val result = ApiResponseHandlers.handleSpuiApiForCar("BB004", remoteResponse, "DIALOG_ID_RESPONSE_ERROR")
        AppLogger.debug("requestRemoteControlGetCarType result $result")
        return when (result) {
            is ApiResult.Success -> {
                var response: FUNC334_ResponseRemoteControlGetCarType? = null
                if (remoteResponse is SuccessResponse<*>) {
                    AppLogger.debug("""success${'\u3000'}$remoteResponse""")
                    val carType = remoteResponse.body as FUNC334_ResponseRemoteControlGetCarType
                    val apiResult = carType.apiResponse?.string?.result
                    // A successful transport is not enough: the body's own result must have code
                    // "0" and detail "I000". A missing result, or any other pair, posts the E50001
                    // error dialog and returns null. This is the only method here that reports an
                    // error found inside a successful response.
                    if (apiResult != null && apiResult.code == "0" && apiResult.detail == "I000") {
                        response = carType
                    } else {
                        dialogEvent.value = Dialog.DialogInfo(
                            "DIALOG_ID_RESPONSE_ERROR",
                            MessageId.E50001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    }
                }
                response
            }
            else -> {
                // Common Errors
                when (result) {
                    is ApiResult.ShowDialog -> dialogEvent.value = result.dialog
                    is ApiResult.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult.ErrorMessage -> dialogEvent.value = result.message
                    is ApiResult.Failure -> dialogEvent.value = result.message
                    else -> Unit
                }
                null
            }
        }
    }

    /**
     * temperatureGraph セット
     * @param status 送風モード状態
     * @param startTime 開始時間
     * @param level 温度レベル
     */
    fun setTemperatureGraph(status: BlowerStatus, startTime: ZonedDateTime, level: Int) {
        // The graph comes from the level and the seconds elapsed since start. baseTemp is level
        // minus 7; the table row reached by the elapsed time adds its rise to give the upper end
        // and subtracts its drop to give the lower end.
        AppLogger.debug("setTemperatureGraph start $status $startTime $level")
        // For example, level 25 gives baseTemp 18; if the reached row has rise 3 and drop 5, the
        // graph becomes (13, 21).
        val baseTemp = level - 7
        AppLogger.debug("setTemperatureGraph baseTemp $baseTemp")
        val nowDateTime = ZonedDateTime.now(ZoneOffset.UTC)
        AppLogger.debug("setTemperatureGraph nowDateTime $nowDateTime")
        // Elapsed time is counted in whole seconds from startTime to now. Both are instants, so
        // the start's zone does not change the count, and toInt keeps only the low 32 bits of the
        // long.
        val diffSecond = startTime.until(nowDateTime, ChronoUnit.SECONDS).toInt()
        AppLogger.debug("setTemperatureGraph diffSecond $diffSecond")

        val plus: Int? = when(status){
            // This takes the last declared entry whose elapsed threshold has already been reached. If
            // no entry qualifies, for example when diffSecond is smaller than every threshold, the
            // result is null.
            BlowerStatus.Cooling -> TemperatureCooling.values().lastOrNull { it.temperature <= diffSecond }?.level
            BlowerStatus.Blower -> TemperatureBlower.values().lastOrNull { it.degrees <= diffSecond }?.stepCount
            BlowerStatus.Heating -> TemperatureHeating.values().lastOrNull { it.temperature <= diffSecond }?.level
        }
        // Int.MIN_VALUE marks a missing row, which the check below treats as nothing to draw.
        val endTemp = plus?.let {
            AppLogger.debug("setTemperatureGraph plus $it")
            it + baseTemp
        } ?: Int.MIN_VALUE
        AppLogger.debug("setTemperatureGraph endTemp $endTemp")

        // This uses the same predicate as the upper end, so both ends come from the same row. The
        // Blower table names its fields differently but is read the same way.
        val minus: Int? = when(status){
            BlowerStatus.Cooling -> TemperatureCooling.values().lastOrNull { it.temperature <= diffSecond }?.fixedLevel
            BlowerStatus.Blower -> TemperatureBlower.values().lastOrNull { it.degrees <= diffSecond }?.maxLevel
            BlowerStatus.Heating -> TemperatureHeating.values().lastOrNull { it.temperature <= diffSecond }?.fixedLevel
        }
        val startTemp = minus?.let {
            AppLogger.debug("setTemperatureGraph minus $it")
            baseTemp - it
        } ?: Int.MIN_VALUE
        AppLogger.debug("setTemperatureGraph startTemp $startTemp")

        // When either end is missing, the graph and its redraw flag keep their earlier values.
        if(startTemp != Int.MIN_VALUE && endTemp != Int.MIN_VALUE) {
            temperatureGraph.value = Pair(startTemp, endTemp)

            // The redraw flag goes from its false default to true on the first drawn graph. It is
            // never reset here, so later draws leave it unchanged.
            if (temperatureReGraph10sec.value == false) {
                temperatureReGraph10sec.value = true
            }
        }
    }

    /**
     * The graph redraw of the retry loop (TemperatureGraphRetryContinuation), which runs on a worker thread: the graph is
     * computed and set on the main thread, as [setTemperatureGraph] sets LiveData values.
     */
    fun updateGraph(status: BlowerStatus, startTime: ZonedDateTime, level: Int) {
        // launch returns at once and the graph is set later, when the main thread runs the block.
        // The work is dropped if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.Main) { setTemperatureGraph(status, startTime, level) }
    }

    companion object {
        /**
         * The car-type cache is read first, and the target is built from its AS_PARAM and VL_PARAM
         * rows in cache order, each row becoming a name/value parameter. The first constructor
         * argument of both groups is null. Only when the cache is missing or holds neither
         * category does this call requestRemoteControlGetCarType, which may post a dialog and
         * yields null on failure.
         */
        suspend fun MU75_02_AirConditionerInActiveModel.requestAcTarget(): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget? {
            val items = dataRepository.getRemoteControlCarTypeCache()?.filter { parameter ->
                parameter.category == "AS_PARAM" || parameter.category == "VL_PARAM"
            }
            // A cache with rows of only one category still returns from here, with the other
            // group's list empty.
            if (!items.isNullOrEmpty()) {
                val asParams = items.filter { it.category == "AS_PARAM" }.map {
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam(it.name, it.value)
                }
                val vlParams = items.filter { it.category == "VL_PARAM" }.map {
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam(it.name, it.value)
                }

                return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget(
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings(
                        null,
                        FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter(asParams)
                    ),
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation(
                        null,
                        FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameter(vlParams)
                    )
                )
            }
            // The result is null if the response, or any step down to acTarget, is missing.
            return requestRemoteControlGetCarType()?.apiResponse?.string?.information?.rmtctrl?.acTarget
        }

        fun MU75_02_AirConditionerInActiveModel.setTemperatureGraphIntegrate(stat: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat) {
            AppLogger.debug("setTemperatureGraphIntegrate start $stat")

            // Only the first I_OLET_I entry counts. "unknown" and "face" both map to Cooling,
            // "b/l" to Blower and "foot" to Heating. Any other text, or no entry at all, leaves
            // the status null and leads to the data-error branch.
            val blowerStatus = stat.data?.find{ it.type == "I_OLET_I" }?.value?.let {
                when(it){
                    "unknown" -> BlowerStatus.Cooling
                    "b/l" -> BlowerStatus.Blower
                    "face" -> BlowerStatus.Cooling
                    "foot" -> BlowerStatus.Heating
                    else -> null
                }
            }
            AppLogger.debug("setTemperatureGraphIntegrate blowerStatus $blowerStatus")

            // The timestamp is fourteen digits, year down to second, and is read as UTC wall time.
            // Any parse failure becomes null instead of being thrown.
            val time = stat.datetime?.let { YYYYMMDDHHMMSS ->
                try {
                    ZonedDateTime.ofLocal(
                        LocalDateTime.parse(YYYYMMDDHHMMSS, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                        ZoneOffset.UTC,
                        null
                    )
                } catch (e: Exception) {
                    null
                }
            }
            AppLogger.debug("setTemperatureGraphIntegrate time $time")

            // A missing entry, or text that is not an integer, gives null.
            val tempLevel = stat.data?.find{ it.type == "TR_LEVEL" }?.value?.let { content ->
                content.toIntOrNull() }

            AppLogger.debug("setTemperatureGraphIntegrate tempLevel $tempLevel")

            // Any missing input sets the error flag, which hides the interior temperature. The
            // stored graph inputs and the graph stay as they were.
            if(blowerStatus == null || time == null || tempLevel == null){
                carTemperatureDataError.value = true
            } else {
                carTemperatureDataError.value = false
                // The inputs are written to saved state before drawing, so they survive process
                // recreation alongside the graph.
                temperatureGraphBlowerStatus.value = blowerStatus
                temperatureGraphStartTime.value = time
                temperatureGraphLevel.value = tempLevel

                setTemperatureGraph(blowerStatus, time, tempLevel)
            }
        }

        fun MU75_02_AirConditionerInActiveModel.setTemperatureGraphEConnect(info: RemoteHvacInfo) {
            AppLogger.debug("setTemperatureGraphEConnect start $info")

            // The blower value is compared by its string form, so the number 2 and the text "2"
            // both match Blower. A value whose string is not 1, 2 or 3 gives null and leads to the
            // error branch.
            val blowerStatus = info.blowerStatus.toString().let {
                BlowerStatus.values().lastOrNull { blowerStatus ->
                    blowerStatus.code == it
                }
            }
            AppLogger.debug("setTemperatureGraphEConnect blowerStatus $blowerStatus")

            // This expects whole seconds, a literal T and a trailing literal Z. Fractional seconds
            // or any real offset fail to parse and give null.
            val time = info.latestAcStartTime?.let { yyyyMMddTHHMMSSZ ->
                try {
                    ZonedDateTime.ofLocal(
                        LocalDateTime.parse(yyyyMMddTHHMMSSZ, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")),
                        ZoneOffset.UTC,
                        null
                    )
                } catch (e: Exception) {
                    null
                }
            }
            AppLogger.debug("setTemperatureGraphEConnect time $time")

            // The level is used as given, with no range check; null leads to the error branch.
            val tempLevel = info.temperaturelevel
            AppLogger.debug("setTemperatureGraphEConnect tempLevel $tempLevel")

            if(blowerStatus == null || time == null || tempLevel == null) {
                carTemperatureDataError.value = true
            } else {
                carTemperatureDataError.value = false

                temperatureGraphBlowerStatus.value = blowerStatus
                temperatureGraphStartTime.value = time
                temperatureGraphLevel.value = tempLevel

                setTemperatureGraph(blowerStatus, time, tempLevel)
            }
        }

        /**
         * Minutes left are computed as start time plus time minutes, minus now, and written to
         * timeLeft. The start string must match the format for the current connection type and is
         * read as UTC.
         */
        fun MU75_02_AirConditionerInActiveModel.getTimeLeft(timeValueInActive: String, time: Int) {
            AppLogger.debug("getTimeLeft start $timeValueInActive $time")
            // e-connect or 統合
            val format: String = when {
                eConnectType.value == TYPE.EConnect -> {
                    // e-connect
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                }
                else -> {
                    "yyyyMMddHHmmss"
                }
            }
            AppLogger.debug("getTimeLeft format $format")

            try {
                val latestAcStartTime = ZonedDateTime.ofLocal(
                    LocalDateTime.parse(timeValueInActive, DateTimeFormatter.ofPattern(format)),
                    ZoneOffset.UTC,
                    null
                )
                AppLogger.debug("getTimeLeft latestAcStartTime $latestAcStartTime")
                // Now is taken in the system zone and the start in UTC. until compares the two
                // instants, so the zones do not skew the result.
                val nowDate = ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.systemDefault(), null)
                AppLogger.debug("getTimeLeft nowDate $nowDate")
                val tempTime = latestAcStartTime.plusMinutes(time.toLong())
                AppLogger.debug("getTimeLeft tempTime $tempTime")
                // until truncates toward zero. With a start at 10:00 UTC, time 20 and now 10:07:30
                // UTC, the result is 12. At 30 seconds past the end it still gives 0, so "-"
                // appears only once a full minute has passed.
                val timeLeft = nowDate.until(tempTime, ChronoUnit.MINUTES)
                AppLogger.debug("getTimeLeft timeLeft $timeLeft")
                var str = timeLeft.toString()
                if (timeLeft < 0) {
                    // マイナスの場合は、"-"表示
                    str = "-"
                }
                AppLogger.debug("getTimeLeft str $str")
                // this. is needed here because the local val timeLeft shadows the property.
                this.timeLeft.value = str
            } catch (e: DateTimeParseException) {
                // Only parse failures are caught, and they are only logged; timeLeft then keeps
                // its previous text.
                AppLogger.error("getTimeLeft error $e")
            }
        }
    }
}
