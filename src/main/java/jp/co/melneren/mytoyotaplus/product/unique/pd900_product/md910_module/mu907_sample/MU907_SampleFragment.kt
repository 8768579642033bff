/*
 * Shows a screen bound to a view model from Koin, and that model also serves as the base
 * fragment's state holder. The layout's item variable points at the same model. The back-key hook
 * logs, clears the model's analyticsEvent and returns true, which marks the key as handled by the
 * app.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu907_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import repo.RepoViewModelM
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.MU907SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU907_SampleFragment :
    BaseFragment() {

    /**
     * The viewModel delegate resolves lazily, so getStateHolder and the binding get the same
     * instance.
     */
    private val viewModel: RepoViewModelM by viewModel()

    override val screenType: ScreenType? get() {
        return null
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu907_sample_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            MU907SampleFragmentBinding.inflate(inflater)
            .apply {
                setLifecycleOwner(viewLifecycleOwner)
                item = viewModel
            }

        return binding.root
    }

    override fun isUserProfileCompletion(): Boolean {
        AppLogger.d("handle back key")
        // postValue sets the value on the main thread later, so observers see null only after this
        // method returns.
        viewModel.analyticsEvent.postValue(null)
        // application handle back key event
        return true
    }

}
