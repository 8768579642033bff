package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The message-before-login screen's (MU22_01) observer of its analytics events
 * (MessageBeforeLoginViewModel.analyticsEvent9, the screen_view pairs built by EventSender), taken out of
 * the observer class that R8 had merged for many fragments (app.confirmation.FragmentEventObserver kind 7):
 * logged and handed to the activity view model's analytics stream (MainViewModel.analyticsEvent3, which
 * the activity sends). The case was written against an event type and a queue that exist nowhere
 * (AnalyticsEvent.event/.param, myannoEventQueue); here they are the pair's first/second and analyticsEvent3.
 */
class MessageBeforeLoginAnalyticsObserver(
    @JvmField val fragment: MU22_01_MessageBeforeLoginFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value throws at the non-null cast.
        @Suppress("UNCHECKED_CAST")
        val event = value as Pair<String, Bundle>

        AppLogger.d("send analytics event : event=${event.first}, param=${event.second}")
        fragment.getViewModel().analyticsEvent3.postValue(event)
    }
}
