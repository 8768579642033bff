/*
 * Drives the charge-station landing page screen by binding its layout to a Koin-provided
 * LandingPageViewModel. Each view creation clears the contract-site transition flag, initializes
 * the brand and fills the initial charge-station display. isUserProfileCompletion checks the
 * stored flag in a main-thread coroutine. It opens the Lexus charge-station landing page only when
 * the flag is set.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_18_ChargeStationLandingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu9918ChargeStationLandingPageFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landing.MD99_LandingPageBaseFragment
import app.landing.LandingPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU99_18_ChargeStationLandingPageFragment : MD99_LandingPageBaseFragment() {
    private val viewModel: LandingPageViewModel by viewModel()

    override val screenType: ScreenType get() = ScreenType.Screen_99_18

    override fun getScreenTitle(): String = getString(R.string.mu99_18_title)

    override fun isUserProfileCompletion(): Boolean {

        // The launched coroutine runs after this method has already returned true, so the caller
        // never waits for the flag check or the navigation.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // The run branch is taken when getLocalStore returns null or the flag is not set;
            // apply returns its non-null receiver, so a set flag never falls through.
            viewModel.getLocalStore()?.takeIf { it.isFlagSet() }?.apply {
                // The flag is cleared before the page opens, so a later call finds it unset and
                // does not open the page again.
                viewModel.deleteContractSiteTransitionFlag()
                viewModel.openLandingPage(LandingPageType.LexusChargeStation)
            } ?: run {
                viewModel.analyticsEvent.value = null
            }
        }
        return true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: Mu9918ChargeStationLandingPageFragmentBinding =
            Mu9918ChargeStationLandingPageFragmentBinding.inflate(inflater)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.listVM = viewModel

        // BrandResources.instance must exist before this view is created; a null instance throws
        // instead of returning a layout without brand resources.
        BrandResources.instance?.let {
            binding.bindLifecycleOwner(it)
        } ?: run {
            throw RuntimeException("should be initialize")
        }

        viewModel.deleteContractSiteTransitionFlag()
        viewModel.initBrand()
        viewModel.displayInitChargeStation()

        return binding.root
    }
}
