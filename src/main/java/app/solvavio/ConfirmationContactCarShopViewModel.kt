/*
 * ViewModel for the screen that confirms and sends a contact request to a car shop. Its inputs
 * come from screen arguments held in SavedStateHandle as LiveData: the contact tool and type,
 * phone number, comment, car key and shop message. requestSendReservationOrInquiryMail checks
 * these inputs, sends the mail through the repository, and maps the handler's result to
 * dialogEvent or navigateEvent; onClickSendButton in the same package wraps it with the loading
 * flag. initBrand separately sets the shared brand state from the selected car.
 */
package app.solvavio

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import app.error.ErrorInfo
import app.base2.BaseViewModel
import app.di.BrandResources
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity.PreferredContactTool
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC296_ResponseSendReservationOrInquiryMail
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import logging.AppLogger

class ConfirmationContactCarShopViewModel(
    val dataRepository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {
    /**
     * Each field is a SavedStateHandle-backed LiveData, so its value survives re-creation; the
     * text fields default to an empty string.
     */
    val contactTool = state.getLiveData("contactTool", "")
    val phoneNumber = state.getLiveData("phoneNumber", "")
    val comment = state.getLiveData("comment", "")
    /**
     * Has no default; first is read as serviceName and second as relationId when sending.
     */
    val carUniqueKey = state.getLiveData<Pair<String, String>>("carUniqueKey")

    /**
     * 送信する車屋店舗メッセージ
     */
    val rmmShopMessage = state.getLiveData<MD13_DorraTorShopMessageParameter>("rmmShopMessage")

    /**
     * 希望連絡先種別
     */
    val contactToolType =
        state.getLiveData("contactToolType", PreferredContactTool.DorraTorMail)

    init {
        SingleLiveEvent<Any>()
    }

    /**
     * Sets the brand of the selected car (null with no car or on failure). This screen's `$initBrand$1`
     * block is not in the code; the body is the one of its twins' blocks (MU13_05/06/08/10).
     */
    suspend fun initBrand() {
        // The brand is resolved from the selected car's serviceName; with no selected car the
        // brand state becomes null.
        try {
            val selectedCar = dataRepository.getCurrentSelectedCar()
            BrandResources.companion.setBrandState(selectedCar?.let { Brand.BrandResolver.fromServiceName(it.serviceName) })
        } catch (t: Throwable) {
            // Any failure while reading the car or resolving the brand also resets the brand state
            // to null.
            BrandResources.companion.setBrandState(null)
        }
    }

    /**
     * Request send reservation or inquiry mail.
     */
    internal suspend fun requestSendReservationOrInquiryMail() {
        AppLogger.ErrorLogger.log("requestSendReservationOrInquiryMail start")

        // 利用車車データ
        val serviceName: String? = carUniqueKey.value?.first
        val relationId: String? = carUniqueKey.value?.second

        val shopMessage = rmmShopMessage.value
        // A missing or blank car key part, or no shop message, ends the send before any request is
        // made, with only a warning log and no dialog.
        if (serviceName.isNullOrBlank() ||
            relationId.isNullOrBlank() ||
            shopMessage == null
        ) {
            AppLogger.ErrorLogger.warn(
                "画面引数パラメータ取得不正 serviceName:$serviceName relationId:$relationId shopMessage:$shopMessage"
            )
            return
        }

        // 連絡先種別
        val type = contactToolType.value

        // 電話連絡希望時は入力された連絡先
        val typePhoneNumber = when (type) {
            // The entered phone number is sent only when the preferred tool is Phone; for any
            // other type, including null, an empty number is sent.
            PreferredContactTool.Phone -> {
                phoneNumber.value
            }

            else -> {
                null
            }
        }

        // A null contact type is sent as an empty string; reservationDate is always empty.
        val response = dataRepository.sendReservationOrInquiryMail(
            serviceName = serviceName,
            relationId = relationId,
            shopMessage = shopMessage,
            comment = comment.value.orEmpty(),
            preferredContactTool = contactToolType.value?.value.orEmpty(),
            preferredContactNumber = typePhoneNumber.orEmpty(),
            reservationDate = ""
        )
        // Logged before the handler runs, so the raw response is recorded even when the handler
        // turns it into an error.
        AppLogger.ErrorLogger.log("requestSendReservationOrInquiryMail response $response")

        // "BD005" is the code passed to the handler and reused in the error info built below; the
        // dialog id is used for handler-built error dialogs.
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BD005",
            response,
            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR"
        )
        AppLogger.ErrorLogger.log("requestSendReservationOrInquiryMail result $result")
        when (result) {
            is ApiResult2.Success -> {
                // A Success result with a non-SuccessResponse object produces no dialog at all.
                if (response is SuccessResponse<*>) {
                    AppLogger.ErrorLogger.log("requestSendReservationOrInquiryMail success")
                    // A body of another type would throw here, and the exception would reach the
                    // caller's catch block.
                    val body = response.body as FUNC296_ResponseSendReservationOrInquiryMail
                    // Only the exact result code "000000" gives the success dialog; any other code
                    // builds an error dialog from "BD005", the HTTP status and that code.
                    if (body.result.code == "000000") {
                        dialogEvent.value = Dialog.DialogData(
                            dialogId = "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS",
                            messageId = MessageId.C00029,
                            tag = Dialog.TAG.CONFIRMATION_DIALOG
                        )
                    } else {
                        AppLogger.ErrorLogger.log(
                            "requestSendReservationOrInquiryMail response code : ${body.result.code}"
                        )
                        dialogEvent.value = Dialog.dialogHelper.createErrorDialog(
                            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR",
                            ErrorInfo(
                                "BD005",
                                response.httpStatus,
                                body.result.code
                            )
                        )
                    }
                }
            }

            is ApiResult2.ShowDialog -> dialogEvent.value = result.dialog
            is ApiResult2.Navigate -> navigateEvent.value =
                ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = result.message
            is ApiResult2.Failure -> dialogEvent.value = result.errorInfo
        }

        // Reached only when the request ran to the end; the early return above skips this log.
        AppLogger.ErrorLogger.log("requestSendReservationOrInquiryMail end")
    }
}
