/*
 * Holds the UI state for a remote hazard and buzzer control screen and performs the FUNC178
 * remote-control request. Screen fields are backed by SavedStateHandle keys, so they survive
 * process recreation, while one-shot outputs use SingleLiveEvent. requestCyreBexCarState wraps the
 * request, sends it through the repository and classifies the response with the shared SPUI
 * handler. It returns the body only when the nested result equals "0"; every other outcome posts a
 * dialog or navigation event and returns null, which SendRemoteControlCoroutine treats as failure.
 * initBrand runs InitBrandCoroutine on the IO dispatcher.
 */
package app.galnedex

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections

/**
 * The loading, dialogEvent and navigateEvent values used by this class and its coroutines come
 * from BaseViewModel, and repository is public so the coroutine helpers can reach it.
 */
class GalneDexRemoteControlViewModel (val repository: DataRepository, state: SavedStateHandle)
    : BaseViewModel(state ) {
    
    
    // メッセージイベント
    val messageEvent = SingleLiveEvent<String?>()

    // 車種名ラベル
    val carName: MutableLiveData<String?> =
        state.getLiveData("carNameEvent", "")

    // ナンバープレートラベル
    val numberPlate: MutableLiveData<String?> =
        state.getLiveData("numberPlateEvent", "")

    // ハザード設定状態
    val hazardSetting: MutableLiveData<Boolean?> =
        state.getLiveData("hazardSettingEvent", true)

    // ブザー設定状態
    val buzzerSetting: MutableLiveData<Boolean?> =
        state.getLiveData("buzzerSettingEvent", true)

    // 送信ボタン有効状態
    val sendButtonEnabled: MutableLiveData<Boolean?> =
        state.getLiveData("sendButtonEnabledEvent", true)
    //ハザード回数、ブザー回数を送信するか設定する。
    var hazardAvailable: MutableLiveData<Boolean?> =
        state.getLiveData("hazardAvailable", false)

    /**
     * Defaults to false, so no buzzer request is sent until this flag and buzzerSetting are both
     * true.
     */
    var buzzerAvailable: MutableLiveData<Boolean?> =
        state.getLiveData("buzzerAvailable", false)

    val uriEvent = SingleLiveEvent<Uri>()

    val dialogEvent6 = SingleLiveEvent<Pair<String?, MessageId>>()

    /** リモートコントロール完了時 */
    val remoteControlDone = SingleLiveEvent<Boolean>()


    /**
     * Returns a non-null body only when the handler reports Success, the response is a
     * SuccessResponse, and apiResponse.apml.apRes.result is "0"; every other path ends at the
     * final return null.
     */
    suspend fun requestCyreBexCarState(spuiApiRequest: FUNC178_RequestCyreBexRmtctrApReq):
            FUNC178_ResponseCyreBexRmtctr? {
        AppLogger.Logger.debug("requestCyreBexCarStateFromWeb start $spuiApiRequest")
        val requestCyreBexRmtctr =
            FUNC178_RequestCyreBexRmtctr(spuiApiRequest)
        AppLogger.Logger.debug("requestCyreBexCarStateFromWeb request $requestCyreBexRmtctr")
        val response = repository.requestCyreBexRmtctr(requestCyreBexRmtctr)
        AppLogger.Logger.debug("requestCyreBexCarStateFromWeb response $response")
        // 共通エラーハンドリングと成功時の応答処理を分離
        val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BB001",
            response,
            "DIALOG_ID_CAR_SECURITY_REMOTE_CONTROL_WEBAPI_RESPONSE_ERROR"
        )
        AppLogger.Logger.debug("requestCyreBexCarStateFromWeb result $apiResult")

        when (apiResult) {
            is ApiResult2.Success -> {
                // A Success result whose response is not a SuccessResponse posts nothing and falls
                // through to return null.
                if (response is SuccessResponse<*>) {
                    AppLogger.Logger.debug("success $response")
                    // The body is cast directly, so a body of another type raises
                    // ClassCastException to the caller.
                    val data = response.body as FUNC178_ResponseCyreBexRmtctr

                    val apRes = data.apiResponse
                    // A null anywhere in this safe-call chain makes result null, which is not "0"
                    // and takes the error branch.
                    val result = apRes?.apml?.apRes?.result
                    if (result == "0") {
                        return data

                    } else {

                        // For example, a nested result of "1" posts an error dialog built from
                        // BB001, the HTTP status and this top-level result code, not the nested
                        // result value.
                        val resultCode = data.result.code

                        //エラーダイアログを表示する
                        dialogEvent.postValue(
                            Dialog.createErrorDialog(
                                "DIALOG_ID_CAR_SECURITY_REMOTE_CONTROL_WEBAPI_RESPONSE_ERROR",
                                ErrorInfo(
                                    "BB001",
                                    response.httpStatus,
                                    resultCode
                                )
                            )
                        )
                    }
                }
            }

            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(apiResult.dialog)
            }

            is ApiResult2.Navigate->{
                // The Navigate case sends the user to the global main destination and then returns
                // null like the other failures.
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(apiResult.dialog)
            }
            is ApiResult2.Failure -> {
                dialogEvent.postValue(apiResult.dialog)
            }
        }
        return null
    }

    /** Sets the shared brand from the selected car (its `$initBrand$1` block, [InitBrandCoroutine]); reads the database on IO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // The caller suspends until InitBrandCoroutine finishes on the IO dispatcher; the
        // suppressed unchecked cast lets it be passed as the withContext block.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, InitBrandCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
