/*
 * Sends the entered profile name to the repository and reacts by response type. A status-only
 * success is logged and reported as an analytics pair, and a plain SuccessResponse does nothing.
 * An ErrorResponse shows an error dialog only when its body is SpuiResponseErrorPattern3, and any
 * other response goes through handleSpuiApiForCar. Every update uses postValue, and the finally
 * block clears loading on every exit, including cancellation.
 */
package app.userprofile.registration

import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null userProfileName is still sent, as an empty string, rather than skipping the request.
 */
internal suspend fun UserProfileNameViewModel.createUserProfileCoroutine() {
    // Cancellation is rethrown; other exceptions are only logged. No dialog is shown for them.
    try {
        // 実行開始（ローディング表示）
        loading.postValue(true)

        // リポジトリからデータ取得する
        val res = dataRepository.postUserProfile(
            userProfileName.value ?: ""
        )

        // API レスポンス処理
        when (res) {
            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                AppLogger.ErrorLogger.info("createUserProfile success")
                // The pair is a fixed event name and value, posted only on the status-only success
                // branch.
                analyticsEvent.postValue(Pair("profile_name_result" , "device_auth_request"))
            }

            is SuccessResponse<*> -> {
                // SuccessResponse の場合は何もしない
            }

            is ErrorResponse<*> -> {
                AppLogger.ErrorLogger.error("createUserProfile error - http status=${res.httpStatus} error code=${res.errorCode}")
                // エラーレスポンス情報を取得する
                when (val errorBody = res.errorBody) {
                    is SpuiResponseErrorPattern3 -> {
                        // エラー発生
                        val data = ErrorInfo("BG002", res.httpStatus, errorBody.errors.code)
                        // The dialog carries the message id, the HTTP status and the code from the
                        // error body. Any other error body type gets no dialog, only the log line
                        // above.
                        dialogEvent.postValue(Dialog.create("DIALOG_ID_ERROR", data))
                    }

                    else -> {}
                }
            }

            else -> {
                // ♦♦♦ 共通のSPUI APIレスポンス処理 ♦♦♦
                val errorMessageId = "BG002"
                val dialogId = "DIALOG_ID_ERROR"
                // Success results fall to the else branch below, so nothing is shown for them.
                val result = ApiResponseHandlers.handleSpuiApiForCar(errorMessageId, res, dialogId)
                AppLogger.ErrorLogger.error("updateUserProfile - handleSpuiApiResponse result : $result")
                // 結果に応じて処理を振り分け
                when(result) {
                    is ApiResult2.Navigate -> {
                        // Navigate leaves this flow through the global action to the main
                        // destination.
                        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    }
                    is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.dialog)
                    is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialog)
                    is ApiResult2.Failure -> dialogEvent.postValue(result.dialog)
                    else -> { /* 成功の場合は何もしない */ }
                }
            }
        }
    } catch (ex: Throwable) {
        if (ex is CancellationException) throw ex
        // トップレベルのcatch句
        AppLogger.ErrorLogger.exception(ex)
    } finally {
        // ローディング解除
        loading.postValue(false)
    }
}
