/*
 * Holds the reply-message screen's inputs in saved state and sends a reply to a shop mail.
 * requestSendReplyMail reads the screen arguments carUniqueKey and rmmShopMessage and sends
 * replyComment through repository.sendReplyMail. It passes the raw response to
 * ApiResponseHandlers, then turns the classified result into a dialogEvent or navigateEvent for
 * the screen to act on. sendButtonClick in this package calls it between setting loading to true
 * and back to false.
 */
package app.qualadex

import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC295_ResponseReplyDorraTorMail
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * ServiceId:BD004 返信メッセージ画面
 */
class ReplyMessageViewModel(dataRepository: DataRepository, state: SavedStateHandle) : BaseViewModel(state) {

    @JvmField val repository = dataRepository

    /**
     * Both comments start as an empty string, so reading them never yields null on a first visit.
     */
    val shopComment = state.getLiveData("shopComment", "")
    val replyComment = state.getLiveData("replyComment", "")
    /**
     * No default is given, so the pair stays null until the screen argument is stored, and
     * requestSendReplyMail then treats it as missing.
     */
    val carUniqueKey = state.getLiveData<Pair<String, String>>("carUniqueKey") //first:serviceName second:relationsId
    val rmmShopMessage = state.getLiveData<MD13_DorraTorShopMessageParameter>("rmmShopMessage")

    val sendButtonClick = SingleLiveEvent<Any>()

    /**
     * 返信メールを送信する。
     */
    internal suspend fun requestSendReplyMail() {
        AppLogger.logger.debug("requestSendReplyMail start")
        // 画面引数取得
        val inputServiceName: String? = carUniqueKey.value?.first
        val inputRelationsId: String? = carUniqueKey.value?.second
        val inputShopMessage: MD13_DorraTorShopMessageParameter? = rmmShopMessage.value
        // A blank service name or relations id, or a null shop message, ends the call with only a
        // warning log: no request is sent and no dialog is raised.
        if (inputServiceName.isNullOrBlank() || inputRelationsId.isNullOrBlank() || inputShopMessage == null) {
            AppLogger.logger.warn("画面引数パラメータ取得不正 serviceName:$inputServiceName"
                    + " relationId:$inputRelationsId"
                    + " shopMessage:$inputShopMessage")
            return
        }
        //入力項目を取得
        val inputReplyComment = replyComment?.value ?: ""
        // A missing mailId is sent as an empty string rather than stopping the send.
        val mailId = inputShopMessage.mailId ?: ""

        // API_Id:FUNC295
        // 　原文メールへの返信メールを送信する。
        val responseDorraTorMail = repository.sendReplyMail(inputServiceName, inputRelationsId, inputReplyComment, mailId)
        AppLogger.logger.debug("requestSendReplyMail response $responseDorraTorMail")

        // The same error dialog id is used here and below for a non-zero result code, so both
        // failure paths share one dialog id.
        val result = ApiResponseHandlers.handleSpuiApiForCar("BD004",
                responseDorraTorMail, "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR")
        AppLogger.logger.debug("requestSendReplyMail result $result")

        when (result) {
            is ApiResult.Success -> {
                // Acts only when the raw response is also a SuccessResponse; otherwise a Success
                // result shows nothing.
                if (responseDorraTorMail is SuccessResponse) {
                    AppLogger.logger.debug("requestSendReplyMail success")

                    val responseBody: FUNC295_ResponseReplyDorraTorMail = responseDorraTorMail.body

                    //---- 正常時
                    if (responseBody.result.code == "000000") {

                        // Only result code "000000" counts as a sent reply and raises the C00030
                        // confirmation dialog.
                        dialogEvent.value = Dialog.DialogData(
                            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS",
                            MessageId.C00030,
                            Dialog.TAG.CONFIRMATION_DIALOG
                        )
                    } else {
                        AppLogger.logger.debug("requestSendReplyMail response code : ${responseBody.result.code}")
                        // Any other code becomes an API error dialog carrying screen id BD004, the
                        // HTTP status and that code.
                        dialogEvent.value = Dialog.createApiErrorData(
                                "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR",
                                ErrorInfo(
                                        "BD004",
                                        responseDorraTorMail.httpStatus,
                                        responseBody.result.code
                                )
                        )
                    }
                }
            }
            is ApiResult.ShowDialog -> {
                // The handler's ready-made dialog is shown unchanged, as in the ErrorMessage and
                // Failure branches.
                dialogEvent.value = result.dialog
            }
            is ApiResult.Navigate -> {
                // Leaves this screen for the main destination through the global action.
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            }
            is ApiResult.ErrorMessage -> {
                dialogEvent.value = result.dialog
            }
            is ApiResult.Failure -> {
                dialogEvent.value = result.dialog
            }
        }
        AppLogger.logger.debug("requestSendReplyMail end")
    }
}
