/*
 * Fills the charge screen's displayData from locally cached records, and for a manual refresh
 * only, then asks the server for fresh vehicle data. The cache step comes first, so the screen can
 * show values before the network call. It reads the car's status record, the charge info and a
 * batch record. A failure in that step is only logged. The server's eML payload goes to
 * displayResponse together with the batch record read at the start, which is shared by both steps.
 */
package app.chargeinfo

import android.content.Context
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import org.threeten.bp.ZoneId
import timber.log.Timber

internal suspend fun ChargeTopViewModel.initialize(
    context: Context,
    isManual: Boolean
) {
    // 表示更新に必要なCache系データを取得
    val vehicleInfoCache = dataRepository.getCurrentSelectedCar()?.let { dataRepository.carDatabase.batchDao().findByKey(it.serviceName, it.relationId) }
    // Any exception while reading caches or building the display data is logged here, and the
    // function still goes on to the manual-refresh step.
    try {
        Timber.d("displayCache start")
        // Selectedカーより車両を決定しDataRepositoryより予約充電データを取得、車両データもStatusを取得
        val car = dataRepository.getCurrentSelectedCar()
        // With no selected car, statusInfo is null, so every status-based argument becomes null.
        // The solar flag is true only for the exact string "TRUE" and null when no batch record
        // exists.
        val statusInfo = car?.let {
            dataRepository.carDatabase.keyedRecordDao()
                .getByKey(it.serviceName, it.relationId)
        }
        val chargeInfoCache = dataRepository.getChargeInfo()
        // ViewModel側へ画面表示データを設定
        displayData.value = VehicleChargeInformation(
            context,
            statusInfo?.dateTime?.let { parseZonedDateTime(it, ZoneId.of("Asia/Tokyo")) },
            chargeInfoCache?.plugStatusEnum?.code,
            chargeInfoCache?.plugInInformationDisplayData08Enum?.code,
            statusInfo?.socForDisplay?.let { it.toIntOrNull() },
            statusInfo?.plugInChargeRemainingTime?.let { it.toIntOrNull() },
            chargeInfoCache?.connectorLockStateEnum?.code,
            chargeInfoCache?.fuelGageStateSignal,
            chargeInfoCache?.fuelGageIndicationSignal?.let { it.toIntOrNull() },
            chargeInfoCache?.batteryPowerSupplyRemainingTime?.let { it.toIntOrNull() },
            chargeInfoCache?.gasolinePowerSupplyRemainingTime?.let { it.toIntOrNull() },
            statusInfo?.plugInEVRange?.let { it.toDoubleOrNull() },
            chargeInfoCache?.plugInEVDistanceSubtractionRate?.let { it.toDoubleOrNull() },
            chargeInfoCache?.chargeSettingTypeEnum?.code,
            chargeInfoCache?.chargeWeekdaySelectEnum?.code,
            chargeInfoCache?.let { it.fromTimeDecimalToLocalTime(it.chargeStartTime) },
            chargeInfoCache?.let { it.fromTimeDecimalToLocalTime(it.chargeFinishTime) },
            vehicleInfoCache?.let { it.solarEcuFlag == "TRUE" },
        )
    } catch (e: Exception) {
        Timber.e(e)
    } finally {
        Timber.d("displayCache end")
    }
    // A non-manual call stops here after showing cached data, without contacting the server.
    if (!isManual) return

    // The selected car is read again. If none is selected, no request is sent.
    val car = dataRepository.getCurrentSelectedCar() ?: return
    // サーバー側へ車両データAPIリクエストを送信
    val host_id = car.serviceName
    val vin = car.relationId
    val response: FUNC452_ResponseGetEConnect18DataDownload? = requestVehicleData(
        host_id,
        vin,
    )

    // A null response, apiResponse or eML leaves the cached display unchanged.
    response?.apiResponse?.eML?.let { eML ->
        Timber.d("init response eML:$eML")
        displayResponse(
            context,
            vehicleInfoCache,
            eML,
        )
    }
}
