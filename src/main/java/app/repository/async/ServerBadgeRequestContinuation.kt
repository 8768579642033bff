/*
 * Requests the badge API and maps the outcome to a FunctionResult in two stages, both under the
 * code AC012. The first stage is the session check on the raw ApiResult; the second, reached only
 * for a successful ApiResult, checks the response body. Both stages map non-success actions the
 * same way: ShowDialog to Error, Navigate to Maintenance, ErrorMessage to TransitionTopBeforeLogin
 * and Failure to CarChanged. Cancellation yields Cancel; any other throwable is logged and yields
 * Error.
 */
package app.repository.async

import api.result.SuccessResponse
import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.DataRepository.FunctionResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import logging.AppLogger
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ResponseAction
import app.veldevex.ApiResult

suspend fun DataRepository.ServerBadgeRequestContinuation(caller: FunctionCaller): FunctionResult  {
        return try {
            val apiResult = requestBadgeApi(caller)
            when (val result =
                ApiResponseHandlers.handleSessionApiResult("AC012", apiResult, "")) {
                is ResponseAction.Success -> {
                    // セッション判定が成功した場合のみレスポンス内容を判定する
                    if (apiResult is ApiResult.Success<*>) {
                        // The payload is checked only here, after the session stage has succeeded,
                        // and its check names a token-refresh-failure dialog id.
                        val data = apiResult.data
                        when (val result2 =
                            ApiResponseHandlers.handleOppositeApiResponse(
                                "AC012",
                                data,
                                "",
                                "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                            )) {
                            is ResponseAction.Success -> {
                                // Even when the body check succeeds, only a SuccessResponse
                                // payload counts as Clear; any other payload type becomes Error.
                                if (data is SuccessResponse<*>) {
                                    FunctionResult.Clear
                                } else {
                                    FunctionResult.Error
                                }
                            }

                            is ResponseAction.ShowDialog -> FunctionResult.Error

                            is ResponseAction.Navigate -> FunctionResult.Maintenance

                            is ResponseAction.ErrorMessage -> FunctionResult.TransitionTopBeforeLogin

                            is ResponseAction.Failure -> FunctionResult.CarChanged
                        }
                    } else {
                        // The session check passed, but the ApiResult is not Success, so there is
                        // no payload to check.
                        FunctionResult.Error
                    }
                }

                is ResponseAction.ShowDialog -> FunctionResult.Error

                is ResponseAction.Navigate -> FunctionResult.Maintenance

                is ResponseAction.ErrorMessage -> FunctionResult.TransitionTopBeforeLogin

                is ResponseAction.Failure -> FunctionResult.CarChanged
            }
        } catch (e: CancellationException) {
            FunctionResult.Cancel
        } catch (e: Throwable) {
            AppLogger.e(e)
            FunctionResult.Error
        }
    }
