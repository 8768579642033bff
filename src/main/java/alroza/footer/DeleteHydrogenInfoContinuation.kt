/*
 * Deletes one hydrogen record remotely for the currently selected car, holding the view model's
 * loading flag true while it runs and logging the start, the response, any error and the end.
 */
package alroza.footer

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_SeqNo
import logging.AppLogger
import alroza.AlroZaViewModel

/**
 * 水素情報をリモートから削除する。
 * @param seqNo 水素情報のSEQNO
 */
suspend fun AlroZaViewModel.deleteHydrogenInfo(seqNo: String) {

    try {
        AppLogger.ErrorLogger.log( "MU16_00_AlroZaFooterTabViewModel::deleteHydrogenInfo() start")
        // Set before any early return, because the finally block resets it on every exit,
        // including when no car is selected.
        loading.value = true

        val currentCar = dataRepository.getCurrentSelectedCar()
        // With no selected car, nothing is sent and the function returns without an error.
        currentCar ?: return

        val serviceName = currentCar.serviceName
        val relationId = currentCar.relationId
        // Builds a delete request naming only the one given SEQNO, with no registration data.
        val param = FUNC454_RequestGetHydrogenInfo(
            common = "",
            operation = FUNC454_RequestGetHydrogenInfo.Operation.DELETE,
            seqNoList = listOf(FUNC454_SeqNo(seqNo)),
            registData = null
        )
        // 応答時のコールバックでは何もしない
        val response = fetchHydrogenInfo(serviceName, relationId, "APIPROCCESS_DELETE_HYDROGEN_RECORD_DIALOG_ID_ERROR", param) { }
        AppLogger.ErrorLogger.log( "MU16_00_AlroZaFooterTabViewModel::deleteHydrogenInfo() response:" + response)

    } catch (e : Throwable) {
        // Any Throwable from the car lookup or the request is logged here and not rethrown to the
        // caller.
        AppLogger.ErrorLogger.log( "MU16_00_AlroZaFooterTabViewModel::deleteHydrogenInfo()error! $e")
    } finally {
        AppLogger.ErrorLogger.log( "MU16_00_AlroZaFooterTabViewModel::deleteHydrogenInfo()end")
        loading.value = false
    }

}
