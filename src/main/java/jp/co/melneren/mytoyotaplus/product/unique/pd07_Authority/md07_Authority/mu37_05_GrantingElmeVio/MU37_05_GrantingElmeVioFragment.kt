/*
 * Builds the screen for type 37_05 the same way as 37_04, but with a summary-card binding and
 * GrantingElmeVioViewModel. The view model also serves as the state holder, the brand comes from
 * the shared BrandResources instance, and the brand initialization runs on the IO dispatcher.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu37_05_GrantingElmeVio

import app.base2.BaseFragment
import app.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers.IO
import app.di.BrandResources
import app.model.summary.GrantingElmeVioViewModel
import app.ui.binding.SummaryCardBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU37_05_GrantingElmeVioFragment : BaseFragment() {
    override val screenType: ScreenType = ScreenType.Screen_37_05

    /**
     * Resolved lazily on first access, which here is getStateHolder or onCreateView.
     */
    val viewModel29 by viewModel<GrantingElmeVioViewModel>()

    override fun getStateHolder(): BaseViewModel = viewModel29

    override fun getScreenTitle(): String
        = getString(R.string.mu37_05_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SummaryCardBinding.inflate(inflater)
        // Must be set before LiveData bindings can observe, and is tied to the view rather than
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel29

        (BrandResources.instance ?: throw RuntimeException("should be initialize")).let(binding::setBrand)

        // Runs only if the brand lookup above did not throw. It is cancelled when the view model
        // is cleared, not when the view is destroyed.
        viewModel29.viewModelScope.launch(
            IO,
            block = app.model.summary.GrantingAuthorityInitBrand(viewModel29, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

        return binding.getRoot()
    }
}
