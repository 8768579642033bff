/*
 * Refreshes the remote air-conditioner screen model from a fresh vehicle-information fetch, for a
 * car whose air conditioning may be running. The suspend function checks the fetch result and the
 * remote status, shows an error dialog when the run has already ended or the data is unusable, and
 * otherwise turns the returned parameter lists into the timer value, remaining time, an
 * AirConditionerSetting and the temperature graph state. The class is a suspend lambda that a
 * scope can launch; it calls that function with its silent flag and model. The loading flag is
 * cleared in a finally block, so the spinner stops on every exit path, early returns included.
 */
package airconditioner.support

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.Companion.setTemperatureGraphIntegrate
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.Companion.getTimeLeft
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.Companion.requestAcTarget
import app.config.RemoteAcStatusChecker
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC173Conv_TemperatureSetting
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat.RtStatStatus
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Writes only to the model's observable values and never returns a result. With silent set, the
 * loading flag is not raised and a failed fetch returns with no dialog. The dialogs for an ended
 * run (E20066) are shown in both modes.
 */
internal suspend fun refreshAirConStatusIntegrate(
    model: MU75_02_AirConditionerInActiveModel,
    silent: Boolean,
) {
    AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate start $silent")
    try {
        if (!silent) {
            model.loading.value = true
        }
        // With no connect type known, nothing can be parsed, so it returns at once and the finally
        // block still clears loading.
        val type = model.eConnectType.value ?: return

        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate type $type")

        // 車両情報更新
        val vehicleInfo = model.fetchVehicleInformation("BL005")
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate vehicleInfo $vehicleInfo")
        // The fetch is accepted only when result code is "000000", apiResponse exists and the
        // remote-service detail is "I000". A null vehicleInfo fails the first test.
        if (vehicleInfo?.result?.code != "000000"
            || vehicleInfo.apiResponse == null
            || vehicleInfo.apiResponse.rmtService?.result?.detail != "I000"
        ) {
            // エラー
            if (silent) {
                return
            } else {
                model.dialogEvent.value = Dialog.DialogData(
                    "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                    MessageId.E00001,
                    Dialog.TAG.ERROR_DIALOG,
                )
                return
            }
        }

        val status = vehicleInfo.apiResponse.rmtService?.rtStat?.rtStatStatus
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate status $status")
        // Stop shows the already-ended dialog. Operating, Running and a missing status go on to
        // the activity check. Any other status ends the refresh without a dialog or model change.
        when (status) {
            RtStatStatus.Stop -> {
                // すでに終了
                model.dialogEvent.value = Dialog.DialogData(
                    "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                    MessageId.E20066,
                    Dialog.TAG.ERROR_DIALOG,
                )
                return
            }
            RtStatStatus.Operating, RtStatStatus.Running -> {
                // 実行中
            }
            null -> {
                // 状態なしの場合も実行中判定へ進む
            }
            else -> {
                // 何もしない
                return
            }
        }

        // 実行中判定
        val isAcActive = RemoteAcStatusChecker.isAcActiveByType(vehicleInfo, type)
        // The per-type activity check is the second gate. A car whose status passed but which
        // reports the air conditioner inactive gets the same ended dialog as Stop.
        if (!isAcActive) {
            // すでに終了またはエラー
            model.dialogEvent.value = Dialog.DialogData(
                "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                MessageId.E20066,
                Dialog.TAG.ERROR_DIALOG,
            )
            return
        }

        // If rmtService or rtStat is absent, this throws and the exception lands in the catch
        // block, which shows E00001 unless silent.
        val rtStat = vehicleInfo.apiResponse.rmtService!!.rtStat!!
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate rtStat $rtStat")
        val rmParam = vehicleInfo.apiResponse.rmtService?.rmParam
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate rmParam $rmParam")
        val acParam = rmParam?.acParam
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate acParam $acParam")
        val asParam = rmParam?.asParam
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate asParam $asParam")
        val vlParam = rmParam?.vlParam
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate vlParam $vlParam")
        val isPhv = model.isPhv()
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate isPhv $isPhv")

        if (rtStat.status != "0" && !RemoteAcStatusChecker.isAcActiveByType(vehicleInfo, type)) {
            model.airConditionerEnable.value = AirConditionerEnable().getAirConditionerEnable(
                model.requestAcTarget(),
                type,
                isPhv,
            )
            AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate airCon stop")
            return
        }

        // The TR_LEVEL entry is only logged here.
        val temperature = rtStat.data?.find { it.type == "TR_LEVEL" }
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate temperature $temperature")
        if (acParam != null) {
            // The interval string depends on the type. Both integrate types copy the "Time"
            // parameter as is. EConnect derives it from the "Option" flag string. Any other type
            // yields null, which leaves inActiveTimeValue and the remaining time untouched.
            val interval = acParam.run {
                when (type) {
                    TYPE.EConnectIntegrate, TYPE.ConventionalIntegrate -> {
                        find { it.name == "Time" }?.value
                    }
                    TYPE.EConnect -> {
                        val value = find { it.name == "Option" }?.value
                        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate option $value")
                        value?.run {
                            // The first character of Option picks the timer: '1' gives Minute20
                            // and anything else Minute10. That timer's value is returned as a
                            // base-10 string. The string needs at least eight characters, or
                            // indexing throws into the catch block.
                            val timer = if (toCharArray()[0] == '1') {
                                AirConditionerSetting.Timer.Minute20
                            } else {
                                AirConditionerSetting.Timer.Minute10
                            }
                            val heatAndAir = toCharArray()[1] == '1'
                            val multiImage = toCharArray()[2] == '1'
                            val graphicAnime = toCharArray()[3] == '1'
                            val imageAnime = toCharArray()[4] == '1'
                            val autoLight = toCharArray()[5] == '1'
                            val chime = toCharArray()[6] == '1'
                            val tailLight = toCharArray()[7] == '1'
                            timer.value.toString(10)
                        }
                    }
                    else -> null
                }
            }
            AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate interval $interval")
            interval?.let { model.inActiveTimeValue.value = it }

            val datetime = rtStat.datetime
            AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate datetime $datetime")
            // Remaining time is computed only when the status has a datetime and the interval
            // parses as an integer. For example, "20" passes 20 to getTimeLeft, while an empty or
            // non-numeric interval skips it.
            if (datetime != null && interval != null) {
                interval.toIntOrNull()?.let { time ->
                    model.getTimeLeft(
                        datetime,
                        time,
                    )
                }
            }
        }

        // A new setting is built on each refresh, so any parameter the response lacks keeps the
        // AirConditionerSetting default rather than the value from the previous refresh.
        val setting = AirConditionerSetting()
        var indicate: FUNC173Conv_TemperatureSetting.Indicate? = null
        asParam?.run {
            setting.frontDefogger = find { it.name == "F_Defogger" }?.value == "1"
            setting.rearDefogger = find { it.name == "R_Defogger" }?.value == "1"

            setting.frontDriverSeatHeater = find { it.name == "FD_SeatHeater" }?.value == "1"
            setting.frontPassengerSeatHeater = find { it.name == "FP_SeatHeater" }?.value == "1"
            // The rear seat heater counts as on if either the "RD_" or the "RP_" rear entry is
            // "1". The rear ventilation below uses the same rule.
            setting.rearSeatHeater =
                find { it.name == "RD_SeatHeater" }?.value == "1"
                    || find { it.name == "RP_SeatHeater" }?.value == "1"

            setting.steeringHeater = find { it.name == "S_Heater" }?.value == "1"

            // EConnect has no temperature indication, so the temperature layout is hidden. Other
            // non-integrate types just clear indicate.
            when (type) {
                TYPE.EConnect -> {
                    indicate = null
                    model.visibleTempLayout.value = false // 非活性化
                }
                TYPE.EConnectIntegrate, TYPE.ConventionalIntegrate -> {
                    // A missing or non-numeric Indicate gives a null receiver. The last enum entry
                    // whose value equals it is chosen, and the temperature is switched off when no
                    // entry matches.
                    indicate = find { it.name == "Indicate" }?.value?.toIntOrNull().run {
                        FUNC173Conv_TemperatureSetting.Indicate.values().findLast { it.value == this }
                    }
                    AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate indicate $indicate")
                    when (indicate) {
                        FUNC173Conv_TemperatureSetting.Indicate.SetUpTemperature -> {
                            find { it.name == "Temperature" }?.value?.run {
                                setting.temperature = toFloat()
                            }
                            // The Scale string is matched against each TemperatureType value's
                            // string form. A missing or unknown scale falls back to Celsius.
                            find { it.name == "Scale" }?.value.run {
                                setting.temperatureType =
                                    AirConditionerSetting.TemperatureType.values()
                                        .findLast { it.value.toString() == this }
                                    ?: AirConditionerSetting.TemperatureType.Celsius
                            }
                        }
                        // MaxCold and MaxHot store these fixed numbers in place of a real
                        // temperature. The graph step below treats them like SetUpTemperature.
                        FUNC173Conv_TemperatureSetting.Indicate.MaxCold -> setting.temperature = 1.0f

                        FUNC173Conv_TemperatureSetting.Indicate.MaxHot -> setting.temperature = 2.0f

                        else -> setting.temperatureOff()
                    }
                }
                else -> {
                    indicate = null
                }
            }
        }
        vlParam?.run {
            setting.frontDriverSeatVentilation = find { it.name == "FD_Ventilation" }?.value == "1"
            setting.frontPassengerSeatVentilation = find { it.name == "FP_Ventilation" }?.value == "1"
            setting.rearSeatVentilation =
                find { it.name == "RD_Ventilation" }?.value == "1"
                    || find { it.name == "RP_Ventilation" }?.value == "1"
        }
        AppLogger.ErrorLogger.debug("refreshAirConStatusIntegrate setting $setting")
        // The setting is published only after the asParam and vlParam lists have both been
        // applied, so observers see one complete update.
        model.settingState.value = setting

        // 活性チェック
        when (type) {
            // For the integrate types, a known indication draws the temperature graph from rtStat.
            // A null indicate, including one left null because asParam was missing, flags the car
            // temperature data as an error.
            TYPE.EConnectIntegrate, TYPE.ConventionalIntegrate -> {
                when (indicate) {
                    FUNC173Conv_TemperatureSetting.Indicate.SetUpTemperature,
                    FUNC173Conv_TemperatureSetting.Indicate.MaxCold,
                    FUNC173Conv_TemperatureSetting.Indicate.MaxHot -> model.setTemperatureGraphIntegrate(rtStat)

                    else -> {
                        // 切の場合、非活性化
                        model.carTemperatureDataError.value = true
                    }
                }
            }
            else -> {
                // 変更なし
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine can stop normally instead of being reported as
        // a failure.
        if (e is CancellationException) throw e
        AppLogger.ErrorLogger.error(e.toString())
        // Other exceptions are logged, and the generic error dialog appears only when not silent.
        if (!silent) {
            model.dialogEvent.value = Dialog.DialogData(
                "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                MessageId.E00001,
                Dialog.TAG.ERROR_DIALOG,
            )
        }
    } finally {
        // Runs on every exit, including silent refreshes that never set loading, so loading is
        // always left false.
        model.loading.value = false
    }
}

/**
 * Launch block of the integrate status refresh (RefreshAirConStatusCoroutine): runs
 * refreshAirConStatusIntegrate; silent skips the loading flag and the fetch-failure dialog.
 * The last constructor argument is the completion slot of the launch-block form; the launching
 * scope supplies the completion, so it is not used.
 */
class AirConStatusRefreshContinuation(
    private val silent: Boolean,
    private val model: MU75_02_AirConditionerInActiveModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The refresh runs in the caller's coroutine with the silent
     * flag and model given to the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = refreshAirConStatusIntegrate(model, silent)
}
