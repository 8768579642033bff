/*
 * Asks the AD003 license API whether an authority request exists for the stored auth code, and
 * turns the outcome into events on the view model: dialogs go to dialogEvent, navigation goes to
 * navigateEvent, and the loading indicator is driven through loading. The same function serves a
 * user-triggered check and the timer's polling calls. isPolling hides the loading indicator, and
 * it mutes the outcomes that only matter when the user asked. Outcomes that end the check call
 * stopTimer() on the view model, so later polls stop.
 */
package app.authority.request

import app.dialog.response.ApiResponseHandlers as ApiResponseHandler
import app.dialog.response.ApiResult2
import crypt.EncryptException
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiSuccessNoBodyResponse as LoadingResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.brand.resources.LogMessageFormatter
import java.net.HttpURLConnection

/**
 * 認可依頼完了確認API呼び出し
 */
internal suspend fun ConfirmationRequestViewModel.requestCheckAuthorityRequest(isPolling: Boolean) {

    // Every DialogData built directly in this function uses this tag. Dialogs from
    // createApiErrorData and ApiResponseHandler supply their own.
    val tag = Dialog.TAG.CONFIRMATION_DIALOG
    val logger = AppLogger
    //リクエストログ
    logger.debug(LogMessageFormatter.format("requestCheckAuthorityRequest start isPolling :", isPolling))
    // The outer try exists for its finally block. The indicator switched on just below is switched
    // off again on every exit path, including the early return when no auth code is stored.
    try {
        // Polling calls never touch loading, so background checks do not flash the indicator over
        // the screen.
        if (!isPolling) {
            loading.postValue(true)
        }

        val authCodeInfo = dataRepository.getAuthCodeInfo()
        logger.debug("authCodeInfo :$authCodeInfo")
        // A missing auth code only logs and returns, with no dialog. The finally block still
        // clears loading.
        if (authCodeInfo == null) {
            logger.error("get authCodeInfo failure")
            return
        }

        try {
            // execute is given a label and the actual API call as a block. Anything it throws is
            // handled by the inner catches below, which post an error dialog.
            val response = dataRepository.execute("requestCheckAuthorityRequest") {
                dataRepository.requestLicenseApiAD003(authCodeInfo.authCode, authCodeInfo.tokenType, authCodeInfo.groupName, authCodeInfo.relationId)
            }
            when (response) {
                is SuccessResponse<*> -> {
                    logger.debug("requestRecipientGranteeInfo success")
                    when (response.httpStatus) {
                        HttpURLConnection.HTTP_OK -> { // 200
                            // The cast assumes a 200 body of this type. Any other type throws
                            // ClassCastException, which the generic Exception catch turns into the
                            // error dialog.
                            val data = (response.body as AD003_ResponseRecipientGranteeInfo).data
                            val recipientId = data?.recipientId
                            // A null data or recipientId compares as null. It takes this first
                            // branch unless getRecipientID() is also null. In this branch the
                            // timer is not stopped.
                            if (recipientId != dataRepository.getRecipientID()) {
                                // 権限依頼が存在する場合
                                dialogEvent.postValue(
                                    DialogData(
                                        "DIALOG_ID_EXIST_AUTHORITY_REQUEST",
                                        MessageId.C00031,
                                        tag
                                    )
                                )
                            } else {
                                // タイマーを止める
                                stopTimer()

                                // This case is posted after the timer is stopped, so no later poll
                                // can post the dialog again.
                                dialogEvent.postValue(
                                    DialogData(
                                        "DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED",
                                        MessageId.C00043,
                                        tag
                                    )
                                )
                            }
                        }

                        // 202 means no request exists yet. It is reported only for a
                        // user-triggered check. While polling it is silent, so the timer keeps
                        // waiting.
                        HttpURLConnection.HTTP_ACCEPTED -> { // 202
                            if (!isPolling) {
                                // 権限依頼が存在しない場合
                                dialogEvent.postValue(
                                    DialogData(
                                        "DIALOG_ID_NOT_EXIST_AUTHORITY_REQUEST",
                                        MessageId.C00042,
                                        tag
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }

                is LoadingResponse -> {
                    // Do nothing
                }

                is ApiErrorResponse -> {
                    logger.error("requestRecipientGranteeInfo error $response")
                    val errorCode = response.errorBody.errors.code
                    // These three codes stop polling and show the invalid-auth-code dialog even
                    // during polling. Every other code shows a generic error, and only for a
                    // non-polling call.
                    when (errorCode) {
                        "LICEW2100400", "LICEW9100200", "LICEW9100600" -> {
                            // タイマーを止める
                            stopTimer()

                            // ErrorInfo carries the API name, the HTTP status and the error code
                            // into the dialog data that createApiErrorData builds.
                            val errorInfo = ErrorInfo(
                                "AD003", response.httpStatus, errorCode
                            )
                            val dialogData = Dialog.createApiErrorData(
                                "DIALOG_ID_INVALID_AUTH_CODE", errorInfo
                            )
                            dialogEvent.postValue(dialogData)
                        }

                        else -> {
                            if (!isPolling) {
                                // その他のエラー
                                val errorInfo = ErrorInfo(
                                    "AD003", response.httpStatus, errorCode
                                )

                                val dialogData = Dialog.createApiErrorData(
                                    "DIALOG_ID_ERROR", errorInfo
                                )
                                dialogEvent.postValue(dialogData)
                            }
                        }
                    }
                }

                else -> {
                    // 共通処理
                    val result = ApiResponseHandler.handleLicenseApiResponse(
                        "AD003", response, "DIALOG_ID_ERROR"
                    )
                    logger.error("requestRecipientGranteeInfo - handleLicenseBaseApiResponse result : $result")
                    // Of the handler's results, only ShowDialog is suppressed while polling.
                    // Navigate, ErrorMessage and Failure act on every call, so they can surface
                    // during background polls.
                    when (result) {
                        is ApiResult2.Navigate -> {
                            navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        }

                        is ApiResult2.ErrorMessage -> {
                            dialogEvent.postValue(result.dialogData)
                        }

                        is ApiResult2.ShowDialog -> {
                            if (!isPolling) {
                                dialogEvent.postValue(result.dialogData)
                            }
                        }

                        is ApiResult2.Success -> {
                            // Do nothing
                        }

                        is ApiResult2.Failure -> {
                            dialogEvent.postValue(result.dialogData)
                        }
                    }
                }
            }

        } catch (e: EncryptException) {
            // This catch comes before the generic Exception catch so that encryption failures are
            // also reported as an app_debug analytics event of type E0104 carrying the exception
            // message.
            logger.exception(e)
            // FAファクター通知
            ConfirmationRequestViewModel.sendAppDebugEvent(
                this, AnalyticsEventAppDebugType.E0104, e.message
            )
            dialogEvent.postValue(
                DialogData(
                    "DIALOG_ID_ERROR",
                    MessageId.C00042,
                    tag
                )
            )
            if (!isPolling) {
                loading.postValue(false)
            }
        } catch (e: Exception) {
            logger.exception(e)
            dialogEvent.postValue(
                DialogData(
                    "DIALOG_ID_ERROR",
                    MessageId.C00042,
                    tag
                )
            )
            if (!isPolling) {
                loading.postValue(false)
            }
        }

    } catch (e: Throwable) {
        // This catches anything the inner catches do not, such as a failure in getAuthCodeInfo().
        // Such failures are only logged and no dialog is shown.
        logger.exception(e)
    } finally {
        // This runs after every path, including the return above and each catch.
        if (!isPolling) {
            loading.postValue(false)
        }
    }
}
