/*
 * Shows a sample screen whose layout is bound to a SampleViewModel held by this fragment. The
 * ViewModel is created lazily on first access, through a Koin factory tied to the fragment's
 * scope. The same instance feeds the data binding, the base class's state holder and an observer
 * of its unitEvent. The opt-in lets the file call Koin members marked as internal API.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu913_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.DiagnosisActionBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import sample.SampleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU913_SampleFragment : BaseFragment() {

    // Kept in this fragment's ViewModelStore and built by the fragment-scoped factory
    @get:JvmName("getSampleViewModel") val viewModel: SampleViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            SampleViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { KoinViewModelFactory(SampleViewModel::class, this.getKoinScope()) }
        )
    }

    override fun initialize() {
        // Observing with the fragment as owner, not viewLifecycleOwner, means LiveData removes
        // this observer only when the fragment itself is destroyed, not when its view is torn
        // down.
        viewModel.unitEvent.observe(this, ShowBitmapImageObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DiagnosisActionBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu913_sample_title)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }

    companion object {
        const val ZERO_VALUE : Int = 0
    }

}
