/*
 * Reloads the vehicle's air conditioning status and pushes the result into the inactive screen's
 * model as observable values. Run as a coroutine block, it requests vehicle information and then
 * checks, in turn, that the response succeeded, that remote HVAC is allowed and in mode 1, and
 * that the air conditioner is running. The first failing check posts an error dialog and returns.
 * On success it fills in the timer length, temperature display flag, a settings object, the
 * remaining time and the temperature graph. quickStart suppresses the loading indicator, the
 * display flag and the dialog for a failed request, and finally clears loading on every exit.
 */
package airconditioner.support

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.Companion.setTemperatureGraphEConnect
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.Companion.getTimeLeft
import app.config.RemoteAcStatusChecker
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting.Timer
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_ExceptionModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reloads the vehicle information and refreshes the running remote air conditioner state of the model.
 */
internal class RefreshAirConStatusContinuation(val quickStart: Boolean, val model: MU75_02_AirConditionerInActiveModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The launch-block form used by RefreshAirConStatusCoroutine. The completion slot is not used:
     * the launching scope supplies the completion.
     */
    constructor(
        quickStart: Boolean,
        model: MU75_02_AirConditionerInActiveModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(quickStart, model)

    /**
     * Lets the object be passed as a suspend block that takes a scope. The scope is ignored and
     * the work runs in the parameterless invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    internal suspend operator fun invoke() {
        AppLogger.ErrorLogger.log("refreshAirConStatusEConnect start ${quickStart}")
        try {
            if (!quickStart) {
                // The loading indicator is only shown outside of a quick start
                model.loading.value = true
            }
            val type = model.eConnectType.value

            AppLogger.ErrorLogger.log("refreshAirConStatusEConnect type $type")

            // dispatchModelType is null when there is no current vehicle. It is still passed to
            // MD75_ExceptionModel.getStatus, whose result selects the ZVW rules below.
            val vehicleModel = model.dataRepository.getCurrentVehicle()?.dispatchModelType

            AppLogger.ErrorLogger.log("refreshAirConStatusEConnect model $vehicleModel")

            val isModelZVW = MD75_ExceptionModel.getStatus(vehicleModel)

            AppLogger.ErrorLogger.log("refreshAirConStatusEConnect isModelZVW $isModelZVW")

            val vehicleInfoResponse = model.requestAirConInformationEConnect(null)

            AppLogger.ErrorLogger.log("refreshAirConStatusEConnect vehicleInfo $vehicleInfoResponse")

            // A missing response or any return code other than 000000 counts as failure, and with
            // quickStart the return is silent.
            if (vehicleInfoResponse == null || vehicleInfoResponse.returnCode != "000000") {
                if (!quickStart) {
                    model.dialogEvent.value =
                        Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ALREADY_GONE", MessageId.E00001, Dialog.TAG.ERROR_DIALOG)
                }
                return
            }

            val remoteHvacInfo = vehicleInfoResponse.vehicleInfo?.remoteHvacInfo
            // Remote HVAC is usable only when the prohibition signal is 0
            val enable =
                remoteHvacInfo != null && remoteHvacInfo.remoteHvacProhibitionSignal != null && 0 == remoteHvacInfo.remoteHvacProhibitionSignal
            // Even when HVAC is usable, a mode other than 1 is treated like a stopped air
            // conditioner and shows E20066, with or without quickStart.
            if (!enable || remoteHvacInfo?.remoteHvacMode != 1) {
                model.dialogEvent.value=
                    Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ALREADY_GONE", MessageId.E20066, Dialog.TAG.ERROR_DIALOG)
                return
            }

            val isACActive = RemoteAcStatusChecker.isAcActiveByVehicleInfo(
                vehicleInfoResponse,
                isModelZVW
            )
            if (!isACActive) {
                model.dialogEvent.value=
                    Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ALREADY_GONE", MessageId.E20066, Dialog.TAG.ERROR_DIALOG)
                return
            }

            // ZVW models use the 10-minute timer and all others the 20-minute one. Its minutes are
            // published as text.
            val timer = (if (isModelZVW) Timer.Minute10 else Timer.Minute20)
            model.inActiveTimeValue.value = "${timer.minutes}"

            AppLogger.ErrorLogger.log("refreshAirConStatusEConnect timer $timer")


            if (!quickStart) {
                // True only when the flag is present and equal to 0. The !! holds because the
                // enable check above already returned if remoteHvacInfo was null.
                model.temperatureDisplayShowDialog.value =
                    null != remoteHvacInfo!!.temperatureDisplayFlag &&
                    0 == remoteHvacInfo.temperatureDisplayFlag
            }

            // Only the temperature is taken over; all heater, ventilation and defogger options are off
            val tmp = AirConditionerSetting().apply {
                frontDefogger = false
                rearDefogger = false
                steeringHeater = false
                frontDriverSeatVentilation = false
                frontPassengerSeatVentilation = false
                frontDriverSeatHeater = false
                frontPassengerSeatHeater = false
                rearSeatHeater = false
                rearSeatVentilation = false
                lowTempEngineStart = false
            }

            // With no reported temperature, the setting keeps its default temperature and the
            // screen is told the temperature is unavailable.
            if (remoteHvacInfo.settingTemperature == null) {
                model.temperatureAvailable.value = false
            } else {
                model.temperatureAvailable.value = true
                // ZVW models keep a reported level of 1 or 2, any other level becomes 4
                tmp.temperature =
                    if (isModelZVW && (remoteHvacInfo.settingTemperature == 1f || remoteHvacInfo.settingTemperature == 2f))
                    {
                        remoteHvacInfo.settingTemperature!!
                    } else if (isModelZVW) {
                        4f
                    } else {
                        remoteHvacInfo.settingTemperature!!
                    }
            }
            // optionEnabled follows the final temperature: any non-zero value turns it on and 0f
            // turns it off.
            tmp.optionEnabled = tmp.temperature != 0f

            model.settingState.value = tmp

            if (remoteHvacInfo.latestAcStartTime != null) {
                // The remaining time is worked out from the last start time and the timer length.
                // It is skipped when no start time is reported.
                model.getTimeLeft(remoteHvacInfo.latestAcStartTime, timer.minutes)
            }

            model.setTemperatureGraphEConnect(vehicleInfoResponse.vehicleInfo!!.remoteHvacInfo!!)
        } catch (t: Throwable) {
            AppLogger.ErrorLogger.error(t.toString())
            return

        } finally {
            model.loading.value=false
        }
    }

}
