package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs

import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.TorsaRelBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import app.midaro.TorsaRelSafeReportViewModel
import app.torsarel.pastsafe.PastSafeReportEventObserver
import app.torsarel.pastsafe.PastSafeReportFragmentArgs
import app.torsarel.pastsafe.PastSafeReportObserver
import app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.AppLogger

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The past safe report screen (MU09_11). The fragment existed nowhere although its observers, view-model pieces, layout,
 * binding and arguments did; it is written after its twin, the past eco report screen MU09_21, with the names its
 * pieces call: [diagnosisViewModel] is this screen's own view model (the merged next-month observer types it so),
 * [safeReportViewModel] the safe report's view model shared through the activity (resolveStartMonth /
 * hasPastDataStorage / indexMonth).
 */
class MU09_11_TorsaRelPastSafeReportFragment: BaseFragment() {

    val diagnosisViewModel by viewModel<TorsaRelPastSafeReportViewModel>()
    /**
     * Shared through the activity, so its state is visible to other screens in the same activity.
     */
    private val safeReportViewModelLazy = activityViewModel<TorsaRelSafeReportViewModel>()
    val safeReportViewModel: TorsaRelSafeReportViewModel
        get() = safeReportViewModelLazy.value

    private val argsLazy = navArgs<PastSafeReportFragmentArgs>()

    /** 画面種別 */
    override var screenType = ScreenType.Screen_09_11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the brand once per fragment creation, on the main dispatcher in the view model's scope.
        diagnosisViewModel.viewModelScope.launch(Dispatchers.Main) {
            diagnosisViewModel.initBrand()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TorsaRelBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setUiState(diagnosisViewModel)
            it.setViewModel(BrandResources.instance ?: throw RuntimeException("should be initialize"))
            // Fetch only when no previous-month report is held yet; the nav-arg date is passed as both arguments.
            if (diagnosisViewModel.prevMonth.value == null) {
                diagnosisViewModel.onDateRangeSelected(this, argsLazy.value.date, argsLazy.value.date)
            }
        }.root
    }

    override fun initialize() {
        diagnosisViewModel.prevMonth.observe(this, PastSafeReportObserver(this, 0))
        safeReportViewModel.indexMonth.observe(this, PastSafeReportEventObserver(this, 0))
        diagnosisViewModel.nextMonth.observe(this, PastSafeNextMonthObserver(this))
        safeReportViewModel.loading.observe(this, PastSafeReportObserver(this, 1))
        safeReportViewModel.dialogEvent.observe(this, PastSafeReportEventObserver(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d("onDestroy")
        // indexMonth lives in the activity-scoped view model; clearing it stops a stale value from reaching the next observer.
        safeReportViewModel.indexMonth.value = null
    }

    override fun getStateHolder(): BaseViewModel
        = diagnosisViewModel

    companion object {
        /** The index the observers read (as MU09_21's DEFAULT_INDEX). */
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu09_11_title)
    }

    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        when(id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> diagnosisViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            "ERROR_GET_DIAGNOSIS_PAST_SAFE_API",
            "ERROR_DIAGNOSIS_PAST_SAFE_NOTHING" -> {}
            "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS" -> diagnosisViewModel.navigateEvent.value = ActionOnlyNavDirections(
                R.id.action_mu09_11_drive_diagnosis_past_safe_report_fragment_to_mu09_01_drive_diagnosis_start_up_fragment
            )
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, diagnosisViewModel.navigateEvent)
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A failing logout is only logged; finally still navigates to the pre-login screen and turns loading off.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(diagnosisViewModel.repository)
                        forceLogout(diagnosisViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, diagnosisViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
        // 常に解除
        diagnosisViewModel.loading.value = false
    }

}
