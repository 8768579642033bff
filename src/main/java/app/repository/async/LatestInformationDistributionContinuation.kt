/*
 * Fetches latest information in two sequential requests and stores their merged results, but only
 * when the display switch is on. Both requests take the same caller, start date and category
 * codes. The first components of their results are concatenated, the first request's items before
 * the second's, and passed to updateLatestInformation. Cancellation maps to Cancel; any other
 * throwable is logged and swallowed.
 */
package app.repository.async

import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.DataRepository.FunctionResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import logging.AppLogger

suspend fun DataRepository.LatestInformationDistributionContinuation(
    latestInformationDisplaySwitch: Boolean,
    caller: FunctionCaller,
    countRetrievalStartDate: String,
    latestInformationCategoryCodes: String,
    latestInformationMaintenanceCategoryCodes: String
): FunctionResult {
        AppLogger.d("call api distributing LatestInformation start $latestInformationDisplaySwitch")
        // This outer value is never reassigned, so every non-cancelled run returns Clear,
        // including when the switch is off or a request throws.
        val result: FunctionResult = FunctionResult.Clear
        try {
            if (latestInformationDisplaySwitch) {
                val firstOneResult =
                    requestLatestInformation(
                        caller,
                        countRetrievalStartDate,
                        latestInformationCategoryCodes,
                        latestInformationMaintenanceCategoryCodes
                    )
                val secondOneResult =
                    requestAdditionalLatestInformation(
                        caller,
                        countRetrievalStartDate,
                        latestInformationCategoryCodes,
                        latestInformationMaintenanceCategoryCodes
                    )
                // 両方の結果をマージする
                val result = mutableListOf<Int>()
                // The list is a local that shadows the outer result. For example, first [1, 2] and
                // second [3] give [1, 2, 3], with duplicates kept.
                result.addAll(firstOneResult.first)
                result.addAll(secondOneResult.first)
                updateLatestInformation(
                    countRetrievalStartDate,
                    latestInformationCategoryCodes,
                    result
                )
            }
        } catch (e: CancellationException) {
            return FunctionResult.Cancel
        } catch (e: Throwable) {
            AppLogger.e(e)
        }
        AppLogger.d("call api LatestInformation end")
        return result
    }
