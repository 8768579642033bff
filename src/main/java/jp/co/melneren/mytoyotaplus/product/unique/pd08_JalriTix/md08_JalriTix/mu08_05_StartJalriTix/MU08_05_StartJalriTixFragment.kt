/*
 * Hosts the start screen. It binds its layout to StartJalriTixViewModel and the brand resources,
 * and forwards the view model's navigation events into getViewModel().analyticsEvent3. It loads
 * the settings once for each fresh fragment, opens help from the toolbar, and routes dialog
 * results to navigation, logout or showing the form. The shouldCallApi flag links the lifecycle
 * callbacks: onCreate sets it and onViewCreated consumes it.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_05_StartJalriTix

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
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.jalritix.StartJalriTixViewModel
import ui.dispatchAction
import app.ui.binding.VehicleStatusBinding2 as MU08_05_StartJalriTixFragmentBinding
import app.ui.binding.GlobalTopNavigation

class MU08_05_StartJalriTixFragment : BaseFragment() {

    private val viewModel by viewModel<StartJalriTixViewModel>()

    /**
     * This flag is true only between a creation without saved state and the next onViewCreated.
     * For example, a fresh open sets it to true, makes one settings call, then sets it to false; a
     * later view recreation on the same instance finds it false and makes no call.
     */
    private var shouldCallApi = false

    override fun initialize() {
        // viewVisible shows the start form through the layout's binding (Mu0805StartMyCarLogFragmentBindingImpl).
        // The screen_view events go to the activity's analytics event (merged observer case 22).
        viewModel.navigationEvents.observe(this) { getViewModel().analyticsEvent3.postValue(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = MU08_05_StartJalriTixFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.status = viewModel
        binding.setUser(BrandResources.instance
            ?: throw RuntimeException("should be initialize"))
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.initBrand() }
        return binding.root
    }

    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                // Help opens inside the view model's scope, and returning true marks the menu item
                // as handled.
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.openHelp() }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu08_05_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override val screenType: ScreenType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore, savedInstanceState is non-null, so the flag stays false and the
        // settings are not requested again.
        if (savedInstanceState == null) shouldCallApi = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.i("onViewCreated callApi : $shouldCallApi")
        if (shouldCallApi) {
            // The request runs in viewModelScope, so leaving the view does not cancel it.
            viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.getJalriTixSetting() }
        }
        //Shouldn't call api on screen rotation
        shouldCallApi = false
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
            "DIALOG_ID_ERROR_GET_OPTION_MY_CAR_LOG" -> viewModel.analyticsEvent.value = null
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The coroutine uses the fragment's lifecycleScope, so it is tied to the
                // fragment's lifecycle rather than the view model's.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Always return to the top screen, even when logging out fails
                    try {
                        // The loading indicator stays on for the whole logout sequence and is
                        // cleared in the finally block.
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.dataRepository)
                        // clearSession runs only if logout returns without throwing; otherwise the
                        // error is logged and the session is not cleared here.
                        clearSession(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        // Navigation is dispatched before the loading flag is cleared, whether or
                        // not logout succeeded.
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CONFIRM_NOT_IN_USE_SHORT_PERIOD", "DIALOG_ID_CONFIRM_NOT_IN_USE_LONG_PERIOD" -> {
                // Both confirmation dialogs show the start form the same way. Dialog IDs not
                // listed get only the base handling.
                viewModel.viewVisible.value = true
            }
        }
    }
}
