package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

import airconditioner.support.AirConditionerInActiveFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.biometric.BiometricViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.AirConditionerBinding8
import ui.dispatchAction
import app.ui.binding.TemperatureDispatcher

class MU75_02_AirConditionerInActiveFragment :
    BaseFragment() {
    private var binding: AirConditionerBinding8? = null
    override var screenType = ScreenType.Screen_75_02
    private val viewModel: MU75_02_AirConditionerInActiveModel by viewModel()
    private val remoteViewModel: BiometricViewModel by viewModel()
    private val args by navArgs<AirConditionerInActiveFragmentArgs>()

    override fun getStateHolder(): BaseViewModel = viewModel
    override fun getScreenTitle(): String = getString(R.string.md75_remote_air_conditioner_title)

    companion object {
        private const val DEFAULT_INT = 0
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        when (dialogId) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // LiveData values are set here, which must happen on the main thread, so this runs
                // on Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        // Runs before the fragment's own logout. If it throws, forceLogout below
                        // is skipped, but navigation still happens.
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        ErrorLogger.error(e, "logout internal error")
                    } finally {
                        // In finally, so the user always reaches the before-login screen and
                        // loading is cleared, even if logout throws.
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Goes to the before-login screen directly, without running either logout call.
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                // Posts DEFAULT_INT (0) through the shared navigation event.
                TemperatureDispatcher.postTemperature(DEFAULT_INT, viewModel.navigateEvent)
            }

            "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(
                    R.id.action_mu75_02_air_conditioner_in_active_fragment_to_mu75_00_remote_air_conditioner_loading_fragment
                )
            }

            "DIALOG_ID_RESPONSE_ERROR", "DIALOG_ID_AIR_CON_STOP_ERROR_STAY" -> {
                // 処理なし
            }

            "send" -> {
                // The outcome comes back through authResult, observed in initialize, which then
                // calls execRemoteService.
                remoteViewModel.startBiometrics(this)
            }
        }
    }

    override fun initialize() {
        viewModel.apply {
            // Each observer ignores null values; a handler runs only for a non-null emission.
            connectionState.observe(this@MU75_02_AirConditionerInActiveFragment) { uuid ->
                uuid?.let { connectBleGatt(it) }
            }
            errorState.observe(this@MU75_02_AirConditionerInActiveFragment) { error ->
                error?.let { handleError(it) }
            }
            modeState.observe(this@MU75_02_AirConditionerInActiveFragment) { mode ->
                mode?.let { updateMode(it) }
            }
            temperatureState.observe(this@MU75_02_AirConditionerInActiveFragment) { temperature ->
                temperature?.let { updateTemperature(it) }
            }
            powerState.observe(this@MU75_02_AirConditionerInActiveFragment) { power ->
                power?.let { updatePower(it) }
            }
            lockState.observe(this@MU75_02_AirConditionerInActiveFragment) { lock ->
                lock?.let { updateLock(it) }
            }
            remoteViewModel.authResult.observe(this@MU75_02_AirConditionerInActiveFragment) { token ->
                token?.let { execRemoteService(it) }
            }
            remoteViewModel.screenViewEvent.observe(this@MU75_02_AirConditionerInActiveFragment) { screenView ->
                screenView?.let { sendScreenViewLog(it) }
            }
            logoutState.observe(this@MU75_02_AirConditionerInActiveFragment) {
                it?.let { logoutDialog ->
                    showLogoutDialog(logoutDialog)
                }
            }
            // Any non-null close event pops this screen off the back stack.
            closeEvent.observe(this@MU75_02_AirConditionerInActiveFragment) {
                it?.let {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in viewModelScope, so it is cancelled only when the ViewModel is cleared, not when
        // the view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = AirConditionerBinding8.inflate(inflater).apply {
            binding = this
            lifecycleOwner = this@MU75_02_AirConditionerInActiveFragment
            airConditionerModel = viewModel
            // BrandResources.instance must already be set when the view is created; if it is null,
            // inflation fails with RuntimeException.
            BrandResources.instance?.also {
                this.bindLifecycleOwner(it)
            } ?: throw RuntimeException("should be initialize")
        }
        // The mode from navigation args is applied on every view creation, before the status
        // refresh starts.
        viewModel.screenMode.value = args.modeType
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.refreshAirConStatus(false)
        }
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the destroyed view hierarchy is not kept reachable through the fragment.
        binding = null
    }

    override fun isRealScreen(): Boolean = true

    /**
     * Reading this property navigates and returns true, so every read triggers another navigation.
     */
    override fun isUserProfileCompletion(): Boolean
        {
            ErrorLogger.debug("handle back key")
            findNavController().navigate(
                R.id.action_mu75_02_air_conditioner_in_active_fragment_pop_including_mu75_00_remote_air_conditioner_loading_fragment,
                null
            )
            return true
        }
}
