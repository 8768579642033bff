/*
 * Builds the screen for type 37_04. The Koin-supplied view model is the state holder the base
 * fragment reads, and the binding is wired to it and to the shared BrandResources instance. The
 * brand initialization block then starts on that view model's scope, and the binding root is
 * returned as the view.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu37_04_ReceivingElmeVio

import app.elmevio.ElmeVioViewModel
import app.elmevio.InitBrandContinuation
import app.base2.BaseFragment
import app.base2.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.di.BrandResources
import app.ui.binding.Mu3704ReceivingAuthorityGuideFragmentBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU37_04_ReceivingElmeVioFragment : BaseFragment() {
    override val screenType: ScreenType = ScreenType.Screen_37_04

    /**
     * Koin resolves this lazily and keys it to this fragment's view model store, so one instance
     * survives configuration changes.
     */
    val viewModel28 by viewModel<ElmeVioViewModel>()

    override fun getStateHolder(): BaseViewModel = viewModel28

    override fun getScreenTitle(): String
        = getString(R.string.mu37_04_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu3704ReceivingAuthorityGuideFragmentBinding.inflate(inflater)
        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even if the fragment is kept.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.bindGridModel(viewModel28)

        (BrandResources.instance
            ?: throw RuntimeException("should be initialize"))
            .let(binding::bindLifecycleOwner)

        // Reached only when BrandResources.instance is non-null. Work on viewModelScope outlives
        // the view, and each new view launches the block again.
        viewModel28.viewModelScope.launch(
            Dispatchers.IO,
            block = InitBrandContinuation(viewModel28, null) as suspend CoroutineScope.() -> Unit
        )

        return binding.getRoot()
    }
}
