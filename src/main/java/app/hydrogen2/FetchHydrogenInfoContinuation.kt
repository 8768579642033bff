/*
 * Loads the hydrogen fuel history for a vehicle and account and moves the loading screen to the
 * record list or the no-data screen. The loading indicator is switched on before the request and
 * off in finally, whatever the outcome.
 */
package app.hydrogen2

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC454_ResponseGetHydrogenInfo
import logging.AppLogger

suspend fun fetchHydrogenInfoContinuation(
    viewModel: AlroZaLoadingViewModel,
    referrer: AlroZaListReferrer,
    vin: String,
    accountId: String
) {
    try {
        AppLogger.debug("getHydrogenInfo start referrer:$referrer")
        // ローディング表示開始
        viewModel.loading.postValue(true)

        // A GET request with an empty first argument and null remaining fields; the trailing block
        // is an after-processing callback, left empty.
        val response: FUNC454_ResponseGetHydrogenInfo? = viewModel.fetchHydrogenInfo(
            vin,
            accountId,
            "APIPROCCESS_GET_HYDROGEN_RECORD_DIALOG_ID_ERROR",
            FUNC454_RequestGetHydrogenInfo(
                "",
                FUNC454_RequestGetHydrogenInfo.Operation.GET,
                null,
                null
            )
        ) {
            // 後処理は不要
        }

        AppLogger.debug("getHydrogenInfo response:$response")

        // A null response causes no navigation, so the loading screen stays.
        if (response != null) {
            // A null anywhere in this chain counts like an empty list and leads to the no-data
            // screen.
            if (response.apiResponse?.spml?.fuelInfoList?.isEmpty() == false) {
                // 履歴一覧画面へ遷移
                viewModel.navigateToRecordList(referrer)
            } else {
                // 履歴なし画面へ
                viewModel.navigateToNoData()
            }
        }
    } catch (e: Exception) {
        // Errors are only logged and not rethrown, and no navigation happens.
        AppLogger.debug("getHydrogenInfo error! $e")
    } finally {
        AppLogger.debug("getHydrogenInfo end")
        // ローディング表示終了
        viewModel.loading.postValue(false)
    }
}
