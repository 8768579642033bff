/*
 * Shows the remote-service reservation-completion screen by binding the Koin-provided view model
 * and the shared brand resources into the generated layout binding, whose root becomes the
 * fragment's view. onCreate starts initBrand off the main thread. initialize registers an observer
 * for the view model's boolean event. onCreateView requests an app store review each time the view
 * is built.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_13_BraviBexCompletionReserved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu7513RemoteAirConditionerCompletionReservedFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import brivimex.BraviBexCompletionArgs
import brivimex.BraviBexCompletionViewModel

class MU75_13_BraviBexCompletionReservedFragment: BaseFragment() {
    val viewModel: BraviBexCompletionViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel {return viewModel}
    override val screenType: ScreenType get() {return ScreenType.Screen_75_13}
    override fun getScreenTitle(): String {return requireContext().getString(R.string.md75_remote_air_conditioner_title)}
    override fun isRealScreen(): Boolean {return false}
    override fun isUserProfileCompletion() = true

    @Suppress("UNUSED_PARAMETER")
    val navArgs: BraviBexCompletionArgs by navArgs()

    override fun initialize() {
        // The observer is tied to the fragment itself rather than its view, so it stays registered
        // across view recreation until the fragment is destroyed.
        viewModel.booleanEvent.observe(this, CompletionReservedObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            // Running inside viewModelScope on the IO dispatcher keeps this work off the main
            // thread and cancels it when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                initBrand()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Mu7513RemoteAirConditionerCompletionReservedFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.itemModel = viewModel
            // Creating the view fails with a RuntimeException if BrandResources.instance is still
            // null at this point.
            it.stateModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        // AppStore Review
        requestAppStoreReview()

        return binding.root
    }
}
