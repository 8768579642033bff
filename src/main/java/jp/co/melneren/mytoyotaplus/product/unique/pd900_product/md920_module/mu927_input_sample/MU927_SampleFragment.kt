package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu927_input_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.TextInputFormBinding2
import app.sample.input.SampleInputViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU927_SampleFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenTitle(): String = getString(R.string.mu927_sample_title)

    override val screenType: ScreenType? get() = null

    override val viewModel by viewModel<SampleInputViewModel>()

    override fun initialize() {
        // Each message value is handed, with this fragment, to the matching text input check.
        viewModel.s1Message.observe(this) { TextInputSample.checkTextInputS1(parentFragmentManager, this@MU927_SampleFragment, it) }
        viewModel.m1Message.observe(this) { TextInputSample.checkTextInputM1(parentFragmentManager, this@MU927_SampleFragment, it) }
        // Any m2Message value triggers the same navigation, and the value itself is not used.
        viewModel.m2Message.observe(this) { ScreenTransitionManager.gotoOBScreenTransitionSettingEdit() }
        // Button events reuse the S1 and M1 checks, so the button and message paths behave alike.
        viewModel.buttonSEvents.observe(this) { TextInputSample.checkTextInputS1(parentFragmentManager, this@MU927_SampleFragment, it) }
        viewModel.buttonMEvents.observe(this) { TextInputSample.checkTextInputM1(parentFragmentManager, this@MU927_SampleFragment, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TextInputFormBinding2.inflate(inflater)
        // Gives the layout's LiveData bindings a lifecycle so they refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }
}
