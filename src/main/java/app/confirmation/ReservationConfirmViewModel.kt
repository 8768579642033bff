/*
 * Backs a reservation confirmation screen whose values live in SavedStateHandle LiveData, so they
 * survive recreation of the view model. initBrand and getInfo fill those fields from coroutines in
 * viewModelScope, and both are cancelled when the view model is cleared. sendReservationMail reads
 * carUniqueKey, rmmShopMessage, comment and contactToolType and calls the repository. It then
 * routes the mapped ApiResult2 into dialogEvent or navigateEvent. formatDateTime turns the
 * displayed preferredDate into the send format, so carUniqueKey and rmmShopMessage must be set
 * before a send or it stops after a warning.
 */
package app.confirmation

import android.content.Context
import android.icu.text.SimpleDateFormat
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC296_ResponseSendReservationOrInquiryMail
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import java.util.Locale
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every field below is read from the same SavedStateHandle that BaseViewModel receives, each under
 * a key equal to its name.
 */
class ReservationConfirmViewModel(
    @JvmField val repository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /**
     * Posts the brand of the selected car (its `$initBrand$1` block, ConfirmationInitBrandLambda) on the IO dispatcher.
     */
    fun initBrand() {
        // The lambda object is cast to the block type launch expects, which the compiler cannot
        // verify, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ConfirmationInitBrandLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Fills the screen from the stored shop, the car name and the user's input (its `$getInfo$1` block,
     * GetInfoSuspendLambda); Main, as it sets the LiveData with setValue.
     */
    fun getInfo(inputData: MD13_DorraTorInputData?, serviceName: String, relationId: String, context: Context?) {
        // No dispatcher is passed, so this runs on viewModelScope's own dispatcher rather than IO.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = GetInfoSuspendLambda(inputData, this, serviceName, relationId, context, null) as suspend CoroutineScope.() -> Unit)
    }

    // 対象車両
    @JvmField val targetCarName = state.getLiveData("targetCarName", "")   // 車名＋グレード名
    @JvmField val rmShopName = state.getLiveData("rmShopName", "")   // 販売店名
    @JvmField val preferredDate = state.getLiveData("preferredDate", "")   // 希望日時
    @JvmField val contactTool = state.getLiveData("contactTool", "")   // 希望連絡手段
    @JvmField val phoneNumber = state.getLiveData("phoneNumber", "")   // 電話番号
    @JvmField val comment = state.getLiveData("comment", "")   // その他ご質問
    /**
     * Has no default, so value stays null until set, and sendReservationMail then aborts.
     */
    val carUniqueKey = state.getLiveData<Pair<String, String>>("carUniqueKey")           // 識別用Key(serviceName, relationId)
    val rmmShopMessage = state.getLiveData<MD13_DorraTorShopMessageParameter>("rmmShopMessage")   // リモメン店舗入力画面パラメーター(メール送信用)
    /**
     * Its value property becomes the request type string sent with the mail.
     */
    @JvmField val contactToolType =
        state.getLiveData("contactToolType", FUNC296_RequestNetReservationRowEntity.PreferredContactTool.DorraTorMail)   // 希望連絡手段

    val isSending = SingleLiveEvent<Boolean>()

    /**
     * お問い合わせメール送信(コルーチン)
     * @throws Throwable
     */
    suspend fun sendReservationMail(reservationDate: String?) {
        AppLogger.logger.debug("requestSendReservationOrInquiryMail start")
        // 画面引数パラメータを取得
        val serviceName = carUniqueKey.value?.first
        val relationId = carUniqueKey.value?.second
        val shopMessage = rmmShopMessage.value

        // チェック
        if (serviceName.isNullOrBlank() || relationId.isNullOrBlank() || shopMessage == null) {
            AppLogger.logger.warn("画面引数パラメータ取得不正 serviceName:${serviceName} relationId:${relationId} shopMessage:$shopMessage")
            return
        }

        // 購入店からの案内メール送信処理
        val inputComment = comment.value ?: ""    // その他ご質問
        val emailAddress = ""
        // A null contact tool sends an empty request type rather than failing.
        val reservationRequestType = contactToolType.value?.value ?: ""
        val response = repository.sendReservationOrInquiryMail(
            serviceName,
            relationId,
            shopMessage,
            inputComment,
            reservationRequestType,
            emailAddress,
            reservationDate ?: ""
        ).also {
            AppLogger.logger.debug("requestSendReservationOrInquiryMail response $it")
        }

        // Converts the raw response into one ApiResult2 case, using the screen ID and the error
        // dialog ID for the dialog it builds.
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            "BD005", // 画面ID
            response,
            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR", // エラー時のダイアログID
        )
        AppLogger.logger.debug("requestSendReservationOrInquiryMail result $result")

        when (result) {
            is ApiResult2.Success -> {
                // 通信成功
                if (response is SuccessResponse<*>) {
                    AppLogger.logger.debug("requestSendReservationOrInquiryMail success")
                    // A body of another type throws ClassCastException here, which propagates to
                    // the caller.
                    val responseData = response.body as FUNC296_ResponseSendReservationOrInquiryMail

                    // The HTTP call can succeed while the body reports a business error, so the
                    // result code is checked separately.
                    if (responseData.result.code == "000000") {
                        // 通信成功 結果コードが"000000"の場合
                        // 完了ダイアログ表示
                        dialogEvent.value = Dialog.DialogData("DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS", MessageId.C00028, Dialog.TAG.CONFIRMATION_DIALOG)
                    } else {
                        // 通信成功 結果コードが"000000"以外の場合
                        // レスポンスコードの値をログに出力
                        AppLogger.logger.debug("requestSendReservationOrInquiryMail response code : ${(responseData).result.code}")
                        // The error dialog carries the screen ID, the HTTP status and the body's
                        // result code, so the user sees which code failed.
                        dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR",
                            ErrorInfo("BD005", response.httpStatus, responseData.result.code)
                        )
                    }
                }
            }

            is ApiResult2.ShowDialog -> dialogEvent.value = result.value
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = result.value
            is ApiResult2.Failure -> dialogEvent.value = result.value
        }
        AppLogger.logger.debug("requestSendReservationOrInquiryMail end")
    }

    /**
     * 希望日時を yyyyMMddHHmmss 形式に変換
     * @param date 画面表示形式の日時文字列
     */
    fun formatDateTime(context: Context?, date: String?): String? {
        AppLogger.logger.debug("dateTimeFormatter before:$date")
        // Parse failures and any other Throwable yield null after a warning, so the mail is sent
        // with an empty reservation date instead of aborting.
        return try {
            // A null input returns null without a warning.
            date?.let { dateText ->
                SimpleDateFormat(context?.getString(R.string.mu13_date_format), Locale.JAPAN).parse(dateText)?.let { date ->
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(date).also {
                        AppLogger.logger.debug("dateTimeFormatter after:$it")
                    }
                }
            }
        } catch (e: Throwable) {
            AppLogger.logger.warn("dateFormatter $date $e")
            null
        }
    }
}
