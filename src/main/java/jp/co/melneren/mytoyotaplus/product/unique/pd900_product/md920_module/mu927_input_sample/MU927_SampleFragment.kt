/*
 * Runs a text input sample screen. A text input form is bound to a SampleInputViewModel, and
 * sample observers that are handed this fragment watch the view model's message and button event
 * streams. The view model's getter has a fixed JVM name.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu927_input_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.picker.SampleInputErrorObserver
import app.ui.binding.TextInputFormBinding2
import app.sample.input.SampleInputViewModel
import app.sample.input.SampleMEventObserver
import app.sample.input.SampleSEventObserver
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU927_SampleFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenTitle(): String = getString(R.string.mu927_sample_title)

    override val screenType: ScreenType? get() = null

    /**
     * Public and scoped to this fragment by Koin, so code that holds the fragment reads the same
     * instance the form is bound to.
     */
    @get:JvmName("getViewModel113") val viewModel by viewModel<SampleInputViewModel>()

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun initialize() {
        // Each error message marks its field as entered and refreshes its button's state.
        viewModel.s1Message.observe(this, SampleSEventObserver(this, 0))
        // The S and M observer classes take 0 for message streams and 1 for the button streams
        // below, so each class serves both roles.
        viewModel.m1Message.observe(this, SampleMEventObserver(this, 0))
        // The second M message is handled by a separate error observer, which takes no index.
        viewModel.m2Message.observe(this, SampleInputErrorObserver(this))
        // Button events hide the keyboard and end loading.
        viewModel.buttonSEvents.observe(this, SampleSEventObserver(this, 1))
        viewModel.buttonMEvents.observe(this, SampleMEventObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TextInputFormBinding2.inflate(inflater)
        // Binding to the view's lifecycle stops updates once the view is destroyed, even if the
        // fragment is still alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
