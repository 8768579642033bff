/*
 * Shows a driving eco report screen by binding two view models into one layout: an activity-scoped
 * footer-tab model shared across tabs and a report model scoped to this fragment. initialize
 * registers month observers that trigger report loads, while onCreateView wires both models and
 * the brand style into the binding. Dialog confirmations are routed by error id into navigation
 * events or a background logout. The help toolbar item starts help work on an IO thread in the
 * report model's scope.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport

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
import app.selbevik.EcoReportViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.brinolor.FooterTabViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.TorsaRelBinding2 as Mu0920TorsaRelEcoReportFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import ui.dispatchAction
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU09_20_TorsaRelEcoReportFragment : BaseFragment() {

    /**
     * Only onCreateView assigns and reads it here, so the layout exists only once the view is
     * created.
     */
    private var binding by MD00_AutoClearedValue<Mu0920TorsaRelEcoReportFragmentBinding>()
    override var screenType: ScreenType = ScreenType.Screen_09_20
    override fun getScreenTitle(): String
        {
            return getString(R.string.mu09_20_title)
        }
    override fun getMenuResId(): Int?
        = R.menu.mu31_help_toolbar
    /**
     * Koin's activityViewModel returns the instance owned by the hosting activity, so other
     * fragments of that activity see the same displayMonth and navigateEvent.
     */
    private val diagnosisViewModelLazy = activityViewModel<FooterTabViewModel>()
    private val diagnosisViewModel: FooterTabViewModel by diagnosisViewModelLazy
    private val viewModelLazy = viewModel<EcoReportViewModel>()
    /**
     * BaseFragment receives the fragment-scoped report model, not the shared footer model, as its
     * state holder.
     */
    override fun getStateHolder(): BaseViewModel
        = ecoReportViewModel
    /** The report view model; app.selbevik.EcoReportIndexObserver reads it as ecoReportViewModel, the moved Java cases as getFragmentViewModel(). */
    @get:JvmName("getFragmentViewModel")
    val ecoReportViewModel: EcoReportViewModel by viewModelLazy

    /**
     * Always returns true after posting the go-to-top action (tab 0).
     */
    override fun isUserProfileCompletion(): Boolean {
        // Unlike the dialog handlers below, this posts to the shared footer model's navigateEvent.
        postActionGlobalTop(0, diagnosisViewModel.navigateEvent)
        return true
    }

    override fun initialize() {
        // Two sources trigger a load: the month chosen in the activity-scoped footer view model shared
        // across tabs (the stored report, EcoReportObserver 0), and this screen's own indexMonth (a past
        // report, EcoReportObserver 1).
        diagnosisViewModel.displayMonth.observe(this, EcoReportObserver(this, 0))
        ecoReportViewModel.indexMonth.observe(this, EcoReportObserver(this, 1))
    }

    override fun onDialogPositive(errortype: String) {
        super.onDialogPositive(errortype)

        // Ids are matched as exact strings; an unknown id only reaches the loading reset after
        // this block.
        when (errortype) {
            "ERROR_GET_DIAGNOSIS_PAST_ECO_API" -> {
                //無視
            }

            "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS" -> {
                ecoReportViewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_mu09_00_footer_tab_fragment_to_mu09_01_drive_diagnosis_start_up_fragment))
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, ecoReportViewModel.navigateEvent)
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                ecoReportViewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_top_before_login))
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Logout runs on an IO thread, so loading is changed with postValue rather than
                // setValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().logout(ecoReportViewModel.repository)
                        clearLoginState(ecoReportViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        // Being in finally, the move to the pre-login screen and the loader reset
                        // happen even when logout or clearLoginState throws.
                        dispatchAction(R.id.action_top_before_login, ecoReportViewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }
        }
        // This runs straight after the when, so for a forced logout it fires before the launched
        // coroutine has finished.
        ecoReportViewModel.loading.postValue(false)
    }


    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d("onDestroy")
        // Resetting indexMonth to null: its observer (EcoReportObserver 1) then loads nothing for
        // the null month.
        ecoReportViewModel.indexMonth.postValue(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container.
        binding = Mu0920TorsaRelEcoReportFragmentBinding.inflate(inflater)

        binding.apply {
            // With the view's lifecycle owner, LiveData bound in the layout stops updating when
            // the view is destroyed, even if the fragment itself remains.
            lifecycleOwner = viewLifecycleOwner
            setSummary(ecoReportViewModel)
            setDetail(diagnosisViewModel)
            // Creating the view fails with RuntimeException unless BrandResources.instance was set
            // beforehand.
            setStyle(BrandResources.instance?: throw RuntimeException("should be initialize"))
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.bar_help -> {
            val model = ecoReportViewModel
            // viewModelScope follows the view model's lifetime, so openHelp keeps running if the
            // view is torn down first; the item is reported as handled at once.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.openHelp()
            }
            true
        }

        else -> {
            // Any other menu item is left to the base class.
            super.onOptionsItemSelected(item)
        }
    }
}
