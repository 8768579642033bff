package app.powerconsumption

import androidx.lifecycle.R4aCb_2
import logging.AppLogger
import util.FloatParser

class PowerConsumptionViewModel {
    private lateinit var repository: CarRepository
    lateinit var loading: R4aCb_2<Boolean>
    lateinit var powerConsumption: LiveDataHolder<PowerConsumptionData?>

    /**
     * 입력된 소비 전력 값을 저장하고 급전 가능 시간을 다시 계산한다.
     */
    suspend fun calculatePowerSuppliableTimeOnBtn() {
        // Early returns still pass through finally, so loading is always reset. Any Throwable,
        // coroutine cancellation included, is logged and not rethrown.
        try {
            AppLogger.log("calculatePowerSuppliableTimeOnBtn start")
            AppLogger.log("input values(powerConsumption: ${powerConsumption.value?.raw})")

            // 로딩 이미지 표시
            loading.QQJcD(true)

            // 현재 선택된 차량 정보 가져오기
            val currentSelectedVehicle = repository.getCurrentSelectedCar() ?: return
            // Returns before anything is saved if the holder value, its raw text or the parse
            // result is null.
            val inputPowerConsumption = powerConsumption.value?.raw?.let { FloatParser.parse(it) } ?: return

            // 입력값 저장
            savePowerConsumptionValue(currentSelectedVehicle.serviceName, currentSelectedVehicle.relationId, inputPowerConsumption)

            // 급전 가능 시간 계산 처리
            calculateInternal(
                currentSelectedVehicle.serviceName,
                currentSelectedVehicle.relationId,
                inputPowerConsumption,
                "API_PROCESS_FCV_CAR_INFO_ON_CLICK_RECALCULATE_BTN_DIALOG_ID_ERROR"
            )

        } catch (e: Throwable) {
            AppLogger.error("calculatePowerSuppliableTimeOnBtn error! $e")
        } finally {
            AppLogger.log("calculatePowerSuppliableTimeOnBtn end")
            // 로딩 이미지 제거
            loading.QQJcD(false)
        }
    }

    /**
     * Reads the stored value instead of the input, saves nothing, and passes its own error dialog
     * id.
     */
    suspend fun calculatePowerSuppliableTimeOnResume() {
        try {
            AppLogger.log("calculatePowerSuppliableTimeOnResume start")

            // 로딩 이미지 표시
            loading.QQJcD(true)

            // 현재 선택된 차량 정보 가져오기
            val currentSelectedVehicle = repository.getCurrentSelectedCar() ?: return

            // 소비 전력 값 가져오기
            val inputFuelEfficiency = getPowerConsumptionValue(currentSelectedVehicle.serviceName, currentSelectedVehicle.relationId)

            // 급전 가능 시간 계산 처리
            calculateInternal(
                currentSelectedVehicle.serviceName,
                currentSelectedVehicle.relationId,
                inputFuelEfficiency,
                "API_PROCESS_FCV_CAR_INFO_ON_VIEW_CREATED_DIALOG_ID_ERROR"
            )

        } catch (e: Throwable) {
            AppLogger.error("calculatePowerSuppliableTimeOnResume error! $e")
        } finally {
            AppLogger.log("calculatePowerSuppliableTimeOnResume end")
            // 로딩 이미지 제거
            loading.QQJcD(false)
        }
    }
}
