/*
 * Reads the stored auth code. If there is none, it navigates to another screen. Otherwise it
 * passes the code to the view model's grantee request on the main thread. Any failure is only
 * logged, so the caller gets no error.
 */
package app.authority.license

import logging.AppLogger.Logger
import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startGrantingAuthority(viewModel: AuthorityInfoListViewModel) {
    Logger.log("startGrantingAuthority start")
    try {
        val authCodeInfo = viewModel.dataRepository.getAuthCodeInfo()
        // A null auth code means nothing to check, so the user is sent on instead.
        if (authCodeInfo == null) {
            Logger.log("auth code does not exist")
            viewModel.navigateEvent
                .setValue(ActionOnlyNavDirections(R.id.action_mu07_20_to_mu37_05))
        } else {
            Logger.log("authCodeInfo exist : $authCodeInfo")
            // The check sets the screen's state, so it runs on the main thread (the binding launches this on IO).
            withContext(Dispatchers.Main) { viewModel.requestRecipientGranteeInfo(authCodeInfo) }
        }

    }catch (e: Throwable) {
        // Catching Throwable keeps any exception from reaching the launching scope.
        Logger.logError(e)
    }
}
