/*
 * Shows the navigation control guide screen as a BaseFragment whose Koin-provided
 * NavigationControlGuideViewModel is the base class's state holder and the layout's detailModel,
 * with the BrandResources singleton as its colorStyle. The view model's openUrlEvent goes to
 * NavigationControlGuideUrlObserver, which gets the fragment and can reach the view model again
 * through getGuideViewModel. Each onCreateView inflates a new binding and starts displayInit and
 * initBrand in the background. BrandResources must be set before the view is created, or creation
 * fails.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu01_20_NavigationControlGuideFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import app.navigation.guide.NavigationControlGuideViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU01_20_NavigationControlGuideFragment : BaseFragment() {

    private val viewModel by viewModel<NavigationControlGuideViewModel>()
    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle(): String = getString(R.string.mu01_20_title)

    override val screenType: ScreenType get() {
        return ScreenType.Screen_01_20
    }

    override fun isUserProfileCompletion(): Boolean = true
    override fun isRealScreen(): Boolean {
        return false
    }

    override fun initialize() {
        // The fragment itself, not its view lifecycle, is the owner here, so this observer stays
        // active across view re-creation.
        viewModel.openUrlEvent.observe(this, NavigationControlGuideUrlObserver(this))
    }

    /** The screen's view model, for its link observer (NavigationControlGuideUrlObserver). */
    fun getGuideViewModel(): NavigationControlGuideViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = Mu01_20_NavigationControlGuideFragmentBinding.inflate(inflater, null, false).apply {
            // Binding to the view lifecycle stops LiveData updates to views that have been
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            detailModel = viewModel
            colorStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // Both jobs run on the same coroutine dispatcher
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.displayInit()
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.initBrand()
            }

        }
        return binding.root
    }

}
