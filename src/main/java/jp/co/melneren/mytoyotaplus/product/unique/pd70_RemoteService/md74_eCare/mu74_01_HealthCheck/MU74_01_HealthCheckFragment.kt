/*
 * Hosts the health check screen and connects its layout, list adapter, toolbar and common dialogs
 * to a Koin-provided HealthCheckViewModel. onCreate records whether the fragment is newly created.
 * onCreateView binds the view model and brand resources and attaches a new adapter. onViewCreated
 * then starts the view model with that first-launch flag. Dialog positive callbacks turn each
 * known dialog id into loading, analytics or navigation changes on the view model.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.climate.event.ActionGlobalTop
import app.healthcheck.HealthCheckAdapter
import app.healthcheck.HealthCheckViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dispatchAction
import app.ui.binding.Mu7401HealthCheckFragmentBinding

class MU74_01_HealthCheckFragment : BaseFragment() {

    /**
     * The getter is renamed so its JVM name does not clash with the getViewModel() this class also
     * calls.
     */
    @get:JvmName("getFragmentViewModel") val viewModel: HealthCheckViewModel by viewModel()

    /**
     * True only between a fresh onCreate and the first onViewCreated that follows it.
     */
    private var firstLaunch = false

    override fun initialize() {

        with(viewModel) {

            // The observer is tied to the fragment's lifecycle, so it only receives updates while
            // the fragment is active.
            healthCheckData.observe(this@MU74_01_HealthCheckFragment, HealthCheckDataObserver(this@MU74_01_HealthCheckFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a new instance, not one restored from saved state.
        if (savedInstanceState == null) {
            firstLaunch = true
        }
        viewModel.initBrand()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = Mu7401HealthCheckFragmentBinding.inflate(inflater).apply {
            viewModel = this@MU74_01_HealthCheckFragment.viewModel
            // Fails fast if brand resources were not set up beforehand, because the layout binding
            // reads them.
            brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // A new adapter replaces the view model's adapter each time the view is inflated.
            this@MU74_01_HealthCheckFragment.viewModel.adapter = HealthCheckAdapter(this@MU74_01_HealthCheckFragment.viewModel)
        }

        AppLogger.d("MU74_01 setAdapter")
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu74_01_title)
    }

    override val screenType: ScreenType
        get() = ScreenType.Screen_74_01

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu31_help_toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bar_help) {
            viewModel.openHelp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes true only on the first view creation after a fresh onCreate.
        viewModel.init(firstLaunch)

        // Cleared so a later view recreation in the same instance passes false.
        firstLaunch = false
    }

    /**
     * 共通ダイアログコールバック
     * @param   id  ダイアログID
     */
    override fun onDialogPositive(id: String) {
        AppLogger.d("dialog ok : $id")
        super.onDialogPositive(id)
        when (id) {
            "DIALOG_ID_HEALTH_CHECK_NO_DATA" -> {
                // Hides the loading indicator and clears any pending analytics event.
                viewModel.loading.value = false
                viewModel.analyticsEvent.value = null
            }
            "DIALOG_ID_HEALTH_CHECK_ERROR" -> {
                // Goes back (a null transition-back pair) only when there is no data to show.
                if (viewModel.healthCheckData.value.isNullOrEmpty()) {
                    viewModel.analyticsEvent.value = null
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }
            // 強制ログアウト
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block still navigates to the pre-login screen and hides loading,
                // even if either logout call throws; the error is only logged.
                lifecycleScope.launch(Dispatchers.Main){
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (t: Throwable) {
                        AppLogger.e(t, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }

            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // Returns to the global top screen.
                viewModel.navigateEvent.value = ActionGlobalTop()
            }

        }
    }
}
