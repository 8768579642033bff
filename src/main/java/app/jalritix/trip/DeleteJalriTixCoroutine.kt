/*
 * Deletes one trip record on the server for the selected car and, on success, removes its local
 * storage. Other outcomes either show a dialog or navigate back to the main screen.
 */
package app.jalritix.trip

import android.content.Context
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResult2
import app.dialog.response.ApiResponseHandlers.Handler2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * 旅の記録を削除する
 * @param tripId 削除する旅の記録のID
 * @param context ローカルデータ削除に使うContext
 */
suspend fun TripDetailViewModel.deleteJalriTix(tripId: String, context: Context) {
    AppLogger.ErrorLogger.debug("requestDeleteJalriTix start")
    try {
        val currentSelectedCarData = dataRepository.getCurrentSelectedCar()
        // With no selected car the literal "0" is used as the relation ID; otherwise it is looked
        // up through getDcmGen from the car's serviceName and relationId.
        val relationID = when(currentSelectedCarData){
            null -> "0"
            else -> dataRepository.getDcmGen(currentSelectedCarData.serviceName, currentSelectedCarData.relationId)
        }
        val response = dataRepository.deleteRemoteLog(relationID, tripId)
        AppLogger.ErrorLogger.debug("requestDeleteJalriTix response $response")
        val result = Handler2.handleSpuiApiForCar("BI005", response,
            "DIALOG_ID_DELETE_TRIP_API_ERROR")
        AppLogger.ErrorLogger.debug("requestDeleteJalriTix result $result")
        when(result){
            is ApiResult2.Success ->{
                AppLogger.ErrorLogger.debug("requestDeleteJalriTix success")
                //旅の記録のローカルデータ削除
                deleteTripStorage(context, tripId)
                // Success sets isLoading to true, while the Navigate branch below clears the
                // separate loading value.
                isLoading.value = true
            }
            is ApiResult2.Navigate -> {
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                loading.value = false
            }
            is ApiResult2.ShowDialog -> {
                // ShowDialog, ErrorMessage and Failure all pass the handler's dialog data to
                // showDialog unchanged.
                showDialog(result.data)
            }
            is ApiResult2.ErrorMessage-> {
                showDialog(result.data)
            }
            is ApiResult2.Failure -> {
                showDialog(result.data)
            }
        }
    }catch (e: Exception){
        // Any Exception, including one from getDcmGen or deleteTripStorage, falls back to the
        // generic internal error dialog E50001.
        AppLogger.ErrorLogger.error("requestDeleteJalriTix error ${e}")
        showDialog(Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
    }
    // Logged on every path, since the catch does not rethrow.
    AppLogger.ErrorLogger.debug("requestDeleteJalriTix end")
}
