/*
 * Shows a screen for stopping a running process and handles its confirmation dialogs. One view
 * model, obtained through Koin, serves as the base class's state holder, feeds the layout binding
 * and carries the navigation events. onCreate prepares the view model's brand data before
 * onCreateView inflates and binds the layout. Positive answers to dialogs are routed by id to
 * logout, navigation or a background stop request. initialize observes the checkbox state.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_04_StopTorsaRel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import brand.StopTorsaRelViewModel
import brand.requestStopTorsaRel
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.BraviBexItemBindingBase as Mu0904StopTorsaRelFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU09_04_StopTorsaRelFragment : BaseFragment() {
    companion object {
        const val DIALOG_ID_FORCE_LOGOUT = "DIALOG_ID_FORCE_LOGOUT"
        const val DIALOG_ID_TOKEN_REFRESH_FAILURE = "DIALOG_ID_TOKEN_REFRESH_FAILURE"
        const val DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS =
            "DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS"

        const val DIALOG_ID_CAR_CHANGED =
            "DIALOG_ID_CAR_CHANGED"

        const val defaultRequestCode = 0
    }

    override val screenType: ScreenType? get() {
        return ScreenType.Screen_09_04
    }

    /**
     * The same instance is returned by getStateHolder, bound to the layout and used by every
     * dialog branch, so all of them share its state.
     */
    val stopDiagnosisViewModel: StopTorsaRelViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel {
        return stopDiagnosisViewModel
    }

    /**
     * The base handling runs first, and an id matching no branch below does nothing more here.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            DIALOG_ID_FORCE_LOGOUT -> {
                // Log out, then always return to the top screen before login
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // The loading flag is raised before the suspend calls and cleared in
                        // finally, so it is reset whichever way the block ends.
                        getViewModel().loading.value = true
                        getViewModel().logout(stopDiagnosisViewModel.repository)
                        forceLogout(stopDiagnosisViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // Navigation sits in finally so the user leaves this screen even when
                        // logout or forceLogout throws; forceLogout is skipped if logout throws.
                        dispatchAction(R.id.action_top_before_login, stopDiagnosisViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }

            DIALOG_ID_TOKEN_REFRESH_FAILURE -> {
                dispatchAction(R.id.action_top_before_login, stopDiagnosisViewModel.navigateEvent)
            }

            DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS -> {
                // Launched in the view model's scope on the IO dispatcher, so the request runs off
                // the main thread and outlives the fragment's view as long as the view model
                // lives.
                stopDiagnosisViewModel.viewModelScope.launch(Dispatchers.IO) { requestStopTorsaRel(stopDiagnosisViewModel) }
            }

            DIALOG_ID_CAR_CHANGED -> {
                postActionGlobalTop(0, stopDiagnosisViewModel.navigateEvent)
            }
        }
    }

    override fun initialize() {
        // The fragment itself is the lifecycle owner, so this observer follows the fragment's
        // lifecycle rather than its view's.
        stopDiagnosisViewModel.checkBoxStatus.observe(this, StopTorsaRelObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBrand runs here, before onCreateView binds this view model to the layout.
        stopDiagnosisViewModel.initBrand()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu0904StopTorsaRelFragmentBinding
            .inflate(inflater)
            .apply {
                // With the view's lifecycle owner, LiveData bindings stop updating once the view
                // is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(stopDiagnosisViewModel)
                // A missing BrandResources instance makes the view impossible to build, so a
                // RuntimeException is thrown instead.
                setBrandResources(BrandResources.instance
                    ?: throw RuntimeException("should be initialize"))
            }
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu09_04_title)
    }

}
