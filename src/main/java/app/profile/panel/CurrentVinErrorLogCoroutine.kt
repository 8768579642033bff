/*
 * Forwards a DecryptException's message, which may be null, to the profile panel view model as an
 * app debug event of type E0201.
 */
package app.profile.panel

import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

class CurrentVinErrorLogCoroutine(private val viewModel: UserProfilePanelViewModel, private val error: DecryptException) {
    suspend fun logCurrentVinError() {
        val eventType: AnalyticsEventAppDebugType = AnalyticsEventAppDebugType.E0201
        val message: String? = error.message
        viewModel.sendAppDebugEvent(eventType, message)
    }
}
