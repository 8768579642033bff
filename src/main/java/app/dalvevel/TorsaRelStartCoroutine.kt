/*
 * Sends the drive-diagnosis option setting for the currently selected car and turns the outcome
 * into one navigation or dialog event on the view model. invokeSuspend raises the loading flag and
 * reads the selected car and its DCM generation from the repository. It calls setOptTorsaRel with
 * that generation and 1, then has the shared SPUI handler classify the response into an ApiResult2
 * case. Success navigates to the footer-tab screen, Navigate goes to the global main action, and
 * the other cases post their dialog, while the finally block clears loading on every exit.
 */
package app.dalvevel

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException
import androidx.navigation.ActionOnlyNavDirections

/**
 * ドライブ診断開始取得（setOption）コルーチン
 */
class TorsaRelStartCoroutine(
    private val viewModel: TorsaRelStartUpViewModel
) {
    suspend fun invokeSuspend() {
        try {
            viewModel.loading.postValue(true)
            // With no selected car the let block is skipped, so nothing is sent and no event is
            // posted; only loading is toggled.
            viewModel.dataRepository.getCurrentSelectedCar()?.let { car ->
                AppLogger.Logger.debug("torsaRelStart car $car")

                val dcmGen = viewModel.dataRepository.getDcmGen(car.serviceName, car.relationId)

                AppLogger.Logger.debug("torsaRelStart dcmGen $dcmGen")

                // ドライブ診断のオプション設定を送信する
                val response = viewModel.dataRepository.setOptTorsaRel(
                    dcmGen,
                    1
                )

                // レスポンス処理（共通ヘルパーで網羅）
                val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    "BM004",
                    response,
                    "DIALOG_ID_ERROR_SET_OPT_DRIVE_DIAGNOSIS"
                )

                // Each branch posts exactly one event, and every case except Success and Navigate
                // reuses the dialog carried by the result.
                when(result){
                    is ApiResult2.Success->{
                        viewModel.navigateEvent.postValue(TorsaRelStartUpToFooterTabNav(true))
                    }
                    is ApiResult2.Navigate->{viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))}
                    is ApiResult2.ShowDialog -> viewModel.dialogEvent.postValue(result.dialog)
                    is ApiResult2.ErrorMessage -> viewModel.dialogEvent.postValue(result.dialog)
                    is ApiResult2.Failure -> viewModel.dialogEvent.postValue(result.dialog)
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, and the finally block still clears
            // loading.
            throw e
        } catch (e: Throwable) {
            // Cancellation is rethrown above; any other failure is only logged and no
            // dialog is shown.
            AppLogger.Logger.exception(e)
        } finally {
            // Because postValue is used for both true and false, a fast call can reach observers
            // as only the final false value.
            viewModel.loading.postValue(false)
        }
    }
}
