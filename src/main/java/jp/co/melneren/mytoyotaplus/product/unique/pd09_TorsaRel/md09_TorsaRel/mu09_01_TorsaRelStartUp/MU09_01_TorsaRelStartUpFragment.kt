/*
 * Shows a start-up screen by inflating a data-bound layout and giving it the Koin-injected view
 * model and the current brand resources as its theme. The toolbar help item, dialog results and
 * profile-completion checks are routed through the view model's navigate event to go back to the
 * top screen or the pre-login screen. Brand setup and help opening run on the IO dispatcher in the
 * view model's scope.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_01_TorsaRelStartUp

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
import app.ui.binding.Mu0901DriveDiagnosisStartUpFragmentBinding
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import ui.dispatchAction
import app.dalvevel.TorsaRelStartUpViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU09_01_TorsaRelStartUpFragment: BaseFragment() {

    /**
     * Resolved lazily through Koin; the same instance backs the binding, the menu handler, the
     * dialog handlers and getStateHolder.
     */
    private val viewModel by viewModel<TorsaRelStartUpViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Mu0901DriveDiagnosisStartUpFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Inflation fails with a RuntimeException when the BrandResources singleton has not been
        // set, so it must exist before the view is created.
        binding.theme = BrandResources.instance ?: throw RuntimeException("should be initialize")
        return binding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu09_01_title)

    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType = ScreenType.Screen_09_01

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.openHelp()
                }
                // The help screen is opened in the background, and returning true reports the item
                // as handled.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // Returning true after posting the go-to-top action (tab 0) tells the base fragment this case has been handled.
        postActionGlobalTop(0, viewModel.navigateEvent)
        return true
    }

    override fun onDialogPositive(dialogId: String) {
        // The base handling runs first, then the cases below; dialog IDs not listed fall through
        // with no extra action.
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, viewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // postValue is used because this block runs off the main thread.
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(viewModel.dataRepository)
                        logout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        // A failing logout is only logged, not rethrown.
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // Running in finally means the user always reaches the pre-login screen
                        // and the loading flag is cleared, even when either logout call throws.
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_ERROR_SET_OPT_DRIVE_DIAGNOSIS" -> {
                // Nothing to do for this dialog.
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is launched during creation, and onCreateView does not wait for it to finish.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }
}
