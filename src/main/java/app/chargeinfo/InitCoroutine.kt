package app.chargeinfo

import android.content.Context
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import org.threeten.bp.ZoneId
import timber.log.Timber

/**
 * Display data is always rebuilt from local caches first. Only a manual refresh then requests
 * fresh vehicle data from the server.
 */
internal suspend fun ChargeTopViewModel.initialize(
    context: Context,
    isManual: Boolean
) {
    // 表示更新に必要なCache系データを取得
    val vehicleInfoCache = dataRepository.getVehicleInfoCache()
    try {
        Timber.d("displayCache start")
        // Selectedカーより車両を決定しDataRepositoryより予約充電データを取得、車両データもStatusを取得
        val car = dataRepository.getCurrentSelectedCar()
        // With no selected car, statusInfo is null and every status-derived field below becomes
        // null instead of failing.
        val statusInfo = car?.let {
            dataRepository.localSource.vehicleStatusDao()
                .find(it.serviceName, it.relationId)
        }
        val chargeInfoCache = dataRepository.chargeInfoCache()
        // ViewModel側へ画面表示データを設定
        displayData.value = VehicleChargeInformation(
            context = context,
            dataUpdateTime = statusInfo?.dataUpdateTime?.let { parseDateTime(it, ZoneId.of("Asia/Tokyo")) },
            chargingPlugStatus = chargeInfoCache?.plugStatus?.code,
            chgEcuChargeStatus = chargeInfoCache?.plugInInformationDisplayData08?.code,
            batteryStateOfCharge = statusInfo?.batteryStateOfCharge?.let { it.toIntOrNull() },
            plugInPredictCharge = statusInfo?.plugInPredictCharge?.let { it.toIntOrNull() },
            returnPlugLock = chargeInfoCache?.connectorLockState?.code,
            quickCharging = chargeInfoCache?.quickCharging,
            remainFuel = chargeInfoCache?.remainFuel?.let { it.toIntOrNull() },
            autEVConPredict = chargeInfoCache?.autEvConPredict?.let { it.toIntOrNull() },
            ggEvEnConPredict = chargeInfoCache?.ggEvEnConPredict?.let { it.toIntOrNull() },
            chgAutEvDrvnPosblDst = statusInfo?.chgAutEvDrvnPosblDst?.let { it.toDoubleOrNull() },
            gasDrvnPosDst = chargeInfoCache?.gasDrvnPosDst?.let { it.toDoubleOrNull() },
            outletType = chargeInfoCache?.chargeSettingType?.code,
            chargeSchedule = chargeInfoCache?.chargeWeekdaySelect?.code,
            startTime = chargeInfoCache?.let { it.parseTime(it.startTime) },
            endTime = chargeInfoCache?.let { it.parseTime(it.endTime) },
            solarCharging = vehicleInfoCache?.let { it.solarEcuFlag == "TRUE" },
        )
    } catch (e: Exception) {
        // A failure while building display data is only logged, so a manual refresh still goes on
        // to the server request.
        Timber.e(e)
    } finally {
        Timber.d("displayCache end")
    }
    if (!isManual) return

    // The selected car is looked up again here. With none, the server request is skipped.
    val car = dataRepository.getCurrentSelectedCar() ?: return
    // サーバー側へ車両データAPIリクエストを送信
    val host_id = car.serviceName
    val vin = car.relationId
    val response: FUNC452_ResponseGetEConnect18DataDownload? = requestVehicleData(
        serviceName = host_id,
        relationId = vin,
    )

    // When the response or its eML part is null, the cached display stays as it is.
    response?.apiResponse?.eML?.let { eML ->
        Timber.d("init response eML:$eML")
        setUpDisplayResponse(
            context = context,
            vehicleInfoCache = vehicleInfoCache,
            eML = eML,
        )
    }
}
