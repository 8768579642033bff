/*
 * Forwards a DecryptException's message to the view model as an E0201 app debug event.
 */
package app.profile.panel

import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

suspend fun openRallaLorOnGoog(viewModel: UserProfilePanelViewModel, exception: DecryptException) {
    viewModel.sendAppDebugEvent(AnalyticsEventAppDebugType.E0201, exception.message)
}
