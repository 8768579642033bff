/*
 * Shows a second sample screen backed by a lazily created view model, resolved the same way from
 * the fragment's own store and Koin scope. The initialize hook subscribes SampleUriObserver, built
 * with this fragment, to the view model's pendingUri. The view model is also bound into the
 * inflated layout as itemViewModel and returned to BaseFragment as the state holder.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.common.md900_module.mu902_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.sample.args.VelveNiaViewModel
import app.ui.binding.Mu902SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU902_SampleFragment : BaseFragment() {
    companion object {
        /**
         * A compile-time tab index of zero on the companion, readable without an instance.
         */
        const val initialTab = 0
    }

    // The fragment itself owns the view model store; the factory is resolved from the fragment's scope
    private val viewModelLazy: Lazy<VelveNiaViewModel> = run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            VelveNiaViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                KoinViewModelFactory(VelveNiaViewModel::class, this.getKoinScope())
            }
        )
    }
    private val viewModel: VelveNiaViewModel get() = viewModelLazy.value

    override fun initialize() {
        // The fragment itself is the lifecycle owner here, so delivery follows the fragment's
        // lifecycle rather than its view's.
        viewModel.pendingUri.observe(this, SampleUriObserver(this))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // apply sets both binding variables before root is returned, so the layout has them when
        // first attached.
        val binding = Mu902SampleFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            itemViewModel = viewModel
        }
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu902_sample_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override val screenType: ScreenType? get() {
        return null
    }
}
