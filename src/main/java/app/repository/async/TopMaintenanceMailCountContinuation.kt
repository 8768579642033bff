/*
 * Fetches the top maintenance mail count when the badge switch is on and returns the API's
 * FunctionResult. With the switch off, it returns Clear without calling the API.
 */
package app.repository.async

import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.DataRepository.FunctionResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import logging.AppLogger

suspend fun DataRepository.TopMaintenanceMailCountContinuation(
    maintenanceMailBadgeDisplaySwitch: Boolean,
    caller: FunctionCaller,
    countRetrievalStartDate: String,
    largeCategoryCodes: String
): FunctionResult {
    AppLogger.d("call api requestTopDorraTorMailCountApi start $maintenanceMailBadgeDisplaySwitch $countRetrievalStartDate $largeCategoryCodes")
    // Error is the default that is kept when a non-cancellation throwable is caught, because
    // result is then never reassigned.
    var result: FunctionResult = FunctionResult.Error
    try {
        result = if (maintenanceMailBadgeDisplaySwitch) {
            requestTopDorraTorMailCountApi(caller, countRetrievalStartDate, largeCategoryCodes)
        } else {
            FunctionResult.Clear
        }
    } catch (e: CancellationException) {
        result = FunctionResult.Cancel
    } catch (e: Throwable) {
        AppLogger.e(e)
    }
    // Logs whichever result was chosen, including Cancel and Error.
    AppLogger.d("call api requestTopDorraTorMailCountApi end :$result")
    return result
}
