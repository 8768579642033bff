/*
 * Builds the navigation landing screen. It inflates a ProfileCardBinding and binds it to the view
 * lifecycle, the shared LandingPageViewModel and the BrandResources singleton. It then runs the
 * view model's setup calls in a fixed order before returning the root view. The screen type and
 * title identify this screen to the base fragment.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_NavLandingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ProfileCardBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.landing.MD99_LandingPageBaseFragment
import app.landing.LandingPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU99_01_NavLandingPageFragment : MD99_LandingPageBaseFragment() {

    private val viewModel: LandingPageViewModel by viewModel()

    override var screenType: ScreenType = ScreenType.Screen_99_16

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileCardBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // BrandResources.instance must already be set before this view is created; if it is null,
        // creation fails with a RuntimeException.
        binding.vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // The transition flag is cleared before the brand is initialized and the navi display is
        // set up, so a fresh visit starts without a stale flag.
        viewModel.deleteContractSiteTransitionFlag()
        viewModel.initBrand()
        viewModel.displayInitNavi()
        return binding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu99_01_navi_title)
}
