package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import androidx.navigation.ActionOnlyNavDirections
import app.brinolor.FooterTabViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.DiagnosisLayoutBinding as Mu0910TorsaRelSafeReportFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import ui.dispatchAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.midaro.TorsaRelSafeReportViewModel

class MU09_10_TorsaRelSafeReportFragment : BaseFragment() {
    private var binding: Mu0910TorsaRelSafeReportFragmentBinding by MD00_AutoClearedValue()
    override fun getScreenTitle(): String
        = getString(R.string.mu09_10_title)
    override fun getMenuResId(): Int?
        = R.menu.mu31_help_toolbar
    /** Public: the moved observer cases (SafeReportObserver) and app.midaro.ObserveSafeReportSuspend read it. */
    val reportViewModel by viewModel<TorsaRelSafeReportViewModel>()
    private val diagnosisViewModel by sharedViewModel<FooterTabViewModel>()
    override fun getStateHolder(): BaseViewModel
        = reportViewModel

    override fun isUserProfileCompletion(): Boolean
        {
            // Reading this property posts the go-to-top action (tab 0) on the footer tab's navigateEvent every
            // time, and it always returns true.
            postActionGlobalTop(0, diagnosisViewModel.navigateEvent)
            return true
        }

    override val screenType = ScreenType.Screen_09_10

    override fun initialize() {
        // The shared display month reloads the stored report (SafeReportObserver 0); the report's index
        // month opens the past report for that month (1); the insurance link's URI opens in a browser (2).
        // The navigate event is observed by BaseFragment.
        diagnosisViewModel.displayMonth.observe(this, SafeReportObserver(this, 0))
        reportViewModel.indexMonth.observe(this, SafeReportObserver(this, 1))
        reportViewModel.uriEvent.observe(this, SafeReportObserver(this, 2))
    }

    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        when (id) {
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, reportViewModel.navigateEvent)
            }
            "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS" -> {
                reportViewModel.navigateEvent.postValue(
                    ActionOnlyNavDirections(R.id.action_mu09_00_footer_tab_fragment_to_mu09_01_drive_diagnosis_start_up_fragment)
                )
            }
            "ERROR_GET_DIAGNOSIS_PAST_SAFE_API" -> {
                // Nothing to do besides closing the dialog
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Log out, then always return to the top screen
                lifecycleScope.launch(Dispatchers.IO) {
                    // If logout throws, forceLogout is skipped, but the finally block still
                    // sends the user to the top screen and clears the loading flag.
                    try {
                        // postValue is used because this coroutine runs on the IO dispatcher, not
                        // the main thread.
                        getViewModel().loading.postValue(true)
                        getViewModel().logout(reportViewModel.dataRepository)
                        forceLogout(reportViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, reportViewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                reportViewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_top_before_login))
            }
        }
        // The report's loading flag is cleared after every dialog id, including ids not matched
        // above.
        reportViewModel.loading.postValue(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return Mu0910TorsaRelSafeReportFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(reportViewModel)
            it.setStatusModel(diagnosisViewModel)
            // BrandResources must be set before this view is created, or inflation fails with a
            // RuntimeException.
            it.setStatusState(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.log("onDestroy")
        // Posting null resets the month index after this fragment is gone; postValue applies it
        // later on the main thread.
        reportViewModel.indexMonth.postValue(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bar_help -> {
                with(reportViewModel) {
                    // Help opens in the view model's scope on the IO dispatcher, so it is not
                    // cancelled with this fragment.
                    viewModelScope.launch(Dispatchers.IO) {
                        openHelp()
                    }
                }
                // Returning true marks the item as consumed once help is launched.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
