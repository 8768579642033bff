/*
 * Shows a past eco driving report screen. It binds a fragment-scoped PastEcoReportViewModel and an
 * activity-shared EcoReportViewModel to a data-bound layout, and loads the previous month's report
 * from the date in the navigation arguments. It then observes LiveData from both view models
 * through callback objects. Dialog confirmations become navigation events or a forced logout, and
 * onDestroy clears the shared month index.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport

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
import app.ui.binding.Mu0921DriveDiagnosisPastEcoReportFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import app.selbevik.EcoReportViewModel
import app.drive.ecoreport.EcoReportCallback
import app.drive.ecoreport.PastEcoReportViewModel
import app.drive.ecoreport.ReportActionCallback
import app.torsarel.pastsafe.PastSafeReportFragmentArgs

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.AppLogger

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU09_21_TorsaRelPastEcoReportFragment: BaseFragment() {

    /**
     * Scoped to this fragment by Koin; it is the binding's driveState and the screen's state
     * holder, and it keeps prevMonth and nextMonth.
     */
    val ecoReportViewModel by viewModel<PastEcoReportViewModel>()
    /**
     * Activity-scoped, so its LiveData outlives this fragment and is seen by other screens in the
     * same activity.
     */
    private val diagnosisViewModelLazy = activityViewModel<EcoReportViewModel>()
    val diagnosisViewModel: EcoReportViewModel
        get() = diagnosisViewModelLazy.value

    /**
     * Reading value parses the fragment arguments lazily; navArgs throws IllegalStateException if
     * the fragment has no arguments.
     */
    private val sessionViewModelLazy = navArgs<PastSafeReportFragmentArgs>()

    /** 画面種別 */
    override var screenType = ScreenType.Screen_09_21

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the view model's own scope, so the brand setup is tied to the view model's
        // lifetime rather than the fragment's.
        ecoReportViewModel.viewModelScope.launch(Dispatchers.Main) {
            ecoReportViewModel.initBrand()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Mu0921DriveDiagnosisPastEcoReportFragmentBinding.inflate(inflater).also {
            // 1.LifecycleOwnerの設定
            it.lifecycleOwner = viewLifecycleOwner
            // 2.ViewModelの設定
            it.driveState = ecoReportViewModel
            // 4.Brand設定
            it.vehicleInfo = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // The report is fetched only while prevMonth is still null, so a recreated view reuses
            // the report already held by the view model. The same navigation date is passed as
            // both arguments.
            if(ecoReportViewModel.prevMonth.value == null) {
                ecoReportViewModel.loadPrevMonthReport(
                    this,
                    sessionViewModelLazy.value.date,
                    sessionViewModelLazy.value.date)
            }
        }.root
    }

    override fun initialize() {
        // Observers are bound to the fragment itself, not viewLifecycleOwner, so they stay
        // registered until the fragment is destroyed rather than when its view is.
        ecoReportViewModel.prevMonth.observe(this, EcoReportCallback(this, 0))
        diagnosisViewModelLazy.value.indexMonth.observe(this, ReportActionCallback(this, 0))
        ecoReportViewModel.nextMonth.observe(this, NextMonthObserver(this))
        diagnosisViewModelLazy.value.loading.observe(this, EcoReportCallback(this, 1))
        diagnosisViewModelLazy.value.dialogEvent.observe(this, ReportActionCallback(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d("onDestroy")
        // Clears the activity-shared index so a screen observing it later does not receive the
        // value left by this one.
        diagnosisViewModelLazy.value.indexMonth.value = null
    }


    override fun getStateHolder(): BaseViewModel
        = ecoReportViewModel

    companion object {
        /** The index the observers read (as MU08_03's DEFAULT_INDEX). */
        const val DEFAULT_INDEX = 0
    }


    /**
     * @return 画面種別
     */

    override fun getScreenTitle(): String {
        return getString(R.string.mu09_21_title)
    }

    /**
     * The two eco error ids need no handling beyond the base class. After any id, loading is
     * cleared.
     */
    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        when(id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> ecoReportViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            "ERROR_GET_DIAGNOSIS_PAST_ECO_API",
            "ERROR_DIAGNOSIS_PAST_ECO_NOTHING" -> {}
            "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS" -> ecoReportViewModel.navigateEvent.value = ActionOnlyNavDirections(
                R.id.action_mu09_11_drive_diagnosis_past_safe_report_fragment_to_mu09_01_drive_diagnosis_start_up_fragment
            )
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, ecoReportViewModel.navigateEvent)
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs on the fragment's scope. It logs out through the base view model and then
                // through the fragment's own forceLogout, both with the same repository. The
                // finally block navigates to the pre-login screen and clears loading, even when
                // logout throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(ecoReportViewModel.repository)
                        forceLogout(ecoReportViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, ecoReportViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
        // 常に解除
        ecoReportViewModel.loading.value = false
    }

}
