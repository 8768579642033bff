/*
 * Asks the repository to delete the remote license given to the recipient held in
 * depriveAuthorityEvent, then turns the response into either a navigation event or an error
 * dialog. The loading flag is raised around the repository call and cleared again in onFailure, so
 * an exception thrown by the call or the body cast still leaves it off. Every error path shows the
 * same dialog id with "BJ002"; branches differ only in the third ErrorInfo argument.
 */
package app.authority.license

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC326_ResponseDeleteGivenRemoteLicense

/**
 * 付与したリモートライセンスの削除を要求する
 */
internal suspend fun AuthorityInfoListViewModel.requestDeleteGivenRemoteLicense() {
    AppLogger.info("requestDeleteGivenRemoteLicense start")
    // The block is inline, so the return below leaves the whole function without reaching
    // onFailure.
    runCatching {
        // A null recipient ends the call before loading is set, so no request is sent and no
        // dialog is shown.
        val recipientId = depriveAuthorityEvent.value
        if (recipientId == null) {
            AppLogger.warn("cannot get recipientId")
            return
        }
        loading.value = true
        val response = dataRepository.deleteGivenRemoteLicense(recipientId)
        loading.value = false
        when (response) {
            is SuccessResponse<*> -> {
                AppLogger.info("requestDeleteGivenRemoteLicense Success")
                // The cast assumes the success body type; any other body type throws here and is
                // only logged by onFailure.
                val res = response.body as FUNC326_ResponseDeleteGivenRemoteLicense
                val resCode = res.spml.result.code
                val resultCode = res.spml.apiResponse?.resultCode
                val errorsCode = res.spml.apiResponse?.errors?.code
                val errorsDescription = res.spml.apiResponse?.errors?.description
                // 正常系
                if (resCode == "000000" && resultCode == "011000"
                    && res.spml.apiResponse?.data != null
                ) {
                    AppLogger.info("requestDeleteGivenRemoteLicense response OK")
                    // Reached only when the result code is "000000", the API result code is
                    // "011000" and data is non-null; anything else falls to the branches below.
                    navigateEvent.value = Mu0720ToMu0726Action()

                    // 異常系その１
                } else if (resCode != "000000") {
                    AppLogger.warn(
                        "requestDeleteGivenRemoteLicense response NG! " +
                                "CODE :${resCode} ERRMESSAGE :${res.spml.errorMessage}"
                    )
                    // Here the outer result code is reported as is.
                    val errorInfo = ErrorInfo(
                        "BJ002",
                        response.httpStatus,
                        res.spml.result.code
                    )
                    dialogEvent.value = Dialog.create(
                        "DIALOG_ID_DEPRIVE_AUTHORITY_ERROR",
                        errorInfo
                    )
                    // 異常系その２ or response.spml.apiResponse?.data is null
                } else if (res.spml.apiResponse?.data == null) {
                    AppLogger.warn(
                        "requestDeleteGivenRemoteLicense response NG! " +
                                "resultCode : $resultCode errors :$errorsCode $errorsDescription"
                    )
                    // The code is "X" + resultCode + errorsCode, with a missing errors code as
                    // empty; e.g. resultCode "R1" and no errors code give "XR1", while a null
                    // resultCode is written as "null".
                    val errorInfo = ErrorInfo(
                        "BJ002",
                        response.httpStatus,
                        "X" + resultCode + (errorsCode ?: "")
                    )
                    dialogEvent.value = Dialog.create(
                        "DIALOG_ID_DEPRIVE_AUTHORITY_ERROR",
                        errorInfo
                    )
                    // その他
                } else {
                    // Reached when the result code is "000000" and data is present, but resultCode
                    // is not "011000" or is null.
                    AppLogger.warn("requestDeleteGivenRemoteLicense response NG!")
                    val errorInfo = ErrorInfo(
                        "BJ002",
                        response.httpStatus,
                        res.spml.result.code
                    )
                    dialogEvent.value = Dialog.create(
                        "DIALOG_ID_DEPRIVE_AUTHORITY_ERROR",
                        errorInfo
                    )
                }
            }

            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {}
            is ErrorResponse<*> -> {
                AppLogger.info("requestDeleteGivenRemoteLicense error")
                // For HTTP errors the response's own errorCode is reported instead of a body code.
                val errorInfo = ErrorInfo(
                    "BJ002",
                    response.httpStatus, // HTTPステータス
                    response.errorCode // エラーメッセージ
                )
                dialogEvent.value = Dialog.create(
                    "DIALOG_ID_DEPRIVE_AUTHORITY_ERROR",
                    errorInfo
                )
            }

            else -> {
                // Any other response type goes to the shared handler, which picks navigation, a
                // dialog or nothing.
                val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    "BJ002", response, "DIALOG_ID_DEPRIVE_AUTHORITY_ERROR"
                )
                AppLogger.warn("requestDeleteGivenRemoteLicense - handleSpuiApiResponse result : $result")
                when (result) {
                    is ApiResult2.Navigate -> {
                        // Navigate leads to the main screen, not to the screen used on success.
                        navigateToMain()
                    }

                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.value = result.message
                    }

                    is ApiResult2.ShowDialog -> {
                        dialogEvent.value = result.dialog
                    }

                    is ApiResult2.Success -> {}

                    is ApiResult2.Failure -> {
                        dialogEvent.value = result.error
                    }
                }
            }
        }
    }.onFailure { e ->
        AppLogger.error(e)
        // Clears the flag when the exception came after loading was set but before it was cleared.
        loading.value = false
    }
}
