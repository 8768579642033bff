/*
 * Checks once whether someone has asked, through the license API call AD003, for authority over
 * the shown QR code, and turns the answer into dialog, navigation or loading events on the view
 * model. invoke reads the stored authorization code, calls the API through the repository and
 * passes the response to handleRecipientGranteeResponse, which picks the event by response type,
 * HTTP status and error code. isPolling changes the behavior throughout. In a polling run the
 * loading indicator is left alone and most dialogs are held back, so only outcomes that end
 * polling, and encryption errors, reach the user.
 */
package app.qrcode

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as LicenseApiResult
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import crypt.EncryptException
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiResponse as ApiResponse
import app.license.LicenseApiSuccessNoBodyResponse as LoadingResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse

/**
 * 認可依頼確認
 */
internal class RequestCheckAuthorityCoroutine(
    private val isPolling : Boolean,
    private val viewModel: DisplayQrCodeViewModel,
) {

    /**
     * The caller's scope is passed in but never used here. Every early return, including the one
     * for missing auth code info, still runs the finally block, so a non-polling run always clears
     * loading.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        val logger =  AppLogger
        val dialogTag = Dialog.TAG.CONFIRMATION_DIALOG

        logger.debug("requestCheckAuthorityRequest start isPolling :$isPolling")

        try {

            // Polling runs are repeated in the background, so only a user-started check shows the
            // spinner.
            if (!isPolling) {
                viewModel.loading.postValue(true)
            }

            // 認可コード・トークンタイプ取得
            val authCodeInfo = viewModel.dataRepository.getAuthCodeInfo()
            logger.debug("authCodeInfo :$authCodeInfo")
            // With no stored code there is nothing to send, so the check ends without a dialog and
            // polling is not stopped.
            if (authCodeInfo == null) {
                logger.warn("get authCodeInfo failure")
                return
            }

            // The try is used as an expression. The response from execute flows into the trailing
            // let, while every catch branch returns first, so the handler only ever sees a
            // response that really came back.
            try {
                viewModel.dataRepository.execute("requestCheckAuthorityRequest") {
                    viewModel.dataRepository.requestLicenseApiAD003(
                        authCodeInfo.authCode,
                        authCodeInfo.tokenType,
                        authCodeInfo.groupName, authCodeInfo.relationId
                    )
                }
            } catch (e: EncryptException) {
                logger.error(e)

                // Unlike the general failure below, an encryption failure shows its error dialog
                // even during polling.
                viewModel.logDebugEvent(AnalyticsEventAppDebugType.E0104, e.message)
                showRequestErrorDialog(dialogTag)
                if (!isPolling) {
                    viewModel.loading.postValue(false)
                }
                return
            } catch (e: Exception) {
                // Cancellation must be rethrown so that a stopped polling coroutine really ends,
                // instead of being logged as an API failure.
                if (e is CancellationException) throw e
                logger.error(e)
                if (!isPolling) {
                    showRequestErrorDialog(dialogTag)
                    viewModel.loading.postValue(false)
                }
                return
            }
                .let {response ->
                    handleRecipientGranteeResponse(response, dialogTag)
                }
        }catch(e : Throwable){
            // The outer handler catches failures thrown while the response is handled. It logs
            // them and does not show a dialog, again letting cancellation pass through.
            if (e is CancellationException) throw e
            logger.error(e)
        } finally {
            if (!isPolling) {
                viewModel.loading.postValue(false)
            }
        }
    }

    /**
     * Shares its dialog id with the generic API error path and its message with the "no request
     * yet" dialog below.
     */
    private fun showRequestErrorDialog(dialogTag : Dialog.TAG) {
        viewModel.dialogEvent.postValue(
            Dialog.DialogData(
                dialogId = "DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API",
                messageId = MessageId.C00042,
                tag = dialogTag,
                args = arrayOf<String>()
            )
        )
    }

    @Suppress("CyclomaticComplexMethod")
    private fun handleRecipientGranteeResponse(response: ApiResponse, dialogTag : Dialog.TAG) {
        val logger =  AppLogger
        // A response that is still loading is ignored. Types not matched directly are handed to
        // the shared license API handler.
        when (response) {
            is SuccessResponse<*> -> {
                logger.debug("requestRecipientGranteeInfo success")
                // Only 200 and 202 are handled. Any other success status produces no event.
                when (response.httpStatus) {
                    200 -> {
                        // A null data or recipientId is compared as it is. Both outcomes of the
                        // comparison stop polling, because the request has already been made. Only
                        // the message differs: another recipient has asked, or the user has asked
                        // for authority from themselves.
                        val recipientId = (response.body as AD003_ResponseRecipientGranteeInfo)
                            .data?.recipientId
                        // 自分の受領者IDと異なる場合
                        if (recipientId != viewModel.dataRepository.getRecipientID()) {
                            // 既に他の方が認可リクエスト済の旨を通知
                            viewModel.stopPolling()
                            viewModel.dialogEvent.postValue(
                                Dialog.DialogData(
                                    dialogId = "DIALOG_ID_EXIST_AUTHORITY_REQUEST",
                                    messageId = MessageId.C00031,
                                    tag = dialogTag,
                                    args = arrayOf<String>()
                                )
                            )

                        } else {
                            // 自分自身への権限付与は不可の旨を通知
                            viewModel.stopPolling()
                            // Polling is stopped for a request from this user, as it is for a
                            // request from another recipient.
                            viewModel.dialogEvent.postValue(
                                Dialog.DialogData(
                                    dialogId = "DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED",
                                    messageId = MessageId.C00043,
                                    tag = dialogTag,
                                    args = arrayOf<String>()
                                )
                            )
                        }
                    }

                    // 202 means no request exists yet. Polling keeps going silently, and only a
                    // manual check tells the user.
                    202 -> {
                        // 認可リクエストされていない場合はダイアログを表示
                        if (!isPolling) {
                            viewModel.dialogEvent.postValue(
                                Dialog.DialogData(
                                    dialogId = "DIALOG_ID_NOT_EXIST_AUTHORITY_REQUEST",
                                    messageId = MessageId.C00042,
                                    tag = dialogTag,
                                    args = arrayOf<String>()
                                )
                            )
                        }
                    }
                }
            }

            is LoadingResponse -> {}

            is ApiErrorResponse -> {
                logger.warn("requestRecipientGranteeInfo error　" + response)
                // These three codes mean that the authorization code can no longer be used, so
                // polling stops and the dialog is shown even in a polling run.
                when (response.errorBody.errors.code) {
                    "LICEW2100400", "LICEW9100200", "LICEW9100600"-> {
                        // 不正な認可コードのため処理を停止
                        viewModel.stopPolling()
                        val errorInfo = ErrorInfo(
                            "AD003",
                            response.httpStatus,
                            response.errorBody.errors.code
                        )
                        viewModel.dialogEvent.postValue(
                            Dialog.createApiErrorData("DIALOG_ID_INVALID_AUTH_CODE", errorInfo)
                        )
                    }

                    else -> if (!isPolling) {
                        // Any other error code is treated as temporary. A polling run stays silent
                        // and simply tries again on its next cycle.
                        val errorInfo = ErrorInfo(
                            "AD003",
                            response.httpStatus,
                            response.errorBody.errors.code
                        )
                        viewModel.dialogEvent.postValue(
                            Dialog.createApiErrorData("DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API", errorInfo)
                        )
                    }
                }
            }

            else -> {
                // The shared handler maps the remaining response types to a LicenseApiResult using
                // the API name "AD003" and the fallback dialog id.
                val result = ApiResponseHandlers.handleLicenseApiResponse(
                    "AD003", response, "DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API"
                )
                logger.warn(
                    "requestRecipientGranteeInfo - " +
                            "handleLicenseBaseApiResponse result : $result"
                )

                // Navigate always returns to the main screen. ErrorMessage and Failure always post
                // their dialog. ShowDialog is held back while polling, and Success causes no
                // event.
                when (result) {
                    is LicenseApiResult.Navigate -> {
                        viewModel.navigateEvent.postValue(
                            ActionOnlyNavDirections(
                                R.id.action_global_main
                            )
                        )
                    }

                    is LicenseApiResult.ErrorMessage -> {
                        viewModel.dialogEvent.postValue(result.dialog)
                    }

                    is LicenseApiResult.ShowDialog -> if (!isPolling) {
                        // This is the only result case here that takes isPolling into account.
                        viewModel.dialogEvent.postValue(result.dialog)
                    }

                    is LicenseApiResult.Success -> { /* do nothing */
                    }

                    is LicenseApiResult.Failure -> {
                        viewModel.dialogEvent.postValue(result.dialog)
                    }
                }
            }
        }
    }
}
