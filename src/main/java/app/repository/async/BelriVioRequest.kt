/*
 * Wraps one repository request as a no-argument suspend call, passing on the caller, key and id
 * fixed at construction. It logs start and end and turns the outcome into a FunctionResult.
 */
package app.repository.async

import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import logging.AppLogger

class BelriVioRequest(
    private val enabled: Boolean,
    private val repository: DataRepository,
    private val caller: FunctionCaller,
    private val requestKey: String,
    private val requestId: String
) {

    /**
     * Returns Clear when disabled or when the request throws anything other than
     * CancellationException. Only a cancelled request returns Cancel.
     */
    suspend operator fun invoke(): DataRepository.FunctionResult {
        AppLogger.debug("call api requestBelriVio start ${enabled}")
        var result = DataRepository.FunctionResult.Clear
        try {
            if (enabled) {
                result = repository.requestBelriVioApi(caller, requestKey, requestId)
            }
        } catch (e: CancellationException) {
            // Catching CancellationException before Throwable is what maps cancellation to Cancel.
            // It is not rethrown, so the calling coroutine carries on with this value.
            result =  DataRepository.FunctionResult.Cancel
        } catch (t: Throwable) {
            AppLogger.error(t)
        }
        AppLogger.debug("call api requestBelriVio end $result")
        return result
    }
}
