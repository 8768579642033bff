package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.cache.RemoteControlCarType
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch

/**
 * Holds car finder availability, hazard and buzzer availability, and the car position for the car
 * position screen.
 */
class MU72_02_CarPositionViewModel : BaseViewModel() {

    val showCanFindFlag = MutableLiveData<Boolean>()
    val hazardAvailable = MutableLiveData<Boolean>()
    val buzzerAvailable = MutableLiveData<Boolean>()
    private val carPosition = MutableLiveData<Pair<Double, Double>?>()

    private val errorMessage = MutableLiveData("")
    private val dialogEvent = MutableLiveData<Dialog.DialogData?>()
    private val initialized = MutableLiveData(false)

    /**
     * Sets the availability flags in order, then the position. Every failure ends in an error
     * dialog, a stored message or a silent stop.
     */
    private fun refreshCarPosition() =
        viewModelScope.launch {
            try {
                // While initialized is false, both requests ask for cached data only. Once a run
                // with a selected car sets it, later runs use isCacheOnly = false.
                AppLogger.d("refreshCarPosition start " + initialized.value)
                loading.value = true
                // 位置登録・解除ステータスGET
                val galneDexStatus =
                    requestGalneDexStatus(isCacheOnly = !(initialized.value ?: true))
                AppLogger.d("refreshCarPosition galneDexStatus " + galneDexStatus)
                // A missing status response stops quietly, with no dialog.
                if (galneDexStatus?.apiResponse == null) {
                    loading.value = false
                    return@launch
                }
                // A null or empty security setting counts as an error, unlike "OFF" below.
                if (galneDexStatus.apiResponse.gSecurity.setting.isNullOrEmpty()) {
                    val errorKey = Dialog.DialogData(webErrorDialogId, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
                    dialogEvent.value = errorKey
                    loading.value = false
                    return@launch
                }
                // "OFF" is stored as the error message instead of raising a dialog.
                if (galneDexStatus.apiResponse.gSecurity.setting == "OFF") {
                    errorMessage.value = galneDexStatus.apiResponse.gSecurity.setting
                    loading.value = false
                    return@launch
                }

                var rmtControlItem: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>? =
                    null
                val cacheData: List<RemoteControlCarType>? =
                    dataRepository.getRemoteControlCarTypeCache()?.filter {
                        it.category == "RMTCTRL_ITEM"
                    }
                AppLogger.d("refreshCarPosition cacheData " + cacheData)
                // The API is called only when no RMTCTRL_ITEM entries are cached.
                if (cacheData.isNullOrEmpty()) {
                    // API実行　遠隔制御サービスで利用可能な車種を取得
                    val responseRemoteControlGetCarType = requestRemoteControlCarType(
                        isCacheOnly = !(initialized.value ?: true)
                    )
                    AppLogger.d(
                        "refreshCarPosition responseRemoteControlGetCarType " + responseRemoteControlGetCarType
                    )
                    if (responseRemoteControlGetCarType == null) {
                        loading.value = false
                        return@launch
                    }
                    rmtControlItem =
                        responseRemoteControlGetCarType.apiResponse?.string?.information?.rmtctrl?.item
                } else {
                    // Cached entries become API item objects, so the lookups below work the same
                    // for either source.
                    rmtControlItem = cacheData.filter {
                        it.category == "RMTCTRL_ITEM"
                    }.map {
                        FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem(
                            it.name,
                            it.value
                        )
                    }
                }

                AppLogger.d("refreshCarPosition rmtControlItem " + rmtControlItem)

                // カーファインダーの可否
                val carFinate = rmtControlItem?.find { it.name == "galnedex" }?.value
                // Only the exact value "1" enables the car finder. Hazard and buzzer are read only
                // in that case and otherwise forced to false.
                if (carFinate == "1") {
                    showCanFindFlag.value = true
                    // ハザードの可否
                    val hazard = rmtControlItem?.find { it.name == "hazard" }
                    hazardAvailable.value = hazard?.value == "1"
                    // ブザーの可否
                    val buzzer = rmtControlItem?.find { it.name == "buzzer" }
                    buzzerAvailable.value = buzzer?.value == "1"
                } else {
                    showCanFindFlag.value = false
                    hazardAvailable.value = false
                    buzzerAvailable.value = false
                }

                val currentSelectedCar = dataRepository.getCurrentSelectedCar()
                currentSelectedCar?.let {
                    AppLogger.d("refreshCarPosition " + it.serviceName)
                    val positionPair = if (it.serviceName == "T-CONNECT") {
                        // T-CONNECTの18以前と19以降で以降する
                        val dataDirection =
                            dataRepository.getContractInfoWithServicePlanId()?.contractInfoCache?.dateDirection
                        AppLogger.d("refreshCarPosition dataDirection:$dataDirection")
                        // Only "0" uses the vehicle position. Any other value, including null,
                        // uses the current position.
                        if (dataDirection == "0") {
                            AppLogger.d("refreshCarPosition 18以前ユーザ")
                            refreshVehiclePosition()
                        } else {
                            AppLogger.d("refreshCarPosition 19ユーザ")
                            refreshCurrentPosition()
                        }
                    } else {
                        refreshCurrentPosition()
                    }

                    AppLogger.d("refreshCarPosition positionPair $positionPair")
                    // A latitude or longitude of exactly 0.0 is treated as no position and shows
                    // E20054.
                    if (positionPair != null && positionPair.first != 0.0 && positionPair.second != 0.0 ) {
                        carPosition.value = positionPair
                    } else {
                        AppLogger.d("refreshCarPosition positionPair null")
                        val errorKey =
                            Dialog.DialogData(webErrorDialogId, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
                        dialogEvent.value = errorKey
                    }
                    // This is set even when the position failed, but only when a current car
                    // exists.
                    initialized.value = true
                }
            } catch (e: Throwable) {
                val errorKey = Dialog.DialogData(webErrorDialogId, MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
                dialogEvent.value = errorKey
                AppLogger.e("refreshCarPosition error e")
            } finally {
                // This runs on every exit, including the early returns above.
                loading.value = false
            }
        }
}
