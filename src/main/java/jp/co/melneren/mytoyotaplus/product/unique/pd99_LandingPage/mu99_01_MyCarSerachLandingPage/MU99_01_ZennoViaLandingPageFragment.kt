/*
 * Shows a landing page whose layout is bound to two view models, both built by Koin factories in
 * this fragment's Koin scope. On view creation it inflates the data-binding layout, clears the
 * contract-site transition flag, initializes the brand and starts the initial search display. It
 * then copies the navigation arguments into the car-search view model's state. Each pair the
 * car-search view model emits is routed to either a generic apply or a service-specific apply.
 * Back presses are always consumed, and the next screen is chosen asynchronously.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_MyCarSerachLandingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.ui.binding.SearchLandingPageBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landing.MD99_LandingPageBaseFragment
import app.landing.LandingPageViewModel
import logging.AppLogger
import zennovia.ZennoViaLandingPageArgs
import zennovia.ZennoViaViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * マイカーサーチLPのトップ画面を表示
 */
class MU99_01_ZennoViaLandingPageFragment : MD99_LandingPageBaseFragment() {

    /**
     * マイカーサーチ用の[ViewModel]
     */
    val carSearchViewModel: ZennoViaViewModel by viewModels(
        factoryProducer = {
            KoinViewModelFactory(ZennoViaViewModel::class, this.getKoinScope())
        }
    )

    /**
     * ランディングページ用の[ViewModel]
     */
    private val landingViewModel: LandingPageViewModel by viewModels(
        factoryProducer = {
            KoinViewModelFactory(LandingPageViewModel::class, this.getKoinScope())
        }
    )

    override val screenType = ScreenType.Screen_99_13

    /**
     * 画面引数
     */
    private val uiStateLazy = NavArgsLazy(ZennoViaLandingPageArgs::class) {
        // Arguments are read lazily on the first access to value, so reading them before the
        // fragment has arguments throws here.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun initialize() {
        super.initialize()
        // The observer is tied to the fragment's lifecycle, not the view's, so it is registered
        // once per initialize call.
        carSearchViewModel.pairEvent.observe(this) { handleApplyEvent(it) }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu99_01_aircon_title)
    }

    /**
     * 戻る操作時の処理
     */
    override fun isUserProfileCompletion(): Boolean {
        // The decision runs in a coroutine after this method has already returned.
        landingViewModel.viewModelScope.launch(Dispatchers.Main) {
            // If the local store is null, this counts as an unset flag and goes to the else
            // branch.
            if (landingViewModel.getLocalStore()
                    ?.isFlagSet() == true
            ) {
                landingViewModel.deleteContractSiteTransitionFlag()
                landingViewModel.openLandingPage(LandingPageType.SEARCH)
            } else {
                // アプリ初期設定を開く
                landingViewModel.analyticsEvent.value = null
            }
        }
        // Returning true consumes the back press whichever branch the coroutine later takes.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<SearchLandingPageBinding>(
            inflater,
            R.layout.mu99_01_search_landing_page_fragment,
            null,
            false
        )
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindSummaryModel(landingViewModel)
        binding.bindDetailModel(carSearchViewModel)
        // View creation fails if BrandResources has not been initialized first.
        binding.bindLifecycleOwner(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        // The flag is cleared on every view creation, including recreation after the view is
        // destroyed.
        landingViewModel.deleteContractSiteTransitionFlag()

        with(landingViewModel) {
            initBrand()
            viewModelScope.launch(Dispatchers.Main) { displayInitSearch() }
        }

        // The first read of uiStateLazy resolves the navigation arguments here.
        carSearchViewModel.serviceNameState.value = uiStateLazy.value.serviceName
        carSearchViewModel.relationIdState.value = uiStateLazy.value.relationId

        return binding.root
    }

    /**
     * [ZennoViaViewModel.pairEvent]の発行イベント処理
     */
    private fun handleApplyEvent(args: Pair<String?, String?>) {
        AppLogger.d("onClickApplyEvent event : serviceName=${args.first} relationId=${args.second} ")
        // For example, ("A", "") falls back to onClickApply, while ("A", "B") calls
        // applyService("A", "B").
        if (args.first.isNullOrEmpty() || args.second.isNullOrEmpty()) {
            landingViewModel.onClickApply()
        } else {
            // Both values are known to be non-null here because of the emptiness check above.
            landingViewModel.applyService(args.first!!, args.second!!)
        }
    }
}
