package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_14_SettingTorsaRel

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The TorsaRel setting screen's observer of TorsaRelViewModel.resultEvent (the notification_setting
 * KPI pair requestKpi sends): logged and forwarded to the activity view model's analytics stream
 * (MainViewModel.analyticsEvent3). The merged class this screen named holds no case for it; the body
 * is the one every sibling setting screen (MU98_19/20/22/23, landing) has for its Pair<String, Bundle>
 * analytics event (app.picker.ScreenEventObserver cases 4 to 7 and default).
 */
class TorsaRelAnalyticsObserver(private val fragment: MU98_14_SettingTorsaRelFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
