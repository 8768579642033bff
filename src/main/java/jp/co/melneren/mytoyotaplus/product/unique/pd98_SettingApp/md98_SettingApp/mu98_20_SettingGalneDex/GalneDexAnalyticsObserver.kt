package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The GalneDex setting screen's observer of GalneDexViewModel.resultEvent (the notification_setting
 * KPI pair sendNotificationSettings sends): logged and forwarded to the activity view model's
 * analytics stream (MainViewModel.analyticsEvent3, as LandingAnalyticsEventObserver does). Moved out
 * of the merged observer class app.picker.ScreenEventObserver (its case 5).
 */
class GalneDexAnalyticsObserver(private val fragment: MU98_20_SettingGalneDexFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
