/*
 * Requests the reservation timer list for requestList, classifies the raw response with
 * ApiResponseHandlers, and turns the outcome into viewModel state: a saved schedule with built
 * items, an empty week list, a pending code, an error dialog or navigation to the main screen. The
 * loading flag is raised first and cleared in finally on every path. Any thrown failure is logged
 * rather than rethrown.
 */
package selterel.schedule

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.error.ErrorInfo
import logging.AppLogger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_ResponseReservationImmobiTimer
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

class ReserveListRequest(
    private val viewModel: ReserveScheduleViewModel,
    private val requestList: String) {

    suspend operator fun invoke() {
        try {
            viewModel.loading.value = true

            // Read before the network call; its reservNo is what buildScheduleItems receives in
            // the "011000" case.
            val currentState = viewModel.dataRepository.getSelterelStateCache()

            val response = viewModel.dataRepository.getReservationImmobiTimer(requestList)
            AppLogger.ErrorLogger.debug("requestReserveList response $response")

            // The same "BH002" and "errorSelterel" pair is reused for the error dialog built
            // below, so change both together.
            val result = ApiResponseHandlers.handleSpuiApiForCar(
                "BH002",
                response,
                "errorSelterel"
            )

            AppLogger.ErrorLogger.debug("requestReserveList result $result")

            when (result) {
                is ApiResult.Success -> {
                    (response as? SuccessResponse<*>)?.let {

                        AppLogger.ErrorLogger.debug("success")

                        // Shadows the outer response; a body of another type throws
                        // ClassCastException, which the outer catch logs.
                        val response = it.body as FUNC151_ResponseReservationImmobiTimer
                        // Both the outer code "000000" and a non-null apiResponse are needed;
                        // otherwise an error dialog carries the outer code.
                        if ("000000" == response.result.code && response.apiResponse != null) {
                            val data = response.apiResponse.gSecurity.result

                            // Only "011000" and "011001"/"011002" save the schedule; any other
                            // code is published to pendingState unsaved.
                            when (data.code) {
                                "011000" -> {
                                    viewModel.dataRepository.saveReserveSchedule(data)

                                    ReserveScheduleViewModel.buildScheduleItems(viewModel,
                                        data.repetition,
                                        currentState?.reservNo
                                    )
                                }

                                "011001", "011002" -> {

                                    viewModel.dataRepository.saveReserveSchedule(data)

                                    viewModel.loadEmptyWeekList()
                                }

                                else -> {
                                    viewModel.pendingState.setValue(data.code)
                                }
                            }
                        } else {
                            viewModel.dialogEvent.setValue(
                                Dialog.dialogHelper.createApiErrorData(
                                    "errorSelterel",
                                    ErrorInfo(
                                        "BH002",
                                        it.httpStatus,
                                        (it.body as FUNC151_ResponseReservationImmobiTimer).result.code
                                    )
                                )
                            )

                            viewModel.loading.value = false
                        }
                    }
                }

                is ApiResult.ShowDialog -> {
                    viewModel.dialogEvent.value = result.dialogData
                }

                is ApiResult.Navigate -> {
                    // The destination is fixed to action_global_main, whatever the Navigate result
                    // holds.
                    viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                }

                is ApiResult.ErrorMessage -> {
                    viewModel.dialogEvent.value = result.message
                }

                is ApiResult.Failure -> {
                    viewModel.dialogEvent.value = result.error
                }
            }
        } catch (e: Throwable) {
            AppLogger.ErrorLogger.log(e)
        } finally {
            viewModel.loading.value = false
        }
    }
}
