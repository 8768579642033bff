/*
 * Deletes one car image on the server and then on the device, from inside ImageEditViewModel. The
 * remote result passes through two handlers in turn. First a session check, which may end the flow
 * with a dialog or a return to the main screen. Then a check of the opposite API response. Only a
 * resultCode of "0" removes the local image, its info and its file and raises serviceEvent. Every
 * other outcome is reported through dialogEvent or navigateEvent, or only logged.
 */
package app.carimage.edit

import app.veldevex.ApiResult
import app.error.ErrorInfo
import messageid.toMessageId
import app.item.BelriVioData
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import api.result.SuccessResponse
import app.dialog.response.ApiResult2
import app.dialog.response.ApiResponseHandlers.Handler2
import app.dialog.response.ApiResponseHandlers
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC379_ResponseBelriVioDelete
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun ImageEditViewModel.deleteBelriVio(deleteRequest: BelriVioData) {
    try {
        AppLogger.ErrorLogger.debug("deleteRequest $deleteRequest")
        // A missing imageId is sent as an empty string instead of skipping the call; the local
        // cleanup further down runs only when imageId is non-null.
        val tempResponse = repository.deleteBelriVio(deleteRequest.imageId ?: "")

        // Local cleanup needs the car's serviceName and relationId, so with no selected car the
        // function returns here without touching local data or raising events, after the remote
        // delete has already been sent.
        val currentCar = repository.getCurrentSelectedCar() ?: return
        val serviceName = currentCar.serviceName
        val relationId = currentCar.relationId
        // Each non-success branch publishes its dialog or navigation and yields null, so the elvis
        // return below ends the flow; a Success result also yields null unless tempResponse itself
        // is an ApiResult.Success.
        val response = when(val mbResponse = Handler2.handleSessionApiResult("AC009", tempResponse, "DIALOG_API_LOGOUT_ERROR")){
            is ApiResult2.Success -> if (tempResponse is ApiResult.Success) tempResponse.data else null
            is ApiResult2.ShowDialog -> {
                dialogEvent.value = mbResponse.data
                null
            }
            is ApiResult2.Navigate -> {
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                null
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.value = mbResponse.data
                null
            }
            is ApiResult2.Failure -> {
                dialogEvent.value = mbResponse.data
                null
            }
        }?: return
        // In the second stage the unwrapped response is checked with the same AC009 code plus an
        // ID token refresh failure key; its outcomes map to events in the same way as in the first
        // stage.
        val result = ApiResponseHandlers.handleOppositeApiResponse("AC009", response,"DIALOG_API_LOGOUT_ERROR",
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" )
        when(result){
            is ApiResult2.ShowDialog -> {
                dialogEvent.value = result.data
            }
            is ApiResult2.Navigate -> {
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.value = result.data
            }
            is ApiResult2.Failure -> {
                dialogEvent.value = result.data
            }
            is ApiResult2.Success -> {
                when(response){
                    is SuccessResponse<*> -> {
                        AppLogger.ErrorLogger.debug("success: $response")
                        // A body of any other type throws ClassCastException here, which the catch
                        // at the end only logs.
                        val successData = response.body as FUNC379_ResponseBelriVioDelete
                        when (successData.resultCode) {
                            "0" -> {
                                val imageId = deleteRequest.imageId
                                if (imageId != null) {
                                    // Three separate repository calls remove the image entry, its
                                    // info and its file, each keyed by imageId together with the
                                    // car's serviceName and relationId.
                                    repository.deleteLocalImage(imageId, serviceName, relationId)
                                    repository.deleteLocalImageInfo(imageId, serviceName, relationId)
                                    repository.deleteLocalImageFile(imageId, serviceName, relationId)
                                    val extension = deleteRequest.extension
                                    if (extension != null) {
                                        //サービスイメージ削除リクエスト
                                        this@deleteBelriVio.serviceEvent.value = imageId to extension
                                    }
                                }
                            }
                            else -> {
                                // クラウド上の画像削除に失敗しました。
                                AppLogger.ErrorLogger.debug("OppositeApiSuccessResponse error: $response")
                                // The message ID combines the AC009 code, the HTTP status of the
                                // response and the server's non-zero resultCode as subCode.
                                val dialog = Dialog.DialogData(
                                        "DIALOG_ID_ERROR_DELETE",
                                        ErrorInfo(
                                                errorCode = "AC009",
                                                statusCode = response.httpStatus,
                                                subCode = successData.resultCode
                                            ).toMessageId(),
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                this@deleteBelriVio.dialogEvent.value = dialog
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // Any Throwable from the repository, either handler or the cast ends here and is only
        // logged, so no dialog or event is raised.
        AppLogger.ErrorLogger.error(e, "refresh current selected car error")
    }
}
