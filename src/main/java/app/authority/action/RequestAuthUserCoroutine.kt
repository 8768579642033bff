/*
 * Asks the repository for the authenticated user's car flag lists and saves the added list. It
 * then turns the outcome into a navigation event or a dialog event on the view model. Non-success
 * results go through a session result converter before branching into dialogs, navigation or
 * polling shutdown. For polling calls the loading flag is never touched, and several branches
 * return quietly. During polling, only request exceptions, car changes, forced logouts, token
 * refresh failures and maintenance reach the screen.
 */
package app.authority.action

import app.veldevex.ApiResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult as HandledResult
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections

/**
 * 認証ユーザ要求
 *
 * @param isPolling ポーリングからの実行かどうか
 */
suspend fun ConfirmationApprovalViewModel.requestAuthUser(
    isPolling: Boolean
) {
    val logger = AppLogger.ErrorLogger
    logger.debug("requestAuthUser start - isPolling :${isPolling}")

    try {
        // The spinner is shown only for user-initiated requests, so background polling runs leave
        // the screen interactive.
        if (!isPolling) {
            loading.value = true
        }

        // 要求中の例外はダイアログを表示して終了する
        val result = try {
            dataRepository.execute("requestAuthUser") {
                dataRepository.requestAuthUser(FunctionCaller.DEFAULT)
            }
        } catch (e: Exception) {
            logger.error(e)
            // Unlike most later error branches, this dialog is shown even when polling.
            dialogEvent.value = Dialog.DialogData(
                dialogId = "DIALOG_ID_ERROR",
                messageId = MessageId.C00036,
                tag = Dialog.TAG.CONFIRMATION_DIALOG
            )
            // Loading must be cleared here because the early return skips both the later reset and
            // the outer catch.
            if (!isPolling) {
                loading.value = false
            }
            return
        }
        // Loading is cleared once the request completes, before any dialog or navigation event is
        // emitted.
        if (!isPolling) {
            loading.value = false
        }

        when (result) {
            is ApiResult.Success -> {
                // The data is a pair: first is the add list and second is the remove list. Only
                // the add list is stored and decides the outcome; the remove list is only logged.
                val addCarFlagList = result.data.first
                val removeCarFlagList = result.data.second
                logger.debug("requestAuthUser success - addCarFlagList : $addCarFlagList removeCarFlagList : $removeCarFlagList")
                dataRepository.updateCarFlagList(result.data.first)
                // An empty add list leads to the not-approved dialog. A polling call returns
                // without showing anything.
                if (result.data.first.isEmpty()) {
                    // addCarFlagList が空の場合
                    logger.debug("addCarFlagList is empty - isPolling :${isPolling}")
                    if (isPolling) {
                        return
                    }
                    dialogEvent.value = Dialog.DialogData(
                        dialogId = "DIALOG_ID_AUTHORITY_NOT_APPROVED",
                        messageId = MessageId.C00036,
                        tag = Dialog.TAG.CONFIRMATION_DIALOG,
                    )
                } else {
                    // Any non-empty add list, for example one with a single entry, moves the user
                    // to the completion screen.
                    navigateEvent.value = CompleteAuthorityNavAction()
                }
            }

            else -> {
                logger.error("error : $result")
                // The raw failure is mapped into handled categories under the code "AC001". A
                // Success category from this mapping deliberately does nothing.
                val handledResult = ApiResponseHandlers.handler.convertSessionApiResult("AC001", result)
                logger.error("requestAuthUser - handleSessionApiResponseResultExt result : $handledResult")
                when (handledResult) {
                    /** 処理しない **/
                    is HandledResult.Success -> {
                        // 処理しない
                    }
                    /** エラーダイアログ **/
                    is HandledResult.Internal -> {
                        // Internal errors are silent while polling and only shown for
                        // user-initiated requests.
                        if (isPolling) {
                            return
                        }

                        dialogEvent.value = Dialog.DialogData(
                            dialogId = "DIALOG_ID_ERROR",
                            messageId = MessageId.E50001,
                            tag = Dialog.TAG.ERROR_DIALOG,
                        )
                    }

                    is HandledResult.FailureCarChanged -> {
                        // transitionTopFlag only chooses the dialog id; the message is the same
                        // either way. This dialog appears whether or not the call came from
                        // polling.
                        dialogEvent.value = Dialog.DialogData(
                            dialogId = if (handledResult.transitionTopFlag) "DIALOG_ID_CAR_CHANGED" else "DIALOG_ID_ERROR",
                            messageId = MessageId.C00046,
                            tag = Dialog.TAG.CONFIRMATION_DIALOG
                        )
                    }

                    is HandledResult.ForceLogout -> {
                        // Polling is stopped before any dialog so that no further requests run
                        // after a forced logout.
                        stopPolling()
                        when (handledResult.failureType) {
                            // Only the two corporation limit types show a dialog, and only when
                            // their message id is non-null. Every other logout type just stops
                            // polling.
                            OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON, OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> {
                                val messageId = handledResult.failureType.messageId
                                if (messageId != null) {
                                    dialogEvent.value = Dialog.DialogData(
                                        dialogId = "DIALOG_ID_FORCE_LOGOUT",
                                        messageId = messageId,
                                        tag = Dialog.TAG.NOTIFICATION_DIALOG
                                    )
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    is HandledResult.Error -> {
                        if (isPolling) {
                            return
                        }
                        // The dialog is built from the API code, HTTP status and message code of
                        // the failure.
                        dialogEvent.value = Dialog.DialogFactory.create(
                            dialogId = "DIALOG_ID_ERROR",
                            errorInfo = ErrorInfo(
                                errorCode = handledResult.apiCode,
                                statusCode = handledResult.httpStatus,
                                subCode = handledResult.messageCode
                            )
                        )
                    }

                    is HandledResult.NetworkError -> {
                        if (isPolling) {
                            return
                        }
                        // A network failure has no HTTP status or sub code, so only the API code
                        // is passed.
                        dialogEvent.value = Dialog.DialogFactory.create(
                            dialogId = "DIALOG_ID_ERROR",
                            errorInfo = ErrorInfo(
                                errorCode = handledResult.apiCode,
                                statusCode = null,
                                subCode = null
                            )
                        )
                    }

                    /** その他エラー **/
                    is HandledResult.TokenRefreshError -> {
                        // A token refresh failure stops polling and always shows its dialog, even
                        // for polling calls.
                        stopPolling()
                        dialogEvent.value = Dialog.DialogData(
                            dialogId = "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                            messageId = MessageId.E10002,
                            tag = Dialog.TAG.ERROR_DIALOG
                        )
                    }

                    /** ホーム画面 **/
                    is HandledResult.Maintenance -> {
                        // Maintenance sends the user to the global main destination, whether or
                        // not the call came from polling.
                        navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // This catch covers failures after the request, such as storing the flag list or emitting
        // events. It logs and clears loading for non-polling calls, but shows no dialog.
        logger.error(e)
        if (!isPolling) {
            loading.value = false
        }
    }
}
