/*
 * Sends a remote-license request for the recipient taken from the view model's URL pair, and turns
 * the outcome into a navigation or dialog event on that view model. The steps run in a fixed
 * order: an analytics event, a recipient check, the loading flag set, the repository call, the
 * flag cleared, then a branch on the response type. A success body is sorted further by its result
 * codes. Any other unmatched response type goes to a shared handler, whose result is mapped onto
 * the same events. Any throwable lands in one catch that shows the generic error dialog.
 */
package app.approval

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.LicenseRank
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC325_ResponseSetRemoteLicense
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlin.coroutines.cancellation.CancellationException

/**
 * The analytics event is sent before the recipient check, so it fires even when the request is
 * never made.
 */
suspend fun setRemoteLicenseContinuation(viewModel: ApprovalRequestViewModel) {
    AppLogger.ErrorLogger.info("requestSetRemoteLicense start")
    viewModel.sendLocationAnalyticsEvent()

    try {
        // A null pair or a null first element both end in the error dialog. A first element that
        // is not a String throws here and reaches the catch, which shows the same dialog.
        val recipientId = viewModel.urlPair.value?.first as String?
        if (recipientId == null) {
            AppLogger.ErrorLogger.error("cannot get recipientId")
            viewModel.dialogEvent.value = Dialog.DialogInfo("DIALOG_ID_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
            // Returning before the loading flag is set means nothing has to be cleared on this
            // path.
            return
        }

        viewModel.loading.value = true

        // Only a flag value of exactly true selects REMOTE_SERVICE_ALLOW; false or null selects
        // REMOTE_SERVICE_DENIED.
        var rank = when (viewModel.locationServiceFlag.value) {
            true -> {
            LicenseRank.REMOTE_SERVICE_ALLOW
        }
            else -> {
            LicenseRank.REMOTE_SERVICE_DENIED
        }
        }

        val response = viewModel.dataRepository.setRemoteLicense(FunctionCaller.DEFAULT, recipientId, rank.value)

        viewModel.loading.value = false

        when {
            response is SuccessResponse<*> -> {
                AppLogger.ErrorLogger.info("requestSetRemoteLicense Success")
                val res = response.body as FUNC325_ResponseSetRemoteLicense
                var code = res.spml.result.code
                var apiResponseResultCode = res.spml.apiResponse?.resultCode
                var apiResponseErrorsCode = res.spml.apiResponse?.errors?.code

                // Branch order matters. Full success needs code "000000", resultCode "011000" and
                // non-null data, and any other code is handled next. With code "000000", the pair
                // "211004"/"LICEW2100500" gets its own limit dialog, then null data is handled.
                // The else is left for "000000" with data present and some other resultCode.
                if (code == "000000" && apiResponseResultCode == "011000" && res.spml.apiResponse?.data != null) {
                    AppLogger.ErrorLogger.info("requestSetRemoteLicense response OK")
                    // Auth-code info is deleted before the navigation event is set.
                    viewModel.deleteAuthCodeInfo()
                    viewModel.navigateEvent.value = ToCompleteAuthorityAction()
                } else if (code != "000000") {
                    AppLogger.ErrorLogger.error("requestSetRemoteLicense response NG! CODE :" + code + " ERRMESSAGE :" + res.spml.errorMessage)
                    val errorInfo =
                        ErrorInfo("BJ001", response.httpStatus, res.spml.result.code)
                    viewModel.dialogEvent.value = Dialog.createDialog("DIALOG_ID_ERROR", errorInfo)
                } else if (code == "000000" && (apiResponseResultCode == "211004" && apiResponseErrorsCode == "LICEW2100500")){
                    AppLogger.ErrorLogger.error("over the limit of registered authority resultCode:" + apiResponseResultCode + " errors :" + apiResponseErrorsCode + " " + res.spml.apiResponse?.errors?.description)
                    // The third field joins the codes, for example "211004" and "LICEW2100500"
                    // give "X211004LICEW2100500".
                    val errorInfo =
                        ErrorInfo("BJ001", response.httpStatus, "X" + apiResponseResultCode + apiResponseErrorsCode)
                    viewModel.dialogEvent.value =
                        Dialog.createDialog("DIALOG_ID_OVER_REGISTERED_AUTHORITY_LIMIT", errorInfo)
                } else if (code == "000000" && res.spml.apiResponse?.data == null) {
                    AppLogger.ErrorLogger.error("requestSetRemoteLicense response NG! resultCode : " + apiResponseResultCode+ " errors :" + apiResponseErrorsCode + " " + res.spml.apiResponse?.errors?.description)
                    // A null errors code adds nothing, but a null resultCode is concatenated as
                    // the text "null", giving "Xnull".
                    val errorInfo =
                        ErrorInfo("BJ001", response.httpStatus, "X" + apiResponseResultCode + (apiResponseErrorsCode ?: ""))
                    viewModel.dialogEvent.value = Dialog.createDialog("DIALOG_ID_ERROR", errorInfo)
                } else {
                    AppLogger.ErrorLogger.error("requestSetRemoteLicense response NG!")
                    val errorInfo =
                        ErrorInfo("BJ001", response.httpStatus, res.spml.result.code)
                    viewModel.dialogEvent.value = Dialog.createDialog("DIALOG_ID_ERROR", errorInfo)
                }
            }
            // This response type sets no event, so the only visible effect is the loading flag
            // already cleared above.
            response is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {

            }
            response is ErrorResponse<*> -> {
                AppLogger.ErrorLogger.info("requestSetRemoteLicense error")
                val errorInfo = ErrorInfo("BJ001", response.httpStatus, response.errorCode)
                viewModel.dialogEvent.value = Dialog.createResponseErrorDialog("DIALOG_ID_ERROR", response, errorInfo)
            }
            else -> {
                // 共通処理
                val result =
                    ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                        "BJ001",
                        response,
                        "DIALOG_ID_ERROR",
                    )
                AppLogger.ErrorLogger.error("requestSetRemoteLicense - handleSpuiApiResponse result : $result")
                when (result) {
                    is ApiResult2.Navigate -> {
                        // Every Navigate result leads to the same global main action.
                        viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    }
                    is ApiResult2.ErrorMessage -> {
                        viewModel.dialogEvent.value = result.dialogInfo
                    }
                    is ApiResult2.ShowDialog -> {
                        viewModel.dialogEvent.value = result.dialogInfo
                    }
                    is ApiResult2.Success -> {
                    }
                    is ApiResult2.Failure -> {
                        viewModel.dialogEvent.value = result.dialogInfo
                    }
                }
            }
        }
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.exception(e)
        // An exception from the request skips the reset above, so loading is cleared here as well;
        // cancellation is passed on, and any other exception shows the error dialog.
        viewModel.loading.value = false
        if (e is CancellationException) throw e
        viewModel.dialogEvent.value = Dialog.DialogInfo("DIALOG_ID_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
    }
}
