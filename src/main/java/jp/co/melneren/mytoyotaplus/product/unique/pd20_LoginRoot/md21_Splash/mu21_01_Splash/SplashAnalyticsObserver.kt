package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The splash screen's (MU21_01) observer of its analytics events (MU21_01_SplashViewModel.analyticsHandler,
 * the screen_view pairs built by EventSender), taken out of the observer class that R8 had merged for many
 * fragments (app.confirmation.FragmentEventObserver kind 6): logged and handed to the activity view
 * model's analytics stream (MainViewModel.analyticsEvent3, which the activity sends). The case was written
 * against an event type and a queue that exist nowhere (AnalyticsEvent.event/.param, myannoEventQueue);
 * here they are the pair's first/second and analyticsEvent3, as in the sibling screens' analytics observers.
 */
class SplashAnalyticsObserver(
    @JvmField val fragment: MU21_01_SplashFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value throws at the non-null cast.
        @Suppress("UNCHECKED_CAST")
        val event = value as Pair<String, Bundle>

        AppLogger.d("send analytics event : event=${event.first}, param=${event.second}")
        fragment.getViewModel().analyticsEvent3.postValue(event)
    }
}
