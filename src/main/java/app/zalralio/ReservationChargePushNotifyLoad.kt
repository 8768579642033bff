/*
 * Refreshes vehicle information when a push topic matches the selected car's relation id; any
 * thrown error is only logged.
 */
package app.zalralio

import logging.AppLogger

suspend fun ReservationChargeViewModel.pushNotifyLoad(notifyTopic:String){
    try {
        val dataObject = repository.getCurrentSelectedCar()
        if (dataObject == null || dataObject.relationId != notifyTopic) return
        AppLogger.log("pushNotifyLoad response")
        repository.getVehicleInformation(null, null)
    } catch (e: Throwable) {
        AppLogger.logException(e)
    }
}
