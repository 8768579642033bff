/*
 * Starts charging as a suspending extension on the battery view model. It sends a remote-control
 * request whose fourth field is Charge(1, null), then polls vehicle information with the returned
 * request number. The outcome goes out through the view model's shared state: navigateEvent on
 * success, or dialogEvent and cacheDataUpdateDisplay on failure. The loading flag is raised first
 * and cleared in finally on every exit.
 */
package app.battery

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel.ReturnCodeWebApi
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Charge
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * 充電開始
 */
internal suspend fun MU76_01_BatteryViewModel.startCharging() {

    // Every dialog raised from this function uses this same error tag.
    val dialogTag = Dialog.TAG.ERROR_DIALOG

    try {

        // This is set inside the try, so every exit below reaches the finally that resets it,
        // including the early returns.
        loading.value = true

        // 充電開始要求を送信
        val requestRemoteControl = FUNC343_RequestRemoteControl(
                null,
                null,
                null,
                Charge(1, null),
                null,
                null
        )
        // A null response leaves no request number to poll with. The function logs and returns
        // without a dialog or display refresh, and finally still clears loading.
        val response = MU76_01_BatteryViewModel.requestRemoteControl(this, requestRemoteControl) as FUNC343_ResponseRemoteControl?
        if (response == null) {
            AppLogger.ErrorLogger.log("PowerCharge - 充電開始要求エラー")
            return
        }
        // This request number is passed to the polling call below. pollingCount and
        // pollingInterval fall back to 36 and 5000 when their values are null.
        val appReqNo = response.appRequestNo

        // レスポンスから結果が取得できたら結果判定
        val (requestResult, vehicleInfoRes) = MU76_01_BatteryViewModel.requestVehicleInformationRetry(this,
                appReqNo,
                null,
                pollingCount.value ?: 36,
                pollingInterval.value ?: 5000,
                true
        )

        // 約3分間リトライしても結果が返ってこなかった場合
        if (requestResult == ReturnCodeWebApi.RETRY_ERROR) {
            AppLogger.ErrorLogger.log("PowerCharge - 指定回数リトライを行ったが結果が取得出来なかった")
            // When the retries run out, E20011 is shown and the screen is refreshed from cached
            // data.
            dialogEvent.value = Dialog.DialogData(
                    "GETVEHICLEINFO_WEBAPI_EXPIRATION_OF_RETRY",
                    MessageId.E20011,
                    dialogTag
            )
            cacheDataUpdateDisplay()
        }
        // TX側のエラーが発生した場合
        else if (requestResult == ReturnCodeWebApi.TX_ERROR) {
            // A TX error only refreshes the display from cached data; this branch raises no
            // dialog.
            cacheDataUpdateDisplay()
        }
        // HTTP通信成功した場合
        else {

            // 車両情報が取得できなかった場合
            if (vehicleInfoRes == null) {
                // This is reached for any result other than RETRY_ERROR and TX_ERROR. Without
                // vehicle information the function returns with no dialog and no refresh.
                return
            }

            // 車両状態取得成功
            val remoteControlResult = vehicleInfoRes.remoteControlResult
            // Only a result of exactly 0 counts as success. A null remoteControlResult or a null
            // result falls to the error branch.
            if (remoteControlResult?.result == 0) {

                // 充電中ダイアログ閉じる
                loading.value = false

                // Loading was cleared just before this navigation, and finally sets it false a
                // second time.
                navigateEvent.value = ActionMu7601ToMu7602(
                        requestCompleteParam = MD76_RequestCompleteParam.StartPowerReceiving
                )
            }
            // 車両状態取得失敗
            else {
                AppLogger.ErrorLogger.log("PowerCharge - HTTP通信には成功したが、結果がよろしくなかった")
                // The message id is chosen from the flag true plus the raw result and errorCode,
                // and it feeds the dialog below.
                val msgId = MU76_01_BatteryViewModel.resolveErrorMessageId(this,
                        true,
                        remoteControlResult?.result,
                        remoteControlResult?.errorCode
                )
                dialogEvent.value = Dialog.DialogData(
                        "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR",
                        msgId,
                        dialogTag
                )
                cacheDataUpdateDisplay()
            }
        }
    }
    catch (e: CancellationException) {
        // Cancellation is rethrown ahead of the Throwable clause, so it propagates instead of
        // showing the internal-error dialog.
        throw e
    }
    // 内部的なエラー
    catch (t: Throwable) {
        // Any other throwable from the request or the polling ends here with the generic E50001 dialog.
        AppLogger.ErrorLogger.logException(t)
        dialogEvent.value = Dialog.DialogData(
                "INTERNAL_ERROR",
                MessageId.E50001,
                dialogTag
        )
    }
    // 最後に必ずローディング状態を解除
    finally {
        loading.value = false
    }
}
