/*
 * Hosts the TorsaRel footer screen: a tab pager of the safe-report and eco-report child fragments,
 * backed by a FooterTabViewModel shared across the activity through Koin. onCreateView inflates
 * the binding, builds fresh child fragments and the pager adapter, and binds the view model and
 * adapter to the layout. onViewCreated then launches the target-month setup, telling it whether
 * this is the first creation. initialize registers an observer that moves the pager when the
 * selected item changes. onDialogPositive turns dialog keys into navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.brinolor.FooterTabFragmentArgs
import app.brinolor.FooterTabViewModel
import app.brinolor.initTargetMonthCoroutine
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0900FooterTabFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.MU09_20_TorsaRelEcoReportFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.footer.month.TabPagerAdapter

class MU09_00_FooterTabFragment : BaseFragment() {

    /**
     * Activity-scoped, so its state outlives this fragment's view and is shared with other
     * fragments that request it.
     */
    private val viewModel by sharedViewModel<FooterTabViewModel>()
    private val navArgs: FooterTabFragmentArgs by navArgs()
    /** Public: TorsaRelFooterObserver (the moved pager case) reads it. */
    var binding by MD00_AutoClearedValue<Mu0900FooterTabFragmentBinding>()
    /**
     * Assigned only in onCreateView, and replaced on every view creation.
     */
    private lateinit var adapter: TabPagerAdapter
    /**
     * Set to true only on a fresh create, and consumed and cleared by onViewCreated. As a result,
     * later view recreations report no reset.
     */
    private var firstLoad = false
    private var fragmentSafeReportFragment by MD00_AutoClearedValue<MU09_10_TorsaRelSafeReportFragment>()
    private var fragmentEcoReportFragment by MD00_AutoClearedValue<MU09_20_TorsaRelEcoReportFragment>()

    override val screenType: ScreenType? get() = null

    override fun isUserProfileCompletion(): Boolean {
        // Reading the adapter throws if onCreateView has not run yet
        adapter
        return (this as Fragment) is MU01_14_WelveZoFragment
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh creation rather than a restore, so only then is loading3
        // reset and firstLoad raised.
        if (savedInstanceState == null) {
            viewModel.loading3.value = false
            firstLoad = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = Mu0900FooterTabFragmentBinding.inflate(inflater)
        AppLogger.logger.log("onCreateView")
        binding = bind

        bind.lifecycleOwner = viewLifecycleOwner
        bind.setTabs(viewModel)
        // Inflation stops with an exception if BrandResources has no instance yet.
        bind.itemState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // New child fragments are created on every view creation. Their list order must match
        // TorsaRelScreen positions.
        fragmentSafeReportFragment = MU09_10_TorsaRelSafeReportFragment()
        fragmentEcoReportFragment = MU09_20_TorsaRelEcoReportFragment()

        // Pages use the child fragment manager and the view lifecycle, so they are tied to this
        // view rather than to the fragment.
        adapter = TabPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            listOf(
                fragmentSafeReportFragment,
                fragmentEcoReportFragment
            ),
            1
        )
        bind.setViewModel(adapter)
        viewModel.initBrand()
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logger.log("onViewCreated")
        // Must read firstLoad before it is cleared on the next line.
        // The view model's initTargetMonth(isReset, currentMonth) launcher is lost; its body is the top-level
        // initTargetMonthCoroutine(isReset, model, currentMonth), called with this call's two values in order.
        val isReset = firstLoad
        // Launched in the view model's scope, so the work keeps running if this view is destroyed
        // first. isReset is captured as a local value because firstLoad changes on the next line.
        viewModel.viewModelScope.launch { initTargetMonthCoroutine(isReset, viewModel, navArgs.fromStart) }
        firstLoad = false
    }

    override fun initialize() {

        // The selected tab (tab number, smooth scroll) moves the pager: TorsaRelFooterObserver.
        viewModel.currentItem.observe(this, TorsaRelFooterObserver(this))
    }

    override fun onDialogPositive(keyState: String) {
        super.onDialogPositive(keyState)
        when (keyState) {
            "DIALOG_ID_CAR_CHANGED", "ERROR_GET_DIAGNOSIS_API" -> {
                // Car-changed and diagnosis-fetch errors return to the global top through the
                // shared navigateEvent.
                postActionGlobalTop(0, viewModel.navigateEvent)
            }

            "ERROR_SAFE_DIAGNOSIS_API", "ERROR_GET_OPTION_DIAGNOSIS_API", "UNAVAILABLE_DIAGNOSIS" -> {
                // These three diagnosis errors send the user to the drive diagnosis start-up
                // screen.
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu09_00_footer_tab_fragment_to_mu09_01_drive_diagnosis_start_up_fragment)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {

                // Main dispatcher, because the LiveData values here are set with value, which must
                // happen on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)

                    } catch (e: Throwable) {
                        // Failures are only logged. The finally block still leaves the screen.
                        AppLogger.logger.error(e, "logout internal error")
                    } finally {
                        // Runs on success or failure: go to the pre-login top, then clear the
                        // loading flag set above.
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Unlike forced logout, this goes straight to the pre-login top with no logout
                // calls.
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }
        }
    }
}
