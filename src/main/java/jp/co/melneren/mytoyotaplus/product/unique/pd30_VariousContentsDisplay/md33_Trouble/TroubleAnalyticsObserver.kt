package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The trouble screen's observer of TroubleViewModel.analyticsEvent14 (a single analytics pair, sent by
 * sendBrowserAnalyticsEvent): logged and forwarded to the activity view model's analytics stream
 * (MainViewModel.analyticsEvent3). The merged class app.confirmation.FragmentEventObserver holds this
 * screen's case (9), written against an event type and queue that exist nowhere; the body here is the
 * one every sibling screen has for its Pair<String, Bundle> analytics event (app.picker.ScreenEventObserver
 * cases 4 to 7 and default, DorvaVanAnalyticsObserver).
 */
class TroubleAnalyticsObserver(private val fragment: MU33_01_TroubleFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
