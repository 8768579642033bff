/*
 * Shows a sample screen whose binding receives the Koin-provided view model as its action model,
 * with the view lifecycle as binding owner. Dialog button callbacks from the base fragment are
 * only written to the debug log with the dialog's tag. The same view model serves as the base
 * fragment's state holder.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu911_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu911SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import landing.state.LandingStateViewModel
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU911_SampleFragment : BaseFragment() {
    private val viewModel: LandingStateViewModel by viewModel()

    /**
     * The tag tells which dialog's negative button was pressed. It is logged, and nothing else
     * reacts.
     */
    override fun onNegativeClick(tag: String) {
        AppLogger.d("dialog negative : $tag")
    }

    override fun onPositiveClick(tag: String) {
        AppLogger.d("dialog positive : $tag")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // With a null parent and attach set to false, the root is returned detached so the
        // fragment machinery can attach it.
        val binding = DataBindingUtil.inflate<Mu911SampleFragmentBinding>(inflater, R.layout.mu911_sample_fragment, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            actionModel = viewModel
        }
        return binding.root
    }

    override fun getScreenTitle() = getString(R.string.mu911_sample_title)

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }
}
