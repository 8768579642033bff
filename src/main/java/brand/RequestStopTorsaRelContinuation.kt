/*
 * Sends an option change for the selected car and turns the outcome into a view model event. The
 * dcmGen from getDcmGen is passed to setOptTorsaRel with 0, the response goes through
 * handleSpuiApiForCar with "BM005" and "DIALOG_ID_ERROR", and each ApiResult2 case becomes a
 * navigation or a dialog event.
 */
package brand

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

suspend fun requestStopTorsaRel(viewModel: StopTorsaRelViewModel) {
	try {
		viewModel.loading.postValue(true)

		// With no selected car nothing is requested and no event is posted, but finally still
		// clears loading.
		viewModel.repository.getCurrentSelectedCar()?.let { car ->
			AppLogger.logger.debug("requestStopTorsaRel car $car")

			viewModel.repository.run {
				getDcmGen(car.serviceName, car.relationId)
					.also { AppLogger.logger.debug("requestStopTorsaRel dcmGen $it") }
					.let { dcmGen ->
						setOptTorsaRel(dcmGen, 0)
					}
			}.let { result ->
				ApiResponseHandlers.handleSpuiApiForCar(
					"BM005",
					result,
					"DIALOG_ID_ERROR",
				)
			}.let { result ->
				when (result) {
					is ApiResult2.Success -> {
						viewModel.navigateEvent.postValue(Mu0904ToMu0902Action())
					}
					is ApiResult2.Navigate -> {
						viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
					}
					is ApiResult2.ErrorMessage -> {
						viewModel.dialogEvent.postValue(result.dialogData)
					}
					is ApiResult2.ShowDialog -> {
						viewModel.dialogEvent.postValue(result.dialogData)
					}
					is ApiResult2.Failure -> {
						viewModel.dialogEvent.postValue(result.dialogData)
					}
				}
			}
		}
	} catch (e: Throwable) {
		AppLogger.logger.error(e)
	} finally {
		viewModel.loading.postValue(false)
	}
}
