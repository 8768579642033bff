/*
 * Runs the start step for the JalriTix screen: it sends setOptJalriTix for the selected car, maps
 * the reply to an ApiResult2 and posts the next navigation or dialog event. On success it goes to
 * the anniversary screen when an anniversary that has not been displayed exists, and to the top
 * screen otherwise. The loading flag is posted true before the request and false on every path,
 * including both catch blocks.
 */
package app.jalritix

import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger

@Suppress("SameParameterValue")
suspend fun StartJalriTixViewModel.requestStartJalriTix() {
    // With no selected car the dcmGen value falls back to the string "0"; whatever setOptJalriTix
    // returns becomes response.
    val response = try {
        loading.postValue(true)
        val item = dataRepository.getCurrentSelectedCar()
        val cd = if (item != null) {
            dataRepository.getDcmGen(item.serviceName, item.relationId)
        } else {
            "0"
        }
        AppLogger.ErrorLogger.logDebug("dcmGen : $cd")
        dataRepository.setOptJalriTix(cd, 1)
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.logError(e)
        loading.postValue(false)
        return
    }

    try {
        loading.postValue(false)
        when (val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                "BI007", response, "DIALOG_ID_ERROR_SET_OPT_MY_CAR_LOG"
            )) {
            is ApiResult2.Success -> {
                // The cache is cleared first, so the following getAnniversaryInfo lookup comes
                // after the opt-in request.
                dataRepository.clearAnniversaryCache()
                val anniversaryInfo=dataRepository.getAnniversaryInfo()
                AppLogger.ErrorLogger.logDebug("anniversary :${anniversaryInfo?.anniversaryType} displayedFlag :${anniversaryInfo?.displayedFlag}")
                if (anniversaryInfo != null && !anniversaryInfo.displayedFlag){
                    // An anniversaryType code that matches no enum entry throws here; the outer
                    // catch only logs it, so no navigation event is posted.
                    val type= enumValues<AnniversaryType>().firstOrNull {
                        it.code == anniversaryInfo.anniversaryType
                    } ?: throw java.lang.IllegalArgumentException("enum error")
                    navigateEvent.postValue(
                        ActionMu0805StartJalriTixFragmentToMu0860AnniversaryFragment(
                            type,
                            anniversaryInfo.count,
                            false
                        ))
                }else{
                    navigateEvent.postValue(
                        ActionOnlyNavDirections(R.id.action_mu08_05_start_my_car_log_fragment_to_mu08_01_my_car_log_top_fragment))

                }
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(result.dialog)
            }
            is ApiResult2.Failure -> {
                dialogEvent.postValue(result.dialog)
            }
            is ApiResult2.Navigate -> {
                // Navigate results always go to the global main destination; no data from result
                // is used.
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(result.dialog)
            }
        }
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.logError(e)
        loading.postValue(false)
    }
}
