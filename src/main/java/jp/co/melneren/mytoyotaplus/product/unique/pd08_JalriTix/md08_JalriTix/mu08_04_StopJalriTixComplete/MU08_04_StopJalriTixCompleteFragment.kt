/*
 * Shows the completion screen for stopping the service. It binds its layout to a Koin-provided
 * StopCompleteViewModel and the shared BrandResources instance, then starts the view model's brand
 * setup on the main dispatcher. The remaining overrides give the base fragment its screen type,
 * title, state holder and flags.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_04_StopJalriTixComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import jalritix.stopcomplete.StopCompleteViewModel
import app.ui.binding.AirConditionerBaseBinding2 as MU08_04_StopJalriTixCompleteFragmentBinding

class MU08_04_StopJalriTixCompleteFragment : BaseFragment() {

    override val screenType: ScreenType = ScreenType.Screen_08_04

    private val viewModel by viewModel<StopCompleteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = MU08_04_StopJalriTixCompleteFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // BrandResources.instance must be set before this view is created; if it is null, the
        // elvis throws and view creation fails.
        binding.colors = BrandResources.instance
            ?: throw RuntimeException("should be initialize")
        // This is launched on every view creation, and it runs in viewModelScope, so destroying
        // the view does not cancel it; only clearing the view model does.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.initBrand() }
        return binding.root
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun isUserProfileCompletion(): Boolean = true

    override fun getScreenTitle(): String {
        return getString(R.string.mu08_04_title)
    }

    override fun isRealScreen(): Boolean = false

}
