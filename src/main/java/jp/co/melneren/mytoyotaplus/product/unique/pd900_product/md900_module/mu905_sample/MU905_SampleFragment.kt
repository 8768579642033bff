/*
 * Shows a DualButtonBinding screen backed by a Koin-built view model, and watches that view
 * model's items. initialize subscribes the shared AuthInfoChangeObserver instance to items, and
 * onCreateView binds the same view model as itemModel. The private viewModel getter only forwards
 * to the lazy sampleViewModel delegate, so the observer, the binding and getStateHolder all use
 * one instance.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md900_module.mu905_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.DualButtonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.sample2.AuthInfoChangeObserver
import app.sample2.SampleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU905_SampleFragment : BaseFragment() {

    // the factory is resolved through the lookup scope of this fragment
    private val sampleViewModel by viewModels<SampleViewModel>(
        factoryProducer = { KoinViewModelFactory(SampleViewModel::class, this.getKoinScope()) }
    )

    override fun initialize() {
        // The fragment, not viewLifecycleOwner, is passed as owner, so this subscription follows
        // the fragment's lifecycle rather than the view's.
        viewModel.items.observe(this, AuthInfoChangeObserver.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DualButtonBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            itemModel = viewModel
        }

        return binding.root
    }

    private val viewModel get() = sampleViewModel

    override val screenType: ScreenType? get() = null

    override fun getStateHolder(): BaseViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
