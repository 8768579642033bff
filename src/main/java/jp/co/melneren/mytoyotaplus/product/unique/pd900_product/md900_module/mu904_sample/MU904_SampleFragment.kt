/*
 * Shows a screen inflated from TwoButtonBinding and backed by a view model that Koin builds from
 * this fragment's scope. The view model comes from a lazy viewModels delegate and is passed to the
 * binding through setViewModel in onCreateView. getStateHolder returns that same instance, so the
 * base class and the layout read one shared state.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md900_module.mu904_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.TwoButtonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.sample.SampleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU904_SampleFragment : BaseFragment() {

    // the factory is resolved through the lookup scope of this fragment
    private val viewModel by viewModels<SampleViewModel>(
        factoryProducer = { KoinViewModelFactory(SampleViewModel::class, this.getKoinScope()) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TwoButtonBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MU904_SampleFragment.viewModel)
        }
        return binding.root
    }

    override val screenType: ScreenType? get() = null

    /**
     * The title is read from string resources on every call, so it follows the current
     * configuration.
     */
    override fun getScreenTitle() = getString(R.string.mu904_sample_title)

    override fun getStateHolder(): BaseViewModel = viewModel
}
