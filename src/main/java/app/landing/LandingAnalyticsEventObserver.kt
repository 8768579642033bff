package app.landing

import android.os.Bundle
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The landing pages' observer of [LandingPageViewModel.analyticsEvent6]: the screen_view pair built
 * by sendBrowserAnalyticsEvent is logged and forwarded to the activity view model's analytics stream
 * (MainViewModel.analyticsEvent3, which the activity sends). Moved out of the merged observer class
 * app.picker.ScreenEventObserver (its default case).
 */
class LandingAnalyticsEventObserver(private val fragment: MD99_LandingPageBaseFragment) : Observer<Pair<String, Bundle>> {

    override fun onChanged(value: Pair<String, Bundle>) {
        AppLogger.errorLogger.log("send analytics event : event=${value.first}, param=${value.second}")
        fragment.getViewModel().analyticsEvent3.value = value
    }
}
