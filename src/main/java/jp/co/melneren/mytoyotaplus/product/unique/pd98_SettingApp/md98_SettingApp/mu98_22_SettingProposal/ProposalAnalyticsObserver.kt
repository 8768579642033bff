package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_22_SettingProposal

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The proposal setting screen's observer of SettingProposalViewModel.brandRequests (the
 * notification_setting KPI pair RequestKpiContinuation sends): logged and forwarded to the activity
 * view model's analytics stream (MainViewModel.analyticsEvent3, as LandingAnalyticsEventObserver
 * does). Moved out of the merged observer class app.picker.ScreenEventObserver (its case 6).
 */
class ProposalAnalyticsObserver(private val fragment: MU98_22_SettingProposalFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
