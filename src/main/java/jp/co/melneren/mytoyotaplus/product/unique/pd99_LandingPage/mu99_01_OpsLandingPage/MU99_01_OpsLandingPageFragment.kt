/*
 * Builds the OPS landing screen. Setup mirrors the navigation landing fragment: the binding gets
 * the view lifecycle, the LandingPageViewModel and BrandResources, then the view model runs its
 * init calls. On back, it checks the locally stored flag asynchronously. If the flag is set, it
 * clears it and reopens the OPS landing page; otherwise it posts navigation to the global top.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_OpsLandingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ui.binding.Mu9901OpsLandingPageFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landing.MD99_LandingPageBaseFragment
import app.landing.LandingPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU99_01_OpsLandingPageFragment : MD99_LandingPageBaseFragment() {

    private val viewModel: LandingPageViewModel by viewModel()

    override var screenType: ScreenType = ScreenType.Screen_99_11

    override fun isUserProfileCompletion(): Boolean {
        // The check runs in a coroutine on the main dispatcher, so this method returns before the
        // branch is decided.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // A null local store counts the same as an unset flag and takes the global-top branch.
            if(viewModel.getLocalStore()?.isFlagSet() == true) {
                viewModel.deleteContractSiteTransitionFlag()
                viewModel.openLandingPage(LandingPageType.OPS)
            } else {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
        }
        // The back press is always consumed here
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu9901OpsLandingPageFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.itemModel = viewModel
        // This fails with a RuntimeException when BrandResources.instance is still null at view
        // creation.
        binding.viewState = BrandResources.instance ?: throw RuntimeException("should be initialize")

        viewModel.deleteContractSiteTransitionFlag()
        viewModel.initBrand()
        viewModel.displayInitOps()
        return binding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu99_01_ops_title)
}
