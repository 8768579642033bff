package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The security setting screen's observer of NotificationSettingViewModel.kpiEvents (the
 * notification_setting KPI list sendNotificationSettings posts): logged and passed unchanged to the
 * activity view model's list analytics stream (MainViewModel.pushAnalyticsEvents, its only
 * List<Pair<String, Bundle>> event; the merged class called it analyticsListEvent). Moved out of the
 * merged observer class app.notification.SettingEventObserver (its case 0).
 */
internal class SecurityKpiListObserver(private val fragment: MU98_17_SettingSecurityFragment) : Observer<List<Pair<String, Bundle>>> {

    override fun onChanged(value: List<Pair<String, Bundle>>) {
        AppLogger.ErrorLogger.debug("send analytics list event : event=$value")
        fragment.sharedViewModel.pushAnalyticsEvents.postValue(value)
    }
}
