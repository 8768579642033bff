package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_23_SettingHealthCheck

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The health-check setting screen's observer of SettingHealthCheckViewModel.navigationEvent (the
 * notification_setting KPI pair RequestKpiSuspendLambda posts): logged and forwarded to the activity
 * view model's analytics stream (MainViewModel.analyticsEvent3, as LandingAnalyticsEventObserver
 * does). Moved out of the merged observer class app.picker.ScreenEventObserver (its case 7).
 */
class HealthCheckAnalyticsObserver(private val fragment: MU98_23_SettingHealthCheckFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
