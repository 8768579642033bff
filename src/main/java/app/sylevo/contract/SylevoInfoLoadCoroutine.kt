/*
 * Loads contract info for the car key held in the view model, turning the loading flag on and off
 * around the request and logging the start, the key and the end.
 */
package app.sylevo.contract

import androidx.fragment.app.Fragment
import logging.AppLogger

// テレマ契約情報の取得処理
suspend fun sylevoInfoLoadCoroutine(viewModel:SylevoContractInfoViewModel, fragment:Fragment) {

    AppLogger.logger.log("getInfo start")

    try{
        viewModel.loading.postValue(true)
        // キーが揃っていない場合は終了ログを出さずに戻る
        val referenceId: String = viewModel.carUniqueKey.value?.first ?: return
        val securityCode: String = viewModel.carUniqueKey.value?.second ?: return
        AppLogger.logger.log("getInfo carUniqueKey：" + referenceId + "," + securityCode)

        viewModel.loadContractInfo(fragment, referenceId, securityCode)

    }catch (ex : Throwable){
        AppLogger.logger.logError("getInfo " + ex)
    }finally {
        // The finally block still runs on the early returns, so loading is cleared even when the
        // key is incomplete.
        viewModel.loading.postValue(false)
    }

    AppLogger.logger.log("getInfo end")
}
