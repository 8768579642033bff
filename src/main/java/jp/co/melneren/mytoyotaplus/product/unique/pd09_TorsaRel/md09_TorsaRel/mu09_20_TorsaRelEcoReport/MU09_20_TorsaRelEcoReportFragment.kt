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
import event.NavigationEvent
import app.brinolor.FooterTabViewModel
import java.time.YearMonth
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.TorsaRelBinding2 as Mu0920TorsaRelEcoReportFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.binding.TemperatureDispatcher.postTemperature as navigateBack
import ui.dispatchAction as navigateTo
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU09_20_TorsaRelEcoReportFragment : BaseFragment() {

    private var binding by MD00_AutoClearedValue<Mu0920TorsaRelEcoReportFragmentBinding>()
    override var screenType: ScreenType = ScreenType.Screen_09_20
    override fun getScreenTitle(): String
        {
            return getString(R.string.mu09_20_title)
        }
    override fun getMenuResId(): Int?
        = R.menu.mu31_help_toolbar
    private val diagnosisViewModelLazy = activityViewModel<FooterTabViewModel>()
    private val diagnosisViewModel: FooterTabViewModel by diagnosisViewModelLazy
    private val viewModelLazy = viewModel<EcoReportViewModel>()
    override fun getStateHolder(): BaseViewModel
        = viewModel
    private val viewModel: EcoReportViewModel by viewModelLazy

    /**
     * Always returns true after requesting back navigation.
     */
    override fun isUserProfileCompletion(): Boolean {
        navigateBack(0, diagnosisViewModel.navigation)
        return true
    }

    override fun initialize() {
        // Two sources trigger load: the month chosen in the activity-scoped view model shared
        // across tabs, and this screen's own indexMonth.
        diagnosisViewModel.displayMonth.observe(this) {
            viewModel.load(it)
        }
        viewModel.indexMonth.observe(this) {
            // 表示月が未設定の場合は現在の月を基準に読み込む
            AppLogger.d("indexMonth $it")
            if (it != null) {
                viewModel.load(it)
            } else {
                // An unset index month falls back to the current month as filtered by
                // getPastOrThisMonth. If that returns null, nothing is loaded.
                val now = viewModel.getPastOrThisMonth(YearMonth.now())
                if (now != null) {
                    viewModel.load(now)
                }
            }
        }
    }

    override fun onDialogPositive(errortype: String) {
        super.onDialogPositive(errortype)

        when (errortype) {
            "ERROR_GET_DIAGNOSIS_PAST_ECO_API" -> {
                //無視
            }

            "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS" -> {
                viewModel.navigation.postValue(NavigationEvent(R.id.action_mu09_00_footer_tab_fragment_to_mu09_01_drive_diagnosis_start_up_fragment))
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                navigateBack(0, viewModel.navigation)
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigation.postValue(NavigationEvent(R.id.action_top_before_login))
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().progressVisible.postValue(true)
                        getViewModel().logout(viewModel.repository)
                        clearUserData(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        // Navigation sits in finally, so the user reaches the pre-login screen
                        // even when logout or clearing user data throws. The progress indicator is
                        // hidden only after that.
                        navigateTo(R.id.action_top_before_login, viewModel.navigation)
                        getViewModel().progressVisible.postValue(false)
                    }
                }
            }
        }
        // Progress is hidden after every dialog result, including the ignored API error and
        // unknown error types.
        viewModel.progressVisible.postValue(false)
    }


    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d("onDestroy")
        // Resetting indexMonth to null makes its observer take the fallback branch that loads from
        // the current month.
        viewModel.indexMonth.postValue(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = Mu0920TorsaRelEcoReportFragmentBinding.inflate(inflater)

        binding.apply {
            lifecycleOwner = this@MU09_20_TorsaRelEcoReportFragment
            summary = viewModel
            detail = diagnosisViewModel
            // BrandResources must be initialized before this view is created, otherwise inflation
            // throws.
            style = BrandResources.instance?: throw RuntimeException("should be initialize")
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.bar_help -> {
            val model = viewModel
            // Help runs in the view model's scope, so it is not cancelled with the fragment's
            // view.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.openHelp()
            }
            false
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
