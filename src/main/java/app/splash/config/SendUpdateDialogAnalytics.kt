/*
 * Sends a screen_view analytics event for the splash screen's update dialog. The dialog parameters
 * for Screen_24_01 are built from the view model's repository, and the event is routed through its
 * analyticsHandler.
 */
package app.splash.config

import app.main.EventSender

import analytics.AnalyticsEventParameter

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.util.ScreenType

// Sends the screen_view analytics event for the update dialog.
class SendUpdateDialogAnalytics(private val model: MU21_01_SplashViewModel) {

    suspend operator fun invoke() {

        EventSender.send("screen_view", AnalyticsEventParameter(ScreenType.Screen_24_01, model.dataRepository).getDialogScreenParameter(), model.analyticsHandler)

    }
}
