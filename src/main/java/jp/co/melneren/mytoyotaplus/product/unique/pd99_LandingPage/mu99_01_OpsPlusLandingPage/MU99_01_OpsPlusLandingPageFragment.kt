/*
 * Shows the OPSPLUS landing page on top of the shared landing-page base fragment. The fragment
 * creates its own LandingPageViewModel through a Koin factory and binds it into the inflated
 * layout. It then clears the contract-site transition flag, sets up the brand and starts the
 * OPSPLUS initial load in the background. When asked about profile completion, it checks a flag in
 * the view model's local store on a background coroutine. If the flag is set, it opens the OPSPLUS
 * landing page; otherwise it posts a global-top navigation.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_OpsPlusLandingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di.BrandResources
import app.ui.binding.MU99_01_OpsPlusLandingPageFragmentBinding
import app.ui.binding.GlobalTopNavigation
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
public class MU99_01_OpsPlusLandingPageFragment : MD99_LandingPageBaseFragment() {
    // View model owned by this fragment; its factory is built from the fragment's scope
    private val viewModel: LandingPageViewModel by run {
        // The fragment itself is the store owner, so the view model lives as long as this fragment
        // and is not shared with the activity or sibling fragments.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            LandingPageViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { KoinViewModelFactory(LandingPageViewModel::class, this.getKoinScope()) }
        )
    }
    override var screenType = ScreenType.Screen_99_12
    override fun getScreenTitle(): String = getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_title)

    override fun isUserProfileCompletion(): Boolean {
        // The check runs on the IO dispatcher inside viewModelScope, so it keeps running after
        // this method returns, for as long as the view model is alive.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // A null local store does not compare equal to true, so it takes the same branch as an
            // unset flag.
            if (viewModel.getLocalStore()?.isFlagSet() == true) {
                viewModel.deleteContractSiteTransitionFlag()
                viewModel.openLandingPage(LandingPageType.OPSPLUS)
            } else GlobalTopNavigation.postActionGlobalTop(
                0,
                viewModel.navigateEvent
            )
        }
        // Returns true at once, before the launched check has finished; the real outcome reaches
        // the UI only through the view model's navigation.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MU99_01_OpsPlusLandingPageFragmentBinding.inflate(inflater)
        binding.apply {
            // Binding to the view lifecycle lets data-bound observers stop when the view is
            // destroyed, even while the fragment itself still exists.
            lifecycleOwner = viewLifecycleOwner
            cardModel = viewModel
            // Throws if the brand resources singleton has not been initialised before this view is
            // created.
            themeStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // Clears the flag on every view creation, before brand setup and before the background
            // OPSPLUS load is started.
            viewModel.deleteContractSiteTransitionFlag()
            viewModel.initBrand()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.displayInitOpsPlus()
            }
        }
        val root: View = binding.root
        return root
    }
}
