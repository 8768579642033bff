/*
 * A car registration guide screen that keeps its state in a Koin-injected view model and reacts to
 * dialog results, LiveData changes and resume events. initialize observes sessionUrl, which
 * toggles urlAvailable and forwards a non-null URL to customTabsEvent, and observes
 * transitionType, which sends the user to the pre-login top. On each resume, onResume refreshes
 * the brand messaging. It also runs returnFromCustomTabsCoroutine at most once when the launch
 * intent carries a data URI or customTabFlag is set. onCreateView needs BrandResources.instance to
 * be set before the binding is built.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dispatchAction
import app.ui.binding.CarRegistrationGuideBinding
import app.carregistration.guide.returnFromCustomTabsCoroutine

class MU37_02_CarRegistrationGuideFragment : BaseFragment() {

    private val viewModel: MU37_02_CarRegistrationGuideViewModel by viewModel()

    override fun onDialogNegative(tag: String) {
        // 特になし
    }

    override fun onDialogPositive(tag: String) {
        AppLogger.log("MU37_02 onDialogPositive")
        super.onDialogPositive(tag)
        // Dialog results are routed by tag string, and only the tags listed here have specific
        // handling.
        when (tag) {
            // 再ログインエラー時
            "RE_LOGIN_ERROR" -> {
                viewModel.navigateToTopBeforeLogin()
            }
            // 強制ログアウト
            "FORCE_LOGOUT" -> {
                // The view model's forceLogout runs first and the fragment's forceLogout second,
                // and both use the same repository.
                lifecycleScope.launch(Dispatchers.Main){
                    try {
                        viewModel.loading.value = true
                        viewModel.forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.logError(e, "logout internal error")
                    } finally {
                        // Because this is a finally block, navigation and clearing the loading
                        // flag happen whether the logout calls succeed or throw, so the spinner
                        // never stays on after a failure.
                        viewModel.also {
                            // トップ画面へ画面遷移
                            viewModel.navigateToTopBeforeLogin()
                            viewModel.loading.value = false
                        }
                    }
                }
            }
            "INTERNAL_ERROR" -> {
                // The transitionType observer in initialize only acts on
                // NavigateMMD99_51MainNavHis, so it takes no action for BackFragment.
                viewModel.transitionType.value = MU37_02_CarRegistrationGuideViewModel.TransitionType.BackFragment
            }
            "AuthUserError" -> {
                // トップ画面へ画面遷移
                dispatchAction(
                    R.id.action_mu37_02_car_registration_guide_fragment_to_md00_top_nav,
                    viewModel.navigateEvent
                )
            }

            "MU00_08_CONFIRM_NOT_COVERED" -> Unit
            else -> {
                // Any tag without a branch of its own clears the pending analytics event.
                viewModel.analyticsEvent.value = null

            }
        }

    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        viewModel.apply {
            // initBrand runs in viewModelScope on every onCreate, including recreation, and the
            // job is tied to the view model's lifetime rather than the fragment's.
            viewModelScope.launch(Dispatchers.Main) {
                initBrand()
            }
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu37_02_title)
    }

    override val screenType: ScreenType get() {
        return ScreenType.Screen_37_02
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun initialize() {
        viewModel.sessionUrl.observe(this) {
            if (it == null) {
                viewModel.urlAvailable.value = false
            } else {
                viewModel.urlAvailable.value = true
                // The lambda parameter shadows the field, so customTabsEvent is set on whatever
                // getViewModel() returns.
                getViewModel().let { viewModel ->
                    viewModel.customTabsEvent.value = it
                }
            }
        }

        viewModel.transitionType.observe(this) {
            // 画面遷移要求があれば遷移する
            when (it) {
                MU37_02_CarRegistrationGuideViewModel.TransitionType.NavigateMMD99_51MainNavHis -> {
                    AppLogger.log("onResume navigateToTopBeforeLogin")
                    viewModel.navigateToTopBeforeLogin()
                }

                else -> {
                    // no action
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            viewModelScope.launch(Dispatchers.Main) {
                setMessageByBrand(this@MU37_02_CarRegistrationGuideFragment)
            }
        }
        // 起動インテントにデータがあれば、Custom Tabsからの復帰処理を行う
        val uri = requireActivity().intent?.data
        if (uri != null){
            viewModel.apply {
                viewModelScope.launch(Dispatchers.Main) {
                    returnFromCustomTabsCoroutine()
                }
            }
            // Clearing the intent stops the same URI from triggering the return handling again on
            // a later resume.
            requireActivity().intent = null
            // Resetting the flag here keeps the block below from launching a second
            // returnFromCustomTabsCoroutine in the same resume.
            viewModel.customTabFlag.value = false
        }
        // This path covers a return from Custom Tabs that brings no data URI, and the flag is
        // cleared before launching so the handling runs only once.
        if (viewModel.customTabFlag.value == true){
            viewModel.customTabFlag.value = false
            viewModel.apply {
                viewModelScope.launch(Dispatchers.Main) {
                    returnFromCustomTabsCoroutine()
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CarRegistrationGuideBinding.inflate(inflater).also {
            // Bound data follows the view lifecycle, so updates stop when the view is destroyed,
            // even if the fragment lives on.
            it.setLifecycleOwner(viewLifecycleOwner)
            it.bindGuideViewModel(viewModel)
            // View creation fails with a RuntimeException if the brand singleton has not been
            // initialized yet.
            val singletonBrand = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // ブランド情報をバインド
            it.bindLifecycleOwner(singletonBrand)
        }

        return binding.root
    }

}
