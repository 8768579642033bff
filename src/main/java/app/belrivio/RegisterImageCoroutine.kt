/*
 * Uploads an image for the currently selected car and caches it locally on success. The bytes are
 * Base64-encoded and sent through dataRepository.requestRegisterImage, with a file-type code taken
 * from the extension's ordinal. The result then passes two checks in order: handleSessionApiResult
 * on the raw call result, then handleOppositeApiResponse on its unwrapped data. Any non-success
 * outcome of either check goes to dialogEvent or navigateEvent and ends the call. On result code
 * "0", the returned fileId is saved three ways and registerEvent is set true; loading stays true
 * throughout and is cleared in finally on every exit.
 */
package app.belrivio

import android.util.Base64
import api.result.ApiResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import messageid.toMessageId
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ApiResult as SpuiApiResult
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC380_ResponseBelriVioRegist
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun BelriVioListViewModel.requestRegisterImage(extension: Extension, imageBytes: ByteArray) {
    try {
        AppLogger.ErrorLogger.debug("requestRegisterImage start $extension")
        this.loading.value = true
        // Base64.DEFAULT wraps the output with line breaks; this same encoded string is both
        // uploaded and later stored by saveImageContent.
        val encodeImageBinary = Base64.encodeToString(imageBytes, Base64.DEFAULT)

        // With no selected car the function returns without any event, and finally still clears
        // loading.
        val currentCar = dataRepository.getCurrentSelectedCar() ?: return

        val serviceName = currentCar.serviceName
        val relationId = currentCar.relationId

        // The first two extensions are registered as JPEG, the third as PNG
        val resultSelectImageFile =
            dataRepository.requestRegisterImage(
                extension = when (extension.ordinal) {
                    // An Extension constant at ordinal 3 or above would throw here; the outer
                    // catch only logs it, so no dialog is raised.
                    0, 1 -> ExtensionParam.JPEG
                    2 -> ExtensionParam.PNG
                    else -> throw NoWhenBranchMatchedException()
                }.code,
                fileData = encodeImageBinary
            )

        // First check, on the raw call result, using the same "AC008" code that is later put into
        // ErrorInfo.
        val result = ApiResponseHandlers.handleSessionApiResult(
            "AC008",
            resultSelectImageFile,
            "DIALOG_API_LOGOUT_ERROR"
        )
        val apiResponse = when (result) {
            is ApiResult2.Success -> {
                // A Success from the handler does not hand over the data, so the raw result is
                // checked again; if it is not SpuiApiResult.Success, the function returns with no
                // dialog.
                when (resultSelectImageFile) {
                    is SpuiApiResult.Success -> {
                        resultSelectImageFile.data
                    }
                    else -> {
                        return
                    }
                }
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.value = result.dialog
                return
            }
            is ApiResult2.Navigate -> {
                // The destination is fixed to action_global_main whatever the result holds.
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                return
            } is ApiResult2.ErrorMessage -> {
                dialogEvent.value = result.errorMessage
                return
            }
            is ApiResult2.Failure -> {
                dialogEvent.value = result.error
                return
            }
        }

        // Second check, on the unwrapped response rather than the call result; its non-success
        // outcomes are routed the same way as the first check's.
        val apiSuccess = ApiResponseHandlers.handler.handleOppositeApiResponse(
            "AC008",
            apiResponse,
            "DIALOG_API_LOGOUT_ERROR",
            "DIALOG_ID_TOKEN_REFRESH_FAILURE"
        )
        when (apiSuccess) {
            is ApiResult2.Success -> {
                @Suppress("KotlinConstantConditions")
                if (apiResponse is api.result.SuccessResponse<*>) {
                    AppLogger.ErrorLogger.debug("OppositeApiSuccessResponse success: $apiResponse")
                    val responseBody =
                        apiResponse.body as FUNC380_ResponseBelriVioRegist
                    // Only "0" is accepted; any other code, e.g. "1", builds an error dialog whose
                    // message id is derived from "AC008", the HTTP status and that code.
                    if (responseBody.resultCode != "0") {
                        AppLogger.ErrorLogger.debug("OppositeApiSuccessResponse error: $apiResponse")
                        dialogEvent.value = Dialog.DialogInfo(
                            dialogId = "DIALOG_REQUEST_REGISTER_ERROR",
                            messageId = ErrorInfo(
                                    "AC008",
                                    apiResponse.httpStatus,
                                    (apiResponse.body as FUNC380_ResponseBelriVioRegist).resultCode
                                ).toMessageId(),
                            tag = Dialog.TAG.ERROR_DIALOG
                        )
                        return
                    }
                    // All three saves are keyed by the server-assigned fileId plus the car's
                    // serviceName and relationId.
                    val fileId = responseBody.fileId
                    dataRepository.saveImageFile(fileId, serviceName, relationId)
                    // The extension code is recomputed with the same ordinal mapping used for the
                    // request.
                    dataRepository.saveImageContent(
                        fileId,
                        when (extension.ordinal) {
                            0, 1 -> ExtensionParam.JPEG
                            2 -> ExtensionParam.PNG
                            else -> throw NoWhenBranchMatchedException()
                        }.code,
                        encodeImageBinary,
                        serviceName,
                        relationId
                    )
                    dataRepository.saveImageRelation(fileId, serviceName, relationId)
                    // Set only after all three saves have returned.
                    registerEvent.value = true
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.value = apiSuccess.dialog
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = apiSuccess.errorMessage
            is ApiResult2.Failure -> dialogEvent.value = apiSuccess.error
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches CancellationException, so a cancelled coroutine is
        // logged here instead of rethrown.
        AppLogger.ErrorLogger.error(e, "requestRegisterImage error")
    } finally {
        this.loading.value = false
    }
}
