/*
 * Sample screen that binds a single-button layout to a DataRepositoryViewModel owned by this
 * fragment and created lazily by a Koin factory on the fragment's scope. Besides the title, it
 * tells the base class it is not a real screen, supplies the mu901_toolbar menu and returns that
 * same ViewModel as its state holder. The opt-in allows the Koin members marked as internal API.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu922_biometricSample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.TorsaRelSingleButtonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import viewmodel.state.DataRepositoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU922_a_SampleFragment : BaseFragment() {

    // Kept in this fragment's ViewModelStore and built by the fragment-scoped factory
    private val viewModel: DataRepositoryViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            DataRepositoryViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { KoinViewModelFactory(DataRepositoryViewModel::class, this.getKoinScope()) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This layout takes the ViewModel as itemModel; with the lifecycle owner set, its LiveData
        // bindings follow the fragment's view lifecycle.
        return TorsaRelSingleButtonBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.itemModel = viewModel
        }.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu922_a_sample_title)
    }

    /**
     * Returns false, unlike MU922_b_SampleFragment in this package, which returns true; how the
     * flag is acted on is up to the base class.
     */
    override fun isRealScreen(): Boolean {
        return false
    }

    override fun getMenuResId(): Int? {
        // This is the same menu resource MU922_b_SampleFragment returns, so both screens show the
        // same toolbar entries.
        return R.menu.mu901_toolbar
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }

}
