/*
 * Unregisters a vehicle by VIN through the repository and turns the outcome into view-model state.
 * isLoading is raised before the call and cleared when the call returns or throws. Success
 * publishes a completion navigation event, errors become dialogs or navigation to the main screen,
 * and thrown exceptions are logged and swallowed.
 */
package app.profile.panel

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import app.home.filter.UserProfileCompleteAction
import logging.AppLogger
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC253_ResponsDeleteVehicleInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

class DeleteVehicleInfoCoroutine(
    private val viewModel: VehicleListPanelViewModel,
    private val vin: String,
    private val accountId: String?,
) {

    /**
     * Returns nothing; callers observe the outcome through isLoading, navigateEvent and
     * dialogEvent on the view model.
     */
    suspend fun deleteVehicleInfo() {
        try {
            viewModel.isLoading.value = true

            val response: SpuiApiResponse<FUNC253_ResponsDeleteVehicleInfo> =
                viewModel.dataRepository.unregisterVehicle(FunctionCaller.DEFAULT, vin, accountId)
            // The loading indicator is hidden before the response is handled
            viewModel.isLoading.value = false

            // Branches are tested in order, so only responses that match none of the first three
            // types reach the shared handler call.
            when (response) {
                is SuccessResponse<*> -> {
                    AppLogger.info("unregisterVehicle Success")
                    viewModel.navigateEvent.value =
                            UserProfileCompleteAction(
                                MD01_WelveZoParam.UnregisterVehicleInfo
                            )
                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {}

                is ErrorResponse -> {
                    AppLogger.warn("unregisterVehicle error - http status=${response.httpStatus} error code=${response.errorCode}")
                    when (response.errorBody) {
                        is SpuiResponseErrorPattern3 -> {
                            // The cast repeats the check made by the enclosing when, and code
                            // becomes the server error code in ErrorInfo.
                            val bgErrroCode = (response.errorBody as SpuiResponseErrorPattern3).errors.code
                            val info = ErrorInfo("BG005", response.httpStatus, bgErrroCode)
                            // For example, status 404 selects the already-unregistered dialog,
                            // while 500 or any other status selects the generic error dialog.
                            val dialogEvent = when (response.httpStatus) {
                                404 -> Dialog.dialogHelper.create("MU00_01_01_VEHICLE_ALREADY_UNREGISTERED", info)
                                else -> {
                                    Dialog.dialogHelper.create("MU00_01_01_ERROR", info)
                                }
                            }
                            viewModel.dialogEvent.value = dialogEvent
                        }
                    }
                }

                else -> {
                    // BG005 matches the identifier in the ErrorInfo above, so both error paths
                    // report under the same code.
                    val result = ApiResponseHandlers.handleSpuiApiForCar(
                        "BG005",
                        response,
                        "MU00_01_01_ERROR",
                    )
                    AppLogger.warn("unregisterVehicle - handleSpuiApiResponse result : $result")
                    when (result) {
                        is ApiResult2.ShowDialog -> {
                            viewModel.dialogEvent.value = result.dialog
                        }

                        is ApiResult2.Failure -> {
                            viewModel.dialogEvent.value = result.dialog
                        }

                        is ApiResult2.ErrorMessage -> {
                            viewModel.dialogEvent.value = result.dialog
                        }

                        is ApiResult2.Navigate -> {
                            // Navigate carries no dialog and only routes back to the main screen;
                            // unmatched results change nothing.
                            viewModel.navigateToMain()
                        }

                        else -> {}
                    }
                }
            }
        } catch (t: Throwable) {
            AppLogger.error(t)
            // The flag is reset here because the repository call may throw before the earlier
            // reset runs, which would leave the indicator showing.
            viewModel.isLoading.value = false
        }

    }

}
