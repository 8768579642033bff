/*
 * Shows the car finder description screen, binding a Koin-provided view model and the shared
 * BrandResources instance into a PairActionBinding layout. Brand setup starts on the IO dispatcher
 * in onCreate without being awaited, so onCreateView throws if BrandResources.instance is still
 * null. The back key handler and every loadingState change both fire the same navigation action,
 * so this screen is left the same way whichever path triggers it. The view model is the state
 * holder, and its loadingState LiveData drives that navigation.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_01_GalneDexDescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import galnedex.GalneDexDescriptionViewModel
import app.ui.binding.PairActionBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU72_01_GalneDexDescriptionFragment() : BaseFragment() {

    /**
     * Koin resolves this lazily and scopes it to this fragment; every override below reads this
     * single instance.
     */
    val viewModel72: GalneDexDescriptionViewModel by viewModel()

    override var screenType = ScreenType.Screen_72_01

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel72
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PairActionBinding = DataBindingUtil
                .inflate(inflater, R.layout.mu72_01_car_finder_description_fragment, null, false)

        // Ties the binding's LiveData observation to the view lifecycle, so bound values stop
        // updating once this view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.bindButtonModel(viewModel72)
        binding.bindLifecycleOwner(BrandResources.instance ?: throw RuntimeException("should be initialize"))

        return binding.root
    }

    /**
     * Fragmentのタイトル
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu72_01_car_finder)
    }

    /**
     * 実画面かどうか
     */
    override fun isRealScreen(): Boolean {
        // Returns true, unlike the remote operation completion screen, which returns false.
        return true
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel72
    }

    /**
     * 戻るキー押下時の処理
     */
    override fun isUserProfileCompletion(): Boolean {
        // Navigates first and then returns true, using the same action id as the loadingState
        // observer in initialize, so both exits stay identical.
        AppLogger.d("handle back key")
        findNavController().navigate(R.id.action_mu72_01_car_finder_description_fragment_pop_including_mu72_02_car_position_fragment, null)
        return true
    }

    /**
     * 画面番号を取得する
     */

    /**
     * 初期化処理
     */
    override fun initialize() {
        // The button posts loadingState (SummaryBindingImpl); app/confirmation/FragmentEventObserver case 12 (moved):
        // the value is ignored. Every change performs this navigation.
        viewModel72.loadingState.observe(this) { value ->
                findNavController().navigate(R.id.action_mu72_01_car_finder_description_fragment_pop_including_mu72_02_car_position_fragment, null)
        }
    }
}
