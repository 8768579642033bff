/*
 * Stops external power supply, using the same request-then-poll flow as startCharging. The
 * remote-control request sets its fifth field to 1, where startCharging sets the Charge object.
 * The returned request number drives the vehicle-information polling, and the result is reported
 * through the view model's loading, dialogEvent and navigateEvent. Success navigates with
 * StopExternalFeeding and expired retries show E20015. Here loading is raised before the try
 * rather than inside it.
 */
package app.battery

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel.ReturnCodeWebApi
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

/**
 * 給電停止
 */
internal suspend fun MU76_01_BatteryViewModel.stopPowerSupply() {

    val dialogTag = Dialog.TAG.ERROR_DIALOG

    // ローディング状態に変更
    loading.value = true

    // Because loading was set before this try, the finally below still pairs with it on every
    // exit.
    try {

        // 給電停止要求を送信
        val requestRemoteControl = FUNC343_RequestRemoteControl(
                null,
                null,
                null,
                null,
                1,
                null
        )
        // A null response means there is nothing to poll, so the function returns without a
        // dialog; finally clears loading.
        val response = MU76_01_BatteryViewModel.requestRemoteControl(this, requestRemoteControl) as FUNC343_ResponseRemoteControl?
        if (response == null) {
            AppLogger.ErrorLogger.log("PowerCharge - 充電開始要求エラー")
            return
        }
        // The fallbacks 36 and 5000 apply only when pollingCount or pollingInterval holds null.
        val appReqNo = response.appRequestNo

        // レスポンスから結果が取得できたら結果判定
        val (requestResult, vehicleInfoRes) = MU76_01_BatteryViewModel.requestVehicleInformationRetry(this,
                appReqNo,
                null,
                pollingCount.value ?: 36,
                pollingInterval.value ?: 5000,
                true
        )
        // 指定回数リトライしても結果が返ってこなかった場合
        if (requestResult == ReturnCodeWebApi.RETRY_ERROR) {
            // Expired retries here use the key GETLASTSTATUS_WEBAPI_EXPIRATION_OF_RETRY with
            // E20015. The error is logged after the refresh, the reverse of startCharging's order.
            dialogEvent.value = Dialog.DialogData(
                    "GETLASTSTATUS_WEBAPI_EXPIRATION_OF_RETRY",
                    MessageId.E20015,
                    dialogTag
            )
            cacheDataUpdateDisplay()
            AppLogger.ErrorLogger.log("PowerCharge - 指定回数リトライを行ったが結果が取得出来なかった")
        }
        // TX側のエラーが発生した場合
        else if (requestResult == ReturnCodeWebApi.TX_ERROR) {
            // A TX error refreshes from cached data and raises no dialog in this branch.
            cacheDataUpdateDisplay()
        }
        // HTTP通信成功した場合
        else {

            // 車両情報が取得できなかった場合
            if (vehicleInfoRes == null) {
                // This is any result other than RETRY_ERROR and TX_ERROR with no vehicle
                // information, and it ends with no dialog or refresh.
                return
            }

            // 車両状態取得成功
            val remoteControlResult = vehicleInfoRes.remoteControlResult
            // Success requires a result of exactly 0, so a null remoteControlResult or result goes
            // to the error branch.
            if (remoteControlResult?.result == 0) {
                // 給電終了待ち用ダイアログ閉じる
                loading.value = false
                // 完了画面へ遷移
                navigateEvent.value = ActionMu7601ToMu7602(
                        requestCompleteParam = MD76_RequestCompleteParam.StopExternalFeeding
                )
            }
            // 車両状態取得失敗
            else {
                 // false is the only argument that differs from startCharging.
                 // Either code may be null.
                 val msgId = MU76_01_BatteryViewModel.resolveErrorMessageId(this,
                        false,
                        remoteControlResult?.result,
                        remoteControlResult?.errorCode
                )
                // This reuses the same dialog key as the matching branch in startCharging. Only
                // the resolved message id can differ.
                dialogEvent.value = Dialog.DialogData(
                        "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR",
                        msgId,
                        dialogTag
                )
                cacheDataUpdateDisplay()
            }
        }
    }
    // 内部的なエラー
    catch (t: Throwable) {
        // Any throwable from building the request, sending it or polling is logged and shown as
        // the generic E50001 dialog.
        AppLogger.ErrorLogger.logException(t)
        dialogEvent.value = Dialog.DialogData(
                "INTERNAL_ERROR",
                MessageId.E50001,
                dialogTag
        )
    }
    // 最後に必ずローディング状態を解除
    finally {
        // This also runs after the success branch, which has already set loading false.
        loading.value = false
    }
}
