/*
 * Shows a sample screen whose layout binds to a UnitViewModel kept in this fragment's
 * ViewModelStore and created through a Koin factory using the fragment's scope. The ViewModel is
 * first built when onCreateView or getStateHolder reads it, and both hand out the same instance.
 * The opt-in covers the Koin calls marked as internal API.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu921_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu921SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import unit.UnitViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU921_SampleFragment : BaseFragment() {

    // Kept in this fragment's ViewModelStore and built by the fragment-scoped factory
    private val viewModel: UnitViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            UnitViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { KoinViewModelFactory(UnitViewModel::class, this.getKoinScope()) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu921SampleFragmentBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu921_sample_title)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }
}
