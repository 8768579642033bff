/*
 * Shows a screen inflated from ButtonsBinding and backed by a view model that Koin builds from
 * this fragment's scope. The viewModels delegate creates the view model lazily on first access,
 * such as the binding assignment in onCreateView. Both the binding and getStateHolder hand out
 * that one instance, so the layout and the base class share its state.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md900_module.mu903_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.ButtonsBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import repo.RepoViewModelH as SampleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU903_SampleFragment : BaseFragment() {

    // the factory is resolved through the lookup scope of this fragment
    private val viewModel by viewModels<SampleViewModel>(
        factoryProducer = { KoinViewModelFactory(SampleViewModel::class, this.getKoinScope()) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonsBinding.inflate(inflater).apply {
            // The view lifecycle owner lets bound observable data stop updating once the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MU903_SampleFragment.viewModel
        }
        return binding.root
    }

    override val screenType: ScreenType? get() = null

    override fun getScreenTitle() = getString(R.string.mu903_sample_title)

    override fun getStateHolder(): BaseViewModel = viewModel
}
