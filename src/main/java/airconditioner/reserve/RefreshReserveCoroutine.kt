/*
 * Reloads the reservation list held by the view model, choosing the EConnect or the integrate path
 * from remoteType. Each path first fills settingList from the repository cache when the cache has
 * entries, then requests fresh data and replaces the list with items built from the response. The
 * finally block clears loading and sets enabledState to true on every exit, including the early
 * return on a null response.
 */
package airconditioner.reserve

import app.aircon.AirConditionerReservationViewModel

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import logging.AppLogger

suspend fun AirConditionerReservationViewModel.refreshReserve() {
    AppLogger.logger.debug("refreshReserve start")
    try {
        loading.value = true
        if (remoteType.value == TYPE.EConnect) {
            val reservationCache = dataRepository.getCache().eConnectReservationCache.value
            AppLogger.logger.debug("refreshReserve reservationCache $reservationCache")
            // Show cached reservations while the request is running
            if (reservationCache.isNotEmpty()) {
                settingList.value = getStorageAirConditionerSetting(reservationCache)
            }
            val response = requestOperationReservationEConnect()
            // A null response leaves settingList as the cache set it, or unchanged if the cache
            // was empty.
            if (response == null) {
                return
            }
            AppLogger.logger.debug("refreshReserve response $response")
            val settingList = makeItemListEConnect(response)
            this.settingList.value = settingList
        } else {
            val reservationCache = dataRepository.getCache().integrateReservationCache.value
            if (reservationCache.isNotEmpty()) {
                settingList.value = makeItemListFromCache(reservationCache)
            }
            // Any value of remoteType other than TYPE.EConnect takes this integrate path.
            val response = requestOperationReservationIntegrate()
            if (response == null) {
                return
            }
            val settingList = makeItemListIntegrate(response)
            this.settingList.value = settingList
        }
    } catch (e: Throwable) {
        AppLogger.logger.error("refreshReserve error $e")
    } finally {
        loading.value = false
        enabledState.value = true
    }
}
