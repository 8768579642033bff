package app.selterel

import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType

/**
 * Logs this dialog as a screen_view for Screen_73_12 through the biometric view model's
 * screenViewEvent (the screen forwards it to the analytics stream).
 */
suspend fun MU73_12_ConfirmUsageGuideFragment.showBiometricErrorDialog() {
    EventSender.send(
        "screen_view",
        AnalyticsEventParameter(
            screenType = ScreenType.Screen_73_12,
            dataRepository = viewModel.repository
        ).getDialogScreenParameter(),
        selterelViewModel.screenViewEvent
    )
}
