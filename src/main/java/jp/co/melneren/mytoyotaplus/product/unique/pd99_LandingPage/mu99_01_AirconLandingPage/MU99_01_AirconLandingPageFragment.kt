/*
 * Shows the aircon landing page on top of the shared landing-page base fragment, using two Koin
 * view models and the navigation arguments. onCreateView binds the layout, prepares brand state,
 * clears the contract-site transition flag and seeds both models with the service name and
 * relation id. initialize routes the aircon model's combined result into an observer built around
 * the landing model. onViewCreated then sets the screen type, which stays null until then.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_AirconLandingPage

import app.aircon2.AirconLandingPageFragmentArgs
import app.aircon2.AirconLandingPageViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.binding.MU9901AirconLandingPageFragmentBinding
import app.di.BrandResources
import app.landing.LandingApplyEventObserver
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import app.landing.MD99_LandingPageBaseFragment
import app.landing.LandingPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU99_01_AirconLandingPageFragment : MD99_LandingPageBaseFragment() {

    val airconViewModel: AirconLandingPageViewModel by viewModel()
    val landingViewModel: LandingPageViewModel by viewModel()
    /**
     * Despite its name, this holds the navigation arguments; serviceName and relationId are read
     * from it in onCreateView.
     */
    val serviceViewModel by navArgs<AirconLandingPageFragmentArgs>()
    override var screenType: ScreenType? = null

    override fun initialize() {
        super.initialize()
        airconViewModel.combinedResult.observe(this, LandingApplyEventObserver(landingViewModel))
    }

    // Reopens the landing page when the transition flag is set; otherwise clears the event.
    override fun isUserProfileCompletion(): Boolean {
        // The check runs in the landing model's scope on the IO dispatcher, so it can outlive this
        // view, and true is returned at once without waiting for it.
        landingViewModel.viewModelScope.launch(Dispatchers.IO) {
            val from = landingViewModel.getLocalStore()
            if (from?.isFlagSet() == true) {
                landingViewModel.deleteContractSiteTransitionFlag()
                landingViewModel.openLandingPage(LandingPageType.AIRCON)
            } else {
                // postValue is needed here because this code runs off the main thread.
                landingViewModel.analyticsEvent.postValue(null)
            }
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MU9901AirconLandingPageFragmentBinding.inflate(inflater)
        // Using the view lifecycle stops the bound LiveData updates when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settingsModel = landingViewModel
        binding.itemModel = airconViewModel
        // Throws if BrandResources has not been set up before the view is created.
        binding.userModel = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // Brand
        landingViewModel.initBrand()
        landingViewModel.deleteContractSiteTransitionFlag()

        landingViewModel.displayInitAirCon(serviceViewModel.serviceName)

        airconViewModel.displayInit(requireContext(), serviceViewModel.serviceName)

        // Setting value directly relies on onCreateView running on the main thread.
        airconViewModel.serviceNameState.value = serviceViewModel.serviceName
        airconViewModel.relationIdState.value = serviceViewModel.relationId

        return binding.root
    }

    // Picks the screen type from the brand of the aircon view model.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, Brand.Lexus gives Screen_99_17, and every other brand gives Screen_99_14.
        screenType = when (airconViewModel.brand) {
            Brand.Lexus -> ScreenType.Screen_99_17
            else -> ScreenType.Screen_99_14
        }
    }


    override fun getScreenTitle(): String = getString(R.string.mu99_01_aircon_title)
}
