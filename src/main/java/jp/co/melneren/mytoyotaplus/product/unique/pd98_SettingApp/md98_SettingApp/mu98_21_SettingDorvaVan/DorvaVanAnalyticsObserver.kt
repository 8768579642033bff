package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The DorvaVan setting screen's observer of DorvaVanStatusViewModel.messageEvent (a single analytics
 * pair): logged and forwarded to the activity view model's analytics stream
 * (MainViewModel.analyticsEvent3). The merged class this screen named holds no case for it; the body
 * is the one every sibling setting screen (MU98_19/20/22/23, landing) has for its Pair<String, Bundle>
 * analytics event (app.picker.ScreenEventObserver cases 4 to 7 and default).
 */
class DorvaVanAnalyticsObserver(private val fragment: MU98_21_SettingDorvaVanFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
