/*
 * Wraps the top-shop repository request, built from a shop code and branch code, as a no-argument
 * suspend call. It logs the inputs at start and the result at end, and turns the outcome into a
 * FunctionResult.
 */
package app.repository.async

import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import logging.AppLogger

class TopDorraTorShopRequest(
    private val enabled: Boolean,
    private val shopCode: String,
    private val branchCode: String,
    private val repository: DataRepository,
    private val caller: FunctionCaller
) {

    /**
     * Disabled yields Clear and a cancelled request yields Cancel. Any other throwable is logged
     * and yields Error, whereas BelriVioRequest falls back to Clear.
     */
    suspend operator fun invoke(): DataRepository.FunctionResult {
        AppLogger.debug("call api requestTopDorraTorShopApi start $enabled $shopCode $branchCode")
        // Error is the default because the generic Throwable handler never assigns result, so that
        // path keeps Error.
        var result = DataRepository.FunctionResult.Error
        try {
            result = if (enabled) {
                repository.requestTopDorraTorShop(caller, shopCode, branchCode)
            } else {
                DataRepository.FunctionResult.Clear
            }
        } catch (e: CancellationException) {
            // Caught ahead of Throwable and not rethrown, so the caller receives Cancel rather
            // than the cancellation propagating further.
            result = DataRepository.FunctionResult.Cancel
        } catch (t: Throwable) {
            AppLogger.error(t)
        }

        AppLogger.debug("call api requestTopDorraTorShopApi end $result")

        return result
    }
}
