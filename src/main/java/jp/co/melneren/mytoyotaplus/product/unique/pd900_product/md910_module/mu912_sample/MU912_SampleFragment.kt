/*
 * Shows a sample screen backed by a Koin-provided view model. initialize() attaches an
 * ExpandPushNotificationObserver built around this fragment to the view model's pending value.
 * onCreateView inflates the layout and hands the same view model to the binding through
 * bindViewModel. The fragment itself, not viewLifecycleOwner, owns that subscription.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu912_sample

import app.action2.ActionViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu912SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU912_SampleFragment: BaseFragment() {

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    private val viewModel: ActionViewModel by viewModel()

    override fun initialize() {
        viewModel.pendingValue.observe(this, ExpandPushNotificationObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<Mu912SampleFragmentBinding>(inflater, R.layout.mu912_sample_fragment, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // This runs inside apply after lifecycleOwner is set, so the binding already has a
            // lifecycle when the view model is bound to it.
            bindViewModel(viewModel)
        }
        return binding.root
    }

    override fun getScreenTitle() = getString(R.string.mu912_sample_title)

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }
}
