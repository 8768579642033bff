package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The DorvaVan setting screen's observer of DorvaVanStatusViewModel.messageListEvent (the
 * notification_setting KPI list RequestKpiContinuation posts): logged and passed unchanged to the
 * activity view model's list analytics stream (MainViewModel.pushAnalyticsEvents, its only
 * List<Pair<String, Bundle>> event, which MainActivity sends item by item; the merged class called
 * it analyticsListEvent). Moved out of the merged observer class app.notification.SettingEventObserver
 * (its case 3).
 */
class DorvaVanKpiListObserver(private val fragment: MU98_21_SettingDorvaVanFragment) : Observer<List<Pair<String, Bundle>>> {

    override fun onChanged(value: List<Pair<String, Bundle>>) {
        AppLogger.ErrorLogger.debug("send analytics list event : event=$value")
        fragment.sharedViewModel.pushAnalyticsEvents.postValue(value)
    }
}
