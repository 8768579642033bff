package app.landing

import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * A landing page's observer of its apply event: the pair (service name, relation id) that the page's
 * apply buttons publish (AirconLandingPageViewModel.publishArgs, bound to the buttons of
 * mu99_01_aircon_landing_page_fragment). As on the car search landing page
 * (MU99_01_ZennoViaLandingPageFragment.handleApplyEvent), a missing service name or relation id
 * falls back to [LandingPageViewModel.onClickApply] (the selected car); otherwise the contract page
 * of that car is opened through [LandingPageViewModel.applyService].
 */
class LandingApplyEventObserver(private val landingViewModel: LandingPageViewModel) : Observer<Pair<String?, String?>> {

    override fun onChanged(value: Pair<String?, String?>) {
        AppLogger.d("onClickApplyEvent event : serviceName=${value.first} relationId=${value.second} ")
        val serviceName = value.first
        val relationId = value.second
        if (serviceName.isNullOrEmpty() || relationId.isNullOrEmpty()) {
            landingViewModel.onClickApply()
        } else {
            landingViewModel.applyService(serviceName, relationId)
        }
    }
}
