/*
 * Builds the top warning state for a car on CyreBexViewModel. It fetches the car state first, then
 * takes remote-control items, services and the backdoor item from the car-type cache, or from the
 * car-type API when the filtered cache is empty. From these it sets backDoorFlag, descriptionEvent
 * and itemData. The loading flag is raised at the start and cleared in finally on every path, and
 * any thrown error is logged and reported through showCyreBexError.
 */
package app.zenrora

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState
import logging.AppLogger

internal suspend fun CyreBexViewModel.initTop1WarningData(carId: String, carType: String) {
    try {
        loading.value = true

        // 車両状態
        val carStateResponse = requestCyreBexCarState() as FUNC335_ResponseCyreBexCarState?
        if(carStateResponse == null) {
            loading.value = false
            return
        }

        // キャッシュがあれば取得
        val carTypeCache = repository.getRemoteControlCarTypeCache()
        // Only RMTCTRL_ITEM and SERVICE entries decide whether the cache is used, so a cache
        // holding only DL_ITEM entries counts as empty and the API is called.
        val getCarTypeCache = carTypeCache?.filter { it.category == "RMTCTRL_ITEM" || it.category == "SERVICE" }
        
        val rmtCtrlItems: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>?
        val services: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService>?
        val backdoorItem: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem?

        if (getCarTypeCache.isNullOrEmpty()) {
            // API 車種リスト
            val getCarTypeResponse = requestRemoteControlGetCarType() as FUNC334_ResponseRemoteControlGetCarType?
            val getCarType = getCarTypeResponse?.apiResponse?.string?.information
            
            // If the API response or any nested part is null, rmtCtrlItems stays null and the
            // default-state branch below is taken.
            rmtCtrlItems = getCarType?.rmtctrl?.item
            services = getCarType?.service
            backdoorItem = getCarType?.rmtctrl?.dlTarget?.dlItem?.firstOrNull { it.name == "backdoor" }
        } else {
            // cache
            rmtCtrlItems = getCarTypeCache.filter { it.category == "RMTCTRL_ITEM" }.map {
                FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem(
                    name = it.name,
                    value = it.value
                )
            }

            services = getCarTypeCache.filter { it.category == "SERVICE" }.map {
                FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService(
                    name = it.name,
                    value = it.value
                )
            }

            // Reads the unfiltered carTypeCache, because DL_ITEM entries were dropped from
            // getCarTypeCache.
            backdoorItem = carTypeCache?.filter { it.category == "DL_ITEM" && it.name == "backdoor" }?.map {
                FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem(
                    name = it.name,
                    value = it.value
                )
            }?.firstOrNull()
        }
        // Only the exact string "1" sets the flag; a missing item or any other value gives false.
        backDoorFlag.value = backdoorItem?.value == "1"
        
        // Cancel info is loaded only when the RmtCtrl service value is exactly "yes"; otherwise
        // null is passed on to makeItemData.
        val remoteCancelInfo = if (services?.find { it.name == "RmtCtrl" }?.value == "yes") {
            loadRemoteCancelInfo() as FUNC180_ResponseGetRemoteCancelInfo?
        } else null

        val carStateInformation = carStateResponse.apiResponse?.rmtService?.rmtCheck?.information

        if (carStateInformation == null) {
            showCyreBexError()
        } else if (rmtCtrlItems == null) {
            // When there is no carstate entry or its data is null, nothing is set and no error is
            // shown; loading is simply cleared.
            val carState = carStateInformation.firstOrNull { it.type.equals("carstate") }
            if (carState?.data != null) {
                descriptionEvent.value = carState.datetime
                // With no remote-control item list, priority is reset to 0 and the state is looked
                // up with 0 and false.
                remotePriority.value = 0

                val cyreBexState = CyreBexStateItemFactory.findState(
                    carId,
                    carType,
                    0,
                    false
                )

                itemData.value = cyreBexState
            }
        } else {
            val carState = carStateInformation.firstOrNull { it.type.equals("carstate") }
            if (carState?.data != null) {
                descriptionEvent.value = carState.datetime

                val priorityState = makeItemData(carId, carType, rmtCtrlItems, remoteCancelInfo)

                // A null result from makeItemData is reported as an error, not left as the old
                // item.
                if (priorityState != null) {
                    itemData.value = priorityState
                } else {
                    showCyreBexError()
                }
            }
        }
    } catch (e: Throwable) {
        AppLogger.error(e)
        // handle error
        showCyreBexError()
    } finally {
        // Also runs after the early return above.
        loading.value = false
    }
}
