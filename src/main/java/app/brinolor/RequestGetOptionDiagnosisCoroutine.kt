/*
 * Checks whether the selected car has the drive diagnosis option and routes on the answer. It
 * reads the current car and its dcmGen from dataRepository, sends the option request, and turns
 * the raw response into an ApiResult through ApiResponseHandlers. An option of 1 continues into
 * requestGetDiagnosis; other values go to the start-up screen, and non-success results become
 * dialog or navigation events. The loading flag brackets the whole run.
 */
package app.brinolor

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC421_RequestGetOptionDiagnosis
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC421_ResponseGetOptionDiagnosis
import app.veldevex.SuccessResponse
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import logging.AppLogger

/**
 * ドライブ診断のオプション有無確認
 */
internal suspend fun FooterTabViewModel.requestGetOptionDiagnosisCoroutine(autoFetch: Boolean) {
    val logger = AppLogger
    try {
        // Set first so the finally block clears it on every exit, including the early return when
        // no car is selected.
        loading.value = true
        logger.i("requestGetOptionDiagnosis start")
        val currentCar = dataRepository.getCurrentSelectedCar() ?: return
        logger.d("requestGetOptionDiagnosis car $currentCar")
        val dcmGen = dataRepository.getDcmGen(currentCar.serviceName, currentCar.relationId)
        logger.d("requestGetOptionDiagnosis dcmGen $dcmGen")
        val request =
            FUNC421_RequestGetOptionDiagnosis(dcmGen)
        logger.d("requestGetOptionDiagnosis request $request")
        val response = dataRepository.getOptionDiagnosis(
            currentCar.serviceName,
            currentCar.relationId,
            request
        )
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            "BM006",
            response,
            "ERROR_GET_OPTION_DIAGNOSIS_API"
        )
        logger.d("requestGetOptionDiagnosis result $result")
        if (result is ApiResult.Success) {
            // The body is read only when both the handled result and the raw response report
            // success; a body of another type throws and lands in the catch.
            if (response is SuccessResponse<*>) {
                logger.d("requestGetOptionDiagnosis success")
                if ((response.body as FUNC421_ResponseGetOptionDiagnosis).option == 1) {
                    //オプションがある場合ドライブ診断を取得
                    requestGetDiagnosis(autoFetch)
                } else {
                    //オプションがない場合メインフッタータブ・スタートアップ画面に遷移
                    navigateToStartUp()
                }
            }
        } else {
            // ShowDialog, ErrorMessage and Failure all post dialogInfo; other results besides
            // Navigate change nothing.
            when (result) {
                is ApiResult.ShowDialog -> {
                    dialogEvent.value = result.dialogInfo
                }

                is ApiResult.Navigate -> {
                    //メイン画面に遷移
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                }

                is ApiResult.ErrorMessage -> {
                    dialogEvent.value = result.dialogInfo
                }

                is ApiResult.Failure -> {
                    dialogEvent.value = result.dialogInfo
                }

                else -> {}
            }
        }
    } catch (e: Exception) {
        // Exceptions are only logged; no dialog is shown.
        logger.i("requestGetOptionDiagnosis error $e")
    } finally {
        logger.i("requestGetOptionDiagnosis finally")
        loading.value = false
    }
}
