/*
 * Turns off a per-car setting through the repository and maps the response to a screen change or a
 * dialog. The generation of the selected car is looked up first, falling back to "0" when no car
 * is selected, then passed with 0 to setOptJalriTix. The response then goes through
 * handleSpuiApiForCar, whose result sets either navigateEvent or dialogEvent.
 */
package app.jalritix.stop

import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger

suspend fun StopJalriTixViewModel.stopJalriTixCoroutine() {
    try {
        loading.value = true

        // ♦♦♦ DCM車両情報チェック ♦♦♦
        // 取得済みのDCM車両情報を取得してnullチェック
        val dcmGen = dataRepository.getCurrentSelectedCar()?.let {
            // 車両情報のシステム区分を引数に渡して対象車両世代を取得
            dataRepository.getDcmGen(it.serviceName, it.relationId)
        } ?: run {
            // アプリ内選択中車両が取得できない場合は "0" とする
            "0"
        }
        AppLogger.ErrorLogger.info("dcmGen : $dcmGen")
        // リポジトリからデータ取得する
        val res = dataRepository.setOptJalriTix(dcmGen, 0)
        // ローディングを解除
        loading.value = false

        // Passes the message id and dialog id that the handler uses to build any error dialog.
        val result = ApiResponseHandlers.handleSpuiApiForCar("BI008", res, "DIALOG_ID_ERROR")

        when(result) {
            is ApiResult2.Success -> {
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu08_03_stop_my_car_log_fragment_to_mu08_04_stop_my_car_log_complete_fragment)
            }
            is ApiResult2.Navigate -> {
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            }
            is ApiResult2.ErrorMessage -> dialogEvent.value = result.dialog
            is ApiResult2.ShowDialog -> dialogEvent.value = result.dialog
            is ApiResult2.Failure -> dialogEvent.value = result.dialog
            else -> {}
        }
    } catch (ex: Throwable) {
        // すべての例外共通処理
        AppLogger.ErrorLogger.exception(ex)
        // Loading is cleared here too, since an exception before the normal reset would leave it
        // on.
        loading.value = false
    }
}
