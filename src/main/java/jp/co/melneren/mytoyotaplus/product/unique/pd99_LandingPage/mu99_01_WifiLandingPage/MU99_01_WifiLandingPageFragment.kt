/*
 * Shows the WIFI landing page, using the same fragment-scoped, Koin-built LandingPageViewModel
 * setup as the other landing pages. Creating the view binds the view model as the layout's
 * channelInfo and applies the brand theme. It then clears the contract-site transition flag, sets
 * up the brand and loads the WIFI content off the main thread. On a profile-completion check, a
 * set flag in the local store opens the WIFI landing page. Otherwise the fragment posts null to
 * the view model's analytics event instead of navigating.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_WifiLandingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di.BrandResources
import app.ui.binding.MU99_01_WifiLandingPageFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import app.landing.MD99_LandingPageBaseFragment
import app.landing.LandingPageViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * MU99_01
 */
class MU99_01_WifiLandingPageFragment : MD99_LandingPageBaseFragment() {
    // View model owned by this fragment; its factory is built from the fragment's scope
    private val viewModel: LandingPageViewModel by run {
        // Using the fragment as the store owner scopes the view model to this fragment alone.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            LandingPageViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { KoinViewModelFactory(LandingPageViewModel::class, this.getKoinScope()) }
        )
    }
    override var screenType = ScreenType.Screen_99_15
    override fun getScreenTitle(): String = getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_title)

    override fun isUserProfileCompletion(): Boolean {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // A missing local store counts as an unset flag; in that case null is posted to
            // analyticsEvent rather than a global-top navigation.
            if (viewModel.getLocalStore()?.isFlagSet() == true) {
                viewModel.deleteContractSiteTransitionFlag()
                viewModel.openLandingPage(LandingPageType.WIFI)
            } else viewModel.analyticsEvent.postValue(null)
        }
        // True is returned before the background flag check completes.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MU99_01_WifiLandingPageFragmentBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            channelInfo = viewModel
            // Fails fast when brand resources were not initialised before the view is built.
            themeStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")

            viewModel.deleteContractSiteTransitionFlag()
            viewModel.initBrand()
            // The WIFI content load runs on the IO dispatcher after the flag is cleared and the
            // brand is set up, so the view is returned before the content is ready.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.displayInitWifi()
            }
        }
        val root: View = binding.root
        return root
    }
}
