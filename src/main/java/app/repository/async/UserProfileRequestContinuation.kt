/*
 * Requests the user profile with the given caller, start date and profile string, and returns the
 * API's FunctionResult unchanged.
 */
package app.repository.async

import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.DataRepository.FunctionResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import logging.AppLogger

suspend fun DataRepository.UserProfileRequestContinuation(
    caller: FunctionCaller,
    countRetrievalStartDate: String,
    userProfile: String
): FunctionResult {
        AppLogger.d("call api userProfile start")
        return try {
            val code = requestUserProfile(
                caller,
                countRetrievalStartDate,
                userProfile
            )
            AppLogger.d("call api userProfile end　: $code")
            code
        } catch (e: CancellationException) {
            // Only cancellation is caught here; any other throwable propagates to the caller and
            // skips the end log.
            FunctionResult.Cancel
        }
    }
