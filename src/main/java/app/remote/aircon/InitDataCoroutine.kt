/*
 * Prepares the remote air conditioner screen by reading the selected car and its air conditioner
 * type. It builds a setting from the cached proposal for that car, or from fixed defaults when
 * none is stored. It then publishes the setting to one of two LiveData, chosen from downloaded
 * vehicle data. Only one type ordinal is handled; any other throws and ends in the E50001 error
 * dialog. The finally block clears loading on every exit, including early returns on a null car,
 * type or vehicle data, which show no dialog.
 */
package app.remote.aircon

import app.config.RemoteAcStatusChecker
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

internal suspend fun AirConditionerViewModel.initDataCoroutine() {
    AppLogger.instance.debug("initData start")
    try {
        loading.value = true
        val currentSelectedCar = dataRepository.getCurrentSelectedCar() ?: return
        val airConditionerType =
            dataRepository.getBraviBexType(
                currentSelectedCar.serviceName,
                currentSelectedCar.relationId
            ) ?: return
        AppLogger.instance.debug("initData type $airConditionerType")
        val cachedSetting =
            dataRepository.carDatabase.proposalCacheDao().find(
                currentSelectedCar.serviceName,
                currentSelectedCar.relationId
            ).let {
                if (it == null) {
                    // With no cached row for this service name and relation id, a fresh setting is
                    // built for the current type.
                    AirConditionerSetting18phv().apply {
                        this.airConType = airConditionerType
                        this.air_con = true
                        this.settingTimer = AirConditionerSetting18phv.Timer.Minute10
                        this.temperatureMode = AirConditionerSetting18phv.TemperatureMode.Setting
                    }
                } else {
                    // A cached row is always paired with the type just read from the repository.
                    AirConditionerSetting18phv(airConditionerType, it)
                }
            }.apply {
                // Stored and default settings alike get both defroster rows enabled.
                this.frontGlassDefrosterEnable = true
                this.rearGlassDefrosterEnable = true
            }
        AppLogger.instance.debug("initData setting $cachedSetting")
        // TYPE is matched by its ordinal
        when (airConditionerType.ordinal) {
            4 -> {
                val vehicleData = fetchPhvVehicleData() ?: return
                AppLogger.instance.debug("initData vehicleData $vehicleData")
                // The downloaded vehicle data decides the target. When the checker reports
                // pre-air-conditioning as active, the setting goes to confirmationSettingLiveData;
                // otherwise it goes to settingLiveData.
                val liveData = if (RemoteAcStatusChecker.isPreAcActiveByDownload(vehicleData)) {
                    confirmationSettingLiveData
                } else {
                    settingLiveData
                }
                liveData.value = cachedSetting
            }
            else -> throw Throwable("AirConType transition NG")
        }
    } catch (e: Throwable) {
        // Every thrown failure lands here with the same dialog, including the unsupported type and
        // repository or database errors.
        AppLogger.instance.error("initData error $e")
        dialogEvent.value = Dialog.DialogData(
            "ETC_ERROR_DIALOG_ID", MessageId.E50001,
            Dialog.TAG.ERROR_DIALOG
        )
    } finally {
        loading.value = false
    }
}
