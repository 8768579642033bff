package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_04_GalneDexRequestCompletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import galnedex.requestcompletion.GalneDexRequestCompletionArgs
import galnedex.requestcompletion.GalneDexRequestCompletionViewModel
import app.ui.binding.MU72_04_CarFinderRequestCompletionFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.BrandResources
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU72_04_GalneDexRequestCompletionFragment : BaseFragment() {

    private val viewModel by viewModel<GalneDexRequestCompletionViewModel>()

    val args by navArgs<GalneDexRequestCompletionArgs>()

    override fun isRealScreen(): Boolean = false

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType
        get() = ScreenType.Screen_72_04

    override fun isUserProfileCompletion(): Boolean {
        return true
    }

    override fun initialize() {
        initializeObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the view model's initial work on the IO dispatcher
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs on every onCreate, including recreation, and is not awaited, so the view can be
            // created before it finishes.
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val dataBinding = MU72_04_CarFinderRequestCompletionFragmentBinding.inflate(inflater)
        dataBinding.run {
            lifecycleOwner = viewLifecycleOwner
            buttonItem = viewModel
            // Throws when BrandResources.instance is null, so it must be set before this view is created;
            // there is no fallback value.
            buttonState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        return dataBinding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu72_01_car_finder)

    /**
     * Observes the view model's events with this fragment as lifecycle owner.
     */
    private fun initializeObserver() {
        // brandState is the event the completion button posts (MU72_04_CarFinderRequestCompletionFragmentBindingImpl). Using the fragment
        // rather than viewLifecycleOwner keeps the observer until the fragment is destroyed.
        viewModel.brandState.observe(this, GalneDexCompletionButtonObserver(this))
    }
}
