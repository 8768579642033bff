/*
 * Deletes the user profile through the view model's repository and turns the response into either
 * a navigation event or an error dialog on the view model. The loading flag is raised for the
 * length of the request, and the screen learns the outcome from navigateEvent or dialogEvent. The
 * repository call suspends, so this must run inside a coroutine.
 */
package app.nav.mu01

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import app.error.ErrorInfo
import logging.AppLogger

internal suspend fun deleteUserProfileCoroutine(viewModel: VehicleListViewModel) {
    // Any throwable, including one from the repository call, is logged and swallowed; the catch
    // clears loading because the reset after the call never runs when the call throws.
    try {
        viewModel.loading.value = true
        val response = viewModel.repository.deleteUserProfile()
        viewModel.loading.value = false

        when (response) {
            // 基礎情報・車両情報削除成功
            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                AppLogger.ErrorLogger.info("deleteUserProfile Success")
                // Success here is the status-only response, not SuccessResponse; the next screen
                // is told the completed action was DeleteUserProfile.
                viewModel.navigateEvent.value =
                    ActionMu0110ToMu0114(MD01_WelveZoParam.DeleteUserProfile)
            }
            is SuccessResponse<*> -> {}
            is ErrorResponse<*> -> {
                AppLogger.ErrorLogger.error("deleteUserProfile error - http status=" + response.httpStatus + " error code=" + response.apiCode)
                val error = response.errorBody
                // Only a SpuiResponseErrorPattern3 body produces a dialog; with any other error
                // body, the error is logged and the screen is left unchanged.
                if (error is SpuiResponseErrorPattern3) {
                    val exceptionData = ErrorInfo(
                        "BG003",
                        response.httpStatus,
                        error.errors.code,
                    )
                    // A 404 picks DIALOG_ID_ERROR_DELETED_USER_PROFILE and every other status
                    // picks DIALOG_ID_ERROR; both carry the same ErrorInfo with code BG003.
                    val dialog = if (response.httpStatus == 404) {
                        // 404 用のダイアログ
                        Dialog.dialogHelper.create(
                            "DIALOG_ID_ERROR_DELETED_USER_PROFILE", exceptionData
                        )
                    } else {
                        // 共通のエラーダイアログ
                        Dialog.dialogHelper.create(
                            "DIALOG_ID_ERROR", exceptionData
                        )
                    }
                    viewModel.dialogEvent.value = dialog
                }
            }
            else -> {
                // Any other response type goes to the shared handler. Its Navigate result returns
                // to main, and its three dialog-bearing results show their dialog. Any other
                // result is ignored.
                val result = ApiResponseHandlers.handleSpuiApiForCar(
                    "BG003", response, "DIALOG_ID_ERROR"
                )
                AppLogger.ErrorLogger.error("deleteUserProfile - handleSpuiApiResponse result : " + result)

                when (result) {
                    is ApiResult2.Navigate -> {
                        viewModel.navigateToMain()
                    }
                    is ApiResult2.ErrorMessage -> {
                        viewModel.dialogEvent.value = result.dialog
                    }
                    is ApiResult2.Failure -> {
                        viewModel.dialogEvent.value = result.dialog
                    }
                    is ApiResult2.ShowDialog -> {
                        viewModel.dialogEvent.value = result.dialog
                    }
                    else -> {}
                }
            }
        }

    } catch (e: Throwable) {
        AppLogger.ErrorLogger.exception(e)
        viewModel.loading.value = false
    }
}
