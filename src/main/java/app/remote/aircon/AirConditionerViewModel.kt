/*
 * Fetches the PHV air-conditioner data for the currently selected car and turns the outcome into
 * either the response body or a UI event. The flow is getCurrentSelectedCar, then
 * requestDataDownload, then ApiResponseHandlers classifies the raw response into an ApiResult2.
 * The when over that result either returns the body or posts to the dialogEvent and navigateEvent
 * streams. Callers treat a null return as "already handled or nothing to show".
 */
package app.remote.aircon

import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.AppLogger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

class AirConditionerViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * Kept apart from confirmationSettingLiveData so that observers of one never receive values
     * posted to the other.
     */
    val settingLiveData = SingleLiveEvent<AirConditionerSetting18phv>()

    val confirmationSettingLiveData = SingleLiveEvent<AirConditionerSetting18phv>()

    /** Sets the shared brand from the selected car; the body is RemoteAcInitBrandContinuation. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        coroutineScope(RemoteAcInitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns the body only when the handler reports success, the response is a SuccessResponse,
     * the result code is "000000" and no EML error code is present. Every other path returns null,
     * and several of them post a dialog or navigation event first.
     */
    suspend fun fetchPhvVehicleData(): FUNC452_ResponseGetEConnect18DataDownload? {
        AppLogger.i("request18BeforePhvVehicleData start")
        var carInfo = dataRepository.getCurrentSelectedCar()

        // With no selected car, no request is sent and null comes back without any dialog.
        if (carInfo != null){
            val vin = carInfo.serviceName
        val relationId= carInfo.relationId

        val airConResponse =
            dataRepository.requestDataDownload(
                vin,
                relationId,
                FUNC452_RequestGetEconnect18DataDownload(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            )

        // The handler classifies the response using the screen code "BF029" and the dialog id. The
        // when below branches only on that classification.
        val resultObject = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BF029",
            airConResponse,
            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK"
        )
        AppLogger.i("request18BeforePhvVehicleData result $resultObject")
        return when(resultObject){

            is ApiResult2.Success -> {
                // Only a SuccessResponse exposes body and httpStatus, so any other success shape
                // yields null with no dialog.
                if(airConResponse is SuccessResponse<*>){
                    AppLogger.i("success")
                    val responseBody = airConResponse.body as FUNC452_ResponseGetEConnect18DataDownload
                    // 結果コードが "000000" で EML のエラーコードがなければ成功
                    if(responseBody.result.code == "000000" && responseBody.apiResponse?.eML?.errorCode == null)
                        {
                            return responseBody
                        }
                    else if (responseBody.result.code == "000000" && responseBody.apiResponse?.eML?.errorCode != null)
                    {
                        // The result code passed but EML reported an error, so the EML code
                        // becomes the subCode. For example, code "000000" with eML.errorCode "E1"
                        // gives a dialog with subCode "E1".
                        val errorInfo = ErrorInfo(
                            errorCode = "BF029",
                            statusCode = airConResponse.httpStatus,
                            subCode = responseBody.apiResponse.eML.errorCode
                        )
                        dialogEvent.postValue((Dialog.createApiErrorData(
                            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK",errorInfo)))
                        null
                    }
                    else{
                        // Any other result code is itself the subCode. For example, result code
                        // "123456" gives a dialog with subCode "123456".
                        val errorInfo = ErrorInfo(
                            errorCode = "BF029",
                            statusCode = airConResponse.httpStatus,
                            subCode = responseBody.result.code
                        )
                        dialogEvent.postValue((Dialog.createApiErrorData(
                            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK",errorInfo)))
                        null
                    }
                }
                else null
            }

            is ApiResult2.ShowDialog -> {
                // ShowDialog, ErrorMessage and Failure all forward the dialog the handler already
                // built, unchanged. postValue allows this to run off the main thread.
                dialogEvent.postValue((resultObject.dialog))
                null
            }

            is ApiResult2.Navigate -> {
                // A Navigate outcome sends the user to the global main destination instead of
                // showing a dialog.
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                null
            }

            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue((resultObject.dialog))
                null
            }

            is ApiResult2.Failure -> {
                dialogEvent.postValue((resultObject.dialog))
                null
            }

            else -> null
            }
        }
        else{
            return null
        }
    }
}
