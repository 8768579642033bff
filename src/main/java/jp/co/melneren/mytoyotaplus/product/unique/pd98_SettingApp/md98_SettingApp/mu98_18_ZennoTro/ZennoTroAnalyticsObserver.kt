package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The ZennoTro (charge) setting screen's observer of NotificationSettingsViewModel.eventSender (the
 * notification_setting KPI pair requestKpi sends; "an observer must forward it"): logged and
 * forwarded to the activity view model's analytics stream (MainViewModel.analyticsEvent3). The merged
 * class holds no case for it; the body is the one every sibling setting screen (MU98_19/20/22/23,
 * landing) has for its Pair<String, Bundle> analytics event (app.picker.ScreenEventObserver cases 4
 * to 7 and default).
 */
class ZennoTroAnalyticsObserver(private val fragment: MU98_18_ZennoTroFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
