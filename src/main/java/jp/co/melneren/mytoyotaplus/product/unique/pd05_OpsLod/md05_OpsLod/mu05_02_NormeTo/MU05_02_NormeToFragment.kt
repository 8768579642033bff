package jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.RegisteredPhoneBindingImpl
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import normeto.NormeToViewModel
import normeto.init
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * オペレータ通話画面 (MU05_02), opened from the car-info page's call-the-operator and owners' desk rows
 * (app.home.filter.NormeToNavAction, whose title argument is the screen's title): the member's registered phone numbers
 * and the call button, which hands the operator's number of the car's contract to the dialer. Written from its view model
 * ([NormeToViewModel], its init and brand pieces), its layout's binding (RegisteredPhoneBindingImpl) and the observers
 * the merged observer classes held for it ([NormeToObserver]).
 */
class MU05_02_NormeToFragment : BaseFragment() {

    @get:JvmName("getNormeToViewModel")
    val viewModel: NormeToViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType get() = ScreenType.Screen_05_02

    override fun getScreenTitle(): String? = arguments?.getString("title")

    /**
     * The observers (the support page in the browser, the analytics events, the number to the dialer), then the brand
     * and the screen's load: the selected car's call type, the member's information and the operator's number.
     */
    override fun initialize() {
        viewModel.openUrlEvent.observe(this, NormeToObserver(this, 0))
        viewModel.analyticsEvent4.observe(this, NormeToObserver(this, 1))
        viewModel.showMessageEvent.observe(this, NormeToObserver(this, 2))
        viewModel.initBrand()
        val context = requireContext().applicationContext
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.init(context) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RegisteredPhoneBindingImpl>(
            inflater, R.layout.mu05_02_operator_call_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    companion object {
        /** Read by the screen's observers (none of them uses the value). */
        const val DEFAULT_FLAG = 0
    }
}
