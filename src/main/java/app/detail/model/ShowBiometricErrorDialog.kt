package app.detail.model

import app.main.EventSender

import analytics.AnalyticsEventParameter

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType

// Sends the screen_view analytics event for the biometric error dialog.
class ShowBiometricErrorDialog(private val fragment: MU73_07_ConfirmSecurityReleaseInfoFragment) {

    suspend operator fun invoke() {
        // The parameters use the main view model's repository, while the event goes through the
        // info view model's screen-view event.
        EventSender.send("screen_view", AnalyticsEventParameter(ScreenType.Screen_73_12, fragment.mainViewModel.dataRepository).getDialogScreenParameter(), fragment.infoViewModel.screenViewEvent)

    }
}
