/*
 * Fetches a car's security state, its remote-cancel info and its remote-control car-type data
 * through DataRepository. It also sends remote-control requests. Each response goes through
 * ApiResponseHandlers.handleSpuiApiForCar; any outcome other than success becomes a value posted
 * to dialogEvent or navigateEvent. Screen values are SavedStateHandle LiveData keyed by string, so
 * they are restored after recreation, while one-shot signals use SingleLiveEvent. makeItemData
 * turns the car-type items and cancel info into a CyreBexStateItemData. requestRemoteControl reads
 * itemData, so a caller must post an item there first, or it returns null without sending
 * anything. refreshDateToStr converts server timestamps into display strings in the device time
 * zone.
 */
package app.zenrora

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeParseException
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.base2.BaseViewModel
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import java.util.Locale
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CategoryId
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.format.DateTimeFormatter
import app.security.CyreBexStateItemData
import app.veldevex.SuccessResponse

/**
 * state goes to BaseViewModel and also backs every getLiveData field below. backDoorFlag is the
 * only one created without a default, so its value can be null until something is stored under
 * that key.
 */
class CyreBexViewModel(
    @JvmField val repository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    // pass
    val passEvent = SingleLiveEvent<String>()

    // message
    val messageEvent = SingleLiveEvent<String>()

    // error dialog
    val errorDialogEvent = SingleLiveEvent<Pair<String, MessageId>>()

    // loading
    val loadingEvent = SingleLiveEvent<Boolean>()

    // navigate event
    val navigationEvent = SingleLiveEvent<Unit>()

    // pass
    private val pass = state.getLiveData<String>("pass", "")

    // description
    val description = state.getLiveData<String>("description", "")

    // security
    val security = state.getLiveData<Int>("security", 0)

    // remotePriority
    val remotePriority = state.getLiveData<Int>("remotePriority", 0)

    // title
    val title = state.getLiveData<String>("title", "")

    // dispDateTimeTitle
    val dispDateTimeTitle = state.getLiveData<String>("dispDateTimeTitle", "")

    // annotation
    val annotation = state.getLiveData<String>("annotation", "")

    // annotationVisible
    val annotationVisible = state.getLiveData<Boolean>("annotationVisible", false)

    // description
    val descriptionEvent = SingleLiveEvent<String>()

    // refreshDateTime
    val refreshDateTime = state.getLiveData<String>("refreshDateTime", "")

    // buttonName
    val buttonName = state.getLiveData<String>("buttonName", "")

    // backDoorFlag
    val backDoorFlag = state.getLiveData<Boolean>("backDoorFlag")

    // necessary auth
    val necessaryAuth = state.getLiveData<Boolean>("necessaryAuth", false)

    // itemData
    val itemData = SingleLiveEvent<CyreBexStateItemData?>()

    // car security state
    suspend fun requestCyreBexCarState(): Any? {
        // Returns the response body only when the handler yields Success and
        // rmtService.rmtCheck.result has code "000" and detail "0000". Every other path returns
        // null, either after posting a dialog or navigation event, or after logging a thrown
        // exception.
        AppLogger.info("requestCyreBexCarStateFromWeb start")

        try {
            val remoteResponse = repository.getCyreBexCarState()
            AppLogger.info("requestCyreBexCarStateFromWeb remoteResponse $remoteResponse")

            // This call uses the _BACK dialog id, as showCyreBexError does, while the
            // remote-cancel, car-type and remote-control calls use the plain id.
            val dialogId = DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK
            AppLogger.info("requestCyreBexCarStateFromWeb dialogId $dialogId")

            // "BB003" is passed to the handler and reused in the ErrorInfo below, so any error
            // dialog reports the same API code.
            val result = ApiResponseHandlers.handleSpuiApiForCar("BB003", remoteResponse, dialogId)
            AppLogger.info("requestCyreBexCarStateFromWeb response $result")

            when (result) {
                is ApiResult2.Success -> {
                    // A Success result whose response is not a SuccessResponse returns null
                    // without posting any dialog.
                    if (remoteResponse !is SuccessResponse) return null
                    AppLogger.info("requestCyreBexCarState success $remoteResponse")
                    val statusSec =
                        remoteResponse.body.apiResponse?.rmtService?.rmtCheck?.result
                    // For example, code "000" with detail "0001" fails this check and falls
                    // through to the error dialog.
                    if (statusSec != null && statusSec.code == "000" && statusSec.detail == "0000") {
                        return remoteResponse.body
                    } else {
                        // The ErrorInfo carries the top-level body.result code, not the rmtCheck
                        // code that failed the check above.
                        val errorCode = ErrorInfo(
                            "BB003",
                            remoteResponse.httpStatus,
                            remoteResponse.body.result?.code
                        )
                        dialogEvent.postValue(Dialog.create(dialogId, errorCode))
                        return null
                    }
                }

                is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogInfo)
                is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.message)
                is ApiResult2.Failure -> dialogEvent.postValue(result.error)
            }
        } catch (throwable: Throwable) {
            // Any exception, including one thrown by the repository call, is logged and mapped to
            // null with no dialog.
            AppLogger.error("requestCyreBexCarStateFromWeb error $throwable")
            return null
        }
        // Reached only after the ShowDialog, Navigate, ErrorMessage or Failure branches, which
        // post an event and return nothing.
        return null
    }

    /**
     * Showing common error
     */
    fun showCyreBexError() {
        // Posts the fixed message E50001 with the ERROR_DIALOG tag and no ErrorInfo, so no API
        // code is shown.
        val dialogId = DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK
        dialogEvent.postValue(
            Dialog.DialogData(
                dialogId,
                MessageId.E50001,
                Dialog.TAG.ERROR_DIALOG
            )
        )
    }

    // remote cancel
    suspend fun loadRemoteCancelInfo(): Any? {
        try {
            AppLogger.info("getRemoteCancelInfoFromWeb start")
            // If no car is selected or the car has no brand, this returns null before any request
            // and without any dialog.
            val brand = repository.getCurrentSelectedCar()?.brand ?: return null
            AppLogger.info("getRemoteCancelInfoFromWeb brand $brand")
            val response = repository.fetchRemoteCancelInfo(brand)
            AppLogger.info("getRemoteCancelInfoFromWeb response $response")
            val dialogId = DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR
            // The remote-cancel call reports its errors as "BB007".
            val result = ApiResponseHandlers.handleSpuiApiForCar("BB007", response, dialogId)
            AppLogger.info("requestRemoteCancelInfo result $result")
            when (result) {
                is ApiResult2.Success -> {
                    if (response is SuccessResponse) {
                        AppLogger.info("response $response")
                        // Only body result code "011000" counts as success. A Success result with
                        // any other code returns null silently, unlike the two other fetchers,
                        // which post a BB-coded dialog in that case.
                        if (response.body.result.code == "011000") {
                            return response.body
                        }
                    }
                }

                is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogInfo)
                is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.message)
                is ApiResult2.Failure -> dialogEvent.postValue(result.error)
            }
        } catch (throwable: Throwable) {
            AppLogger.error("getRemoteCancelInfoFromWeb error $throwable")
            return null
        }
        return null
    }

    /**
     * Builds [CyreBexStateItemData] from the remote control items and the cancel info.
     * @param category item type (LSWD/PWDRD/HAZB)
     * @param itemId item data passed to [CyreBexStateItemFactory]
     * @param rmtcontrolItems [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem]
     * @param rmtcancelInfo [FUNC180_ResponseGetRemoteCancelInfo]
     * @return CyreBexStateItemData?
     */
    fun makeItemData(
        category: String,
        itemId: String,
        rmtcontrolItems: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>,
        rmtcancelInfo: FUNC180_ResponseGetRemoteCancelInfo?,
    ): CyreBexStateItemData? {
        // Items are looked up by the names "doorlock", "hazard" and "window"; find takes the first
        // match, so a duplicate name is ignored.
        AppLogger.info("makeItemData start $category $itemId")
        AppLogger.info("makeItemData rmtControlItem $rmtcontrolItems")
        AppLogger.info("makeItemData cancelInfo $rmtcancelInfo")

        // ドアロック、パワーウィンドウ、ハザード情報の取得
        val doorRmtControlItem =
            rmtcontrolItems.find { it.name == "doorlock" }
        val hazardRmtControlItem =
            rmtcontrolItems.find { it.name == "hazard" }
        val powerWindowRmtControlItem =
            rmtcontrolItems.find { it.name == "window" }

        // 遠隔操作キャンセル情報の取得
        val doorCancelInfoData = rmtcancelInfo?.dl
        val hazardCancelInfoData = rmtcancelInfo?.hz
        val powerWindowCancelInfoData = rmtcancelInfo?.pw

        // cancel becomes 1 only when the selected category's cancel entry has status "1". A null
        // rmtcancelInfo, a missing entry or any other status gives 0.
        var cancel = 0
        // categoryが[LSWD/PWDRD/HAZB] と一致する場合、情報を更新
        val operationStatus: String? = if (category == "LSWD") {
            cancel = if (doorCancelInfoData?.status == "1") 1 else 0
            doorRmtControlItem?.value
        } else if (category == "PWDRD") {
            // パワーウィンドウは認証が必要
            necessaryAuth.postValue(true)
            // Only PWDRD posts true to necessaryAuth; the other categories leave its previous
            // value untouched.
            cancel = if (powerWindowCancelInfoData?.status == "1") 1 else 0
            powerWindowRmtControlItem?.value
        } else if (category == "HAZB") {
            cancel = if (hazardCancelInfoData?.status == "1") 1 else 0
            hazardRmtControlItem?.value
        } else {
            null
        }
        // toInt throws NumberFormatException on a non-numeric value, and nothing here catches it.
        // For example, value "2" gives 2, and a missing item or an unknown category gives 0.
        val security = operationStatus?.toInt() ?: 0

        val necessaryAuth = necessaryAuth.value ?: false
        // Only category, itemId and cancel decide the state; operationStatus reaches no further
        // than remotePriority.
        val cyreBexStateItemData = CyreBexStateItemFactory.findState(category, itemId, cancel, false)
        // remotePriority is updated only when a state was found. Otherwise it keeps its last
        // value.
        if (cyreBexStateItemData != null) {
            remotePriority.postValue(security)
        }
        return cyreBexStateItemData
    }

    // request remote security
    suspend fun requestRemoteControl(): jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr? {
        AppLogger.info("requestCyreBexRemoteControlFromWeb start")
        // This needs itemData to have been posted earlier; if it is null, nothing is requested.
        val itemData = itemData.value ?: return null
        AppLogger.info("requestCyreBexRemoteControlFromWeb itemData $itemData")
        val categoryId = itemData.categoryId

        // The category is matched by value, taking the last match if several share it, and its
        // case is when (category) { Door -> 1, WindowRoof -> 2, Ramp -> 3 } (ordinal + 1). No match becomes -1, and anything
        // other than 1, 2 or 3 returns null before any request is sent.
        val opType = when (
            CategoryId.values().findLast { it.code == categoryId }?.let { matchId ->
                matchId.ordinal + 1
            } ?: -1
        ) {
            // Because the case comes from the enum ordinal, reordering CategoryId entries changes
            // which operation type is sent for a code.
            1 -> CyreBexStateItemFactory.OPERATION_TYPE.OPERATION_TYPE_DL
            2 -> CyreBexStateItemFactory.OPERATION_TYPE.OPERATION_TYPE_PW
            3 -> CyreBexStateItemFactory.OPERATION_TYPE.OPERATION_TYPE_HZ
            else -> null
        } ?: return null

        AppLogger.info("requestCyreBexRemoteControlFromWeb opType $opType")
        // The item is looked up by itemId and the item's security. If it is not found, this
        // returns null with no dialog.
        val itemDetail = CyreBexStateItemFactory.findItem(
            itemData.itemId,
            itemData.security
        )
        if (itemDetail == null) return null

        AppLogger.info("requestCyreBexRemoteControlFromWeb itemDetail $itemDetail")
        // Security 2 sends the cancel value "0" and 4 sends the request value "1". Any other value
        // leaves opCont null, and the request is still sent.
        val opCont = when (itemDetail.security) {
            2 -> STR_REMOTE_CONTROL_CANCEL
            4 -> STR_REMOTE_CONTROL_REQUEST
            else -> null
        }
        AppLogger.info("requestCyreBexRemoteControlFromWeb opCont $opCont")

        // dspKt is "0" only when backDoorFlag holds true. A false flag, or a null one from the
        // missing default, sends null.
        val dspKt = if (backDoorFlag.value == true) "0" else null
        // dspKn "1" and reqtrmType "USER" are fixed for every request. Only opType, opCont and
        // dspKt vary.
        val request = FUNC178_RequestCyreBexRmtctr(
            FUNC178_RequestCyreBexRmtctrApReq(
                dspKn = "1",
                opType = opType.value,
                opCont = opCont,
                dspKt = dspKt,
                reqtrmType = "USER",
            )
        )
        AppLogger.info("requestCyreBexRemoteControlFromWeb request $request")

        // This call is not wrapped in try, so an exception from the repository or the handler
        // reaches the caller, unlike in the three fetchers above.
        val response = repository.requestCyreBexRmtctr(request)
        AppLogger.info("requestCyreBexRemoteControlFromWeb response $response")

        val result = ApiResponseHandlers.handleSpuiApiForCar("BB001", response, DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR)
        AppLogger.info("requestCyreBexRemoteControlFromWeb result $result")
        when (result) {
            is ApiResult2.Success -> {
                if (response !is SuccessResponse) return null
                AppLogger.info("success")
                response.body?.apiResponse?.let {
                    // Success requires apml.apRes.result to be "0". Any other value, or a missing
                    // apiResponse, falls through to the BB001 error dialog.
                    if (it.apml?.apRes?.result == "0") {
                        return response.body
                    }
                }
                // The dialog uses the top-level body result code, not the apRes result that
                // failed.
                val errorCode = ErrorInfo("BB001", response.httpStatus, response.body.result.code)
                dialogEvent.postValue(Dialog.create(DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR, errorCode))
            }

            is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogInfo)
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.message)
            is ApiResult2.Failure -> dialogEvent.postValue(result.error)
        }
        // Reached after the error dialog or after any non-Success branch has posted its event.
        return null
    }

    /**
     * Returns the body only when the handler yields Success, the top-level code is "000000" and
     * apiResponse.string.result.code is "0". Failures post a BB004 dialog or the handler's event,
     * and exceptions are logged and return null.
     */
    suspend fun requestRemoteControlGetCarType(): Any? {
        AppLogger.info("requestRemoteControlGetCarTypeFromWeb start")

        try {
            val remoteResponse = repository.requestRemoteControlGetCarType()
            AppLogger.info("requestRemoteControlGetCarTypeFromWeb remoteResponse $remoteResponse")

            val dialogId = DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR
            AppLogger.info("requestRemoteControlGetCarTypeFromWeb dialogId $dialogId")

            val result = ApiResponseHandlers.handleSpuiApiForCar("BB004", remoteResponse, dialogId)
            AppLogger.info("requestRemoteControlGetCarTypeFromWeb result $result")

            when (result) {
                is ApiResult2.Success -> {
                    if (remoteResponse !is SuccessResponse) return null
                    AppLogger.info("requestRemoteControlGetCarTypeFromWeb success $remoteResponse")
                    val resultData = remoteResponse.body.apiResponse?.string?.result
                    AppLogger.info("requestRemoteControlGetCarTypeFromWeb result2 $resultData")
                    // For example, top-level "000000" with inner code "1" still posts the BB004
                    // dialog and returns null, as does a missing inner result.
                    if (resultData == null ||
                        remoteResponse.body.result.code != "000000" ||
                        resultData.code != "0"
                    ) {
                        val errorCode = ErrorInfo(
                            "BB004",
                            remoteResponse.httpStatus,
                            remoteResponse.body.result.code
                        )
                        dialogEvent.postValue(Dialog.create(dialogId, errorCode))
                        return null
                    }

                    return remoteResponse.body
                }

                is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogInfo)
                is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.message)
                is ApiResult2.Failure -> dialogEvent.postValue(result.error)
            }
        } catch (throwable: Throwable) {
            AppLogger.error("requestRemoteControlGetCarTypeFromWeb error $throwable")
            return null
        }
        return null
    }

    // convert date to string
    fun refreshDateToStr(context: Context, refreshDate: String): String {
        // The fallback text is resolved before the try block so that both catch branches can
        // return it.
        val unknownDate = context.getString(R.string.md71_remote_confirmation_unknown_date)
        return try {
            val serverDatePattern = context.getString(R.string.mu71_server_date_format)
            AppLogger.info("refreshDateToStr server=$refreshDate")
            // 一度UTCとしてパースして端末のTimeZoneに変換して表示用文字列にする
            val parsed = LocalDateTime.parse(refreshDate, DateTimeFormatter.ofPattern(serverDatePattern))
            // The server string has no zone, so it is read as UTC wall-clock time.
            val serverZone = ZoneId.of("UTC")
            // UTC has no gaps or overlaps, so the null preferred offset never matters here.
            // withZoneSameInstant then shifts the time: 10:00 UTC shows as 19:00 on a device set
            // to a +09:00 zone.
            val deviceParsed = ZonedDateTime.ofLocal(parsed, serverZone, null).withZoneSameInstant(ZoneId.systemDefault())
            // The output pattern comes from resources and is localized with the device's default
            // locale.
            val printFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.mu71_remote_check_date_format), Locale.getDefault())
            val formatted = printFormatter.format(deviceParsed)
            AppLogger.info("refreshDateToStr parsed=$formatted")
            formatted
        } catch (e: DateTimeParseException) {
            AppLogger.logException(e)
            unknownDate
        } catch (e: Throwable) {
            unknownDate
        }
    }

    // constants definition
    companion object {
        /**
         * The opCont values sent by requestRemoteControl: "0" for security 2 and "1" for security
         * 4.
         */
        private const val STR_REMOTE_CONTROL_CANCEL = "0"
        private const val STR_REMOTE_CONTROL_REQUEST = "1"
        /**
         * Dialog ids passed to handleSpuiApiForCar and Dialog.create. The _BACK id is used only by
         * the car-state request and by showCyreBexError.
         */
        private const val DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR = "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR"
        private const val DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK = "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK"
    }
}
