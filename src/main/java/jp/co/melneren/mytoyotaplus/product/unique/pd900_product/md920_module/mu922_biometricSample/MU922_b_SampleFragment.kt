/*
 * Sample screen that sits behind biometric authentication: as a BiometricFragment it receives
 * onSuccessAuth, which fills a StatusViewModel and the title LiveData reached through
 * getViewModel(). The StatusViewModel is kept in this fragment's ViewModelStore and built by a
 * Koin factory on the fragment's scope. It is bound to a text item layout through its model
 * variable, so the flag and message written on success show up in that layout. The opt-in allows
 * the Koin members marked as internal API.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu922_biometricSample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseViewModel
import app.biometric.BiometricFragment
import app.ui.binding.TextItemBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import viewmodel.state.StatusViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU922_b_SampleFragment : BiometricFragment() {

    // Kept in this fragment's ViewModelStore and built by the fragment-scoped factory
    private val statusViewModel: StatusViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            StatusViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { KoinViewModelFactory(StatusViewModel::class, this.getKoinScope()) }
        )
    }

    override fun isRealScreen(): Boolean {
        return true
    }

    override fun getScreenTitle(): String {
        // The title stays empty until authentication succeeds; onSuccessAuth then writes it into
        // the activity's title (MainViewModel.titleLiveData, which the toolbar binding shows).
        return ""
    }

    override fun onSuccessAuth() {
        AppLogger.d("onSuccessAuth")
        // These assignments are LiveData setValue calls, so onSuccessAuth must run on the main
        // thread; any bound views that are active receive each new value at once.
        statusViewModel.flagLiveData.value = true
        getViewModel().titleLiveData.value = getString(R.string.mu922_b_sample_title)
        statusViewModel.messageLiveData.value = "success"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TextItemBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.model = statusViewModel
        }.root
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu901_toolbar
    }

    override fun getStateHolder(): BaseViewModel = statusViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragment throws SuperNotCalledException if an override of onCreate skips the super call.
        super.onCreate(savedInstanceState)
        AppLogger.d("onCreate called")
    }

    override val screenType: ScreenType? get() {
        return null
    }
}
