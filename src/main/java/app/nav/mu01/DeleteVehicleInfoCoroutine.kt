/*
 * Unregisters the vehicle given by vin and deleteOwnerId through the view model's repository and
 * turns the response into a navigation event or an error dialog. The flow matches the profile
 * deletion, except that SuccessResponse counts as success and errors are tagged BG005. The loading
 * flag is raised for the length of the request. The repository call suspends, so this must run
 * inside a coroutine.
 */
package app.nav.mu01

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import app.error.ErrorInfo
import logging.AppLogger

internal suspend fun deleteVehicleInfoCoroutine(
    viewModel: VehicleListViewModel, vin: String, deleteOwnerId: String
) {
    // Any throwable is logged and swallowed; the catch clears loading because the reset after the
    // repository call is skipped when that call throws.
    try {
        // 車両情報削除
        viewModel.loading.value = true
        val response = viewModel.repository.unregisterVehicle(
            FunctionCaller.DEFAULT,
            vin,
            deleteOwnerId
        )
        viewModel.loading.value = false

        // Unlike the profile deletion, a status-only success response returns here without
        // navigating or showing a dialog; loading has already been cleared.
        when (response) {
            // 車両情報削除成功
            is SuccessResponse<*> -> {
                AppLogger.ErrorLogger.info("unregisterVehicle Success")
                // The next screen receives UnregisterVehicleInfo as its completeParam.
                viewModel.navigateEvent.value =
                    ActionMu0110ToMu0114(MD01_WelveZoParam.UnregisterVehicleInfo)
            }
            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> { return }
            is ErrorResponse<*> -> {
                AppLogger.ErrorLogger.error("unregisterVehicle error - http status=" + response.httpStatus + " error code=" + response.apiCode)
                val error = response.errorBody
                // A dialog is shown only for SpuiResponseErrorPattern3 bodies. For example,
                // httpStatus 404 selects DIALOG_ID_ERROR_UNREGISTERED_VEHICLE and 500 selects
                // DIALOG_ID_ERROR, both with ErrorInfo("BG005", status, error code).
                if (error is SpuiResponseErrorPattern3) {
                    val exceptionData = ErrorInfo(
                        "BG005",
                        response.httpStatus,
                        error.errors.code
                    )
                    val dialog = if (response.httpStatus == 404) {
                        // 404 用のダイアログ
                        Dialog.dialogHelper.create(
                            "DIALOG_ID_ERROR_UNREGISTERED_VEHICLE",
                            exceptionData
                        )
                    } else {
                        // 共通のエラーダイアログ
                        Dialog.dialogHelper.create(
                            "DIALOG_ID_ERROR",
                            exceptionData
                        )
                    }
                    viewModel.dialogEvent.value = dialog
                }
            }
            else -> {
                // Any other response type goes to the shared handler with BG005. Navigate returns
                // to main, the three dialog-bearing results show their dialog, and any other
                // result is ignored.
                val result = ApiResponseHandlers.handleSpuiApiForCar(
                    "BG005", response, "DIALOG_ID_ERROR"
                )
                AppLogger.ErrorLogger.error("unregisterVehicle - handleSpuiApiResponse result : " + result)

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
