package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv

import app.remote.aircon.AirConditionerViewModel
import app.remote.aircon.BraviBexLoadingArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger
import manager.UiManager
import androidx.navigation.ActionOnlyNavDirections as NavigationCommand
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.ZendeVioBinding as BraviBexLoadingFragmentBinding
import ui.dispatchAction as postNavigation
import kotlinx.coroutines.Dispatchers

class MU75_00_RemoteAirConditionerLoading18phvFragment : BaseFragment() {

    //region viewModel
    private val viewModel: AirConditionerViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = viewModel
    //endregion

    //region argumentsDelegate
    private val argsObj: BraviBexLoadingArgs by navArgs()
    //endregion

    override fun getScreenTitle(): String = getString(R.string.md75_remote_air_conditioner_title)

    //region lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance; onStartLogic below runs each time the screen becomes
        // visible again.
        viewModel.onCreateInitLogic()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStartLogic()
    }

    override fun onDialogPositive(dialogId: String) {
        // Dialog ids not listed here are ignored.
        when (dialogId) {
            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK",
            "DIALOG_ID_AIR_CON_STARTUP_NETWORK_ERROR",
            "ETC_ERROR_DIALOG_ID" -> viewModel.backEvent.postValue(null)

            "DIALOG_ID_CAR_CHANGED" -> viewModel.navigationEvent.postValue(NavigationCommand(0))

            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.IO) {
                // Log out, then return to the pre-login top screen even when logout fails
                try {
                    getViewModel().isLoading.postValue(true)
                    getViewModel().logout(viewModel.repository)
                    // Runs only when logout returned without throwing.
                    clearLoginData(viewModel.repository)
                } catch (e: Throwable) {
                    AppLogger.error(e, "logout internal error")
                } finally {
                    // Navigation is posted from finally, so it also runs when clearLoginData
                    // throws, and it is posted before the loading flag is cleared.
                    postNavigation(R.id.action_top_before_login, viewModel.navigationEvent)
                    // The flag is cleared in finally so the loading indicator never stays on after
                    // a failed logout.
                    getViewModel().isLoading.postValue(false)
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> postNavigation(R.id.action_top_before_login, viewModel.navigationEvent)
        }
    }
    //endregion

    //region Override
    override fun initialize() {
        viewModel.confirmationSettingLiveData.observe(this) { onConfirmResult(it) }
        viewModel.settingLiveData.observe(this) { onSettingResult(it) }
    }
    //endregion

    //region Analytics
    override val screenType: ScreenType? get() = null
    //endregion

    //region Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not used and nothing is attached here; the fragment framework adds the
        // returned root.
        val binding = BraviBexLoadingFragmentBinding.inflate(
            inflater,
            null,
            false
        )
        // Needed so LiveData referenced in the layout is observed and the bound views update.
        binding.lifecycleOwner = this
        binding.uiManager = UiManager.instance
        return binding.root
    }
    //endregion

}
