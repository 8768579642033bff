/*
 * Fragment for the remote air-conditioner startup confirmation screen. It inflates a
 * navigation-bar binding backed by the air-conditioner view model and the brand resources, and
 * copies the navigated-in setting into that view model. onCreate starts brand initialisation.
 * initialize wires the two view models' events to observer classes, each built with this fragment
 * and an index. The dialog callbacks turn token-refresh failure, forced logout, an already-gone
 * startup and a car change into navigation through the view model's navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import remote.airconditioner.startup.AirConditionerStartupViewModel
import remote.airconditioner.startup.ConfirmationAnalyticsObserver
import remote.airconditioner.startup.ConfirmationStartupFragmentArgs
import remote.airconditioner.startup.StartupEventObserver
import remote.airconditioner.startup.StartupStatusObserver
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation
import app.ui.binding.NavigationBarBinding
import app.biometric.BiometricViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU75_10_RemoteAirConditionerConfirmationStartup18phvFragment : BaseFragment() {

    // Screen Design ID.
    override var screenType: ScreenType = ScreenType.Screen_75_10

    // Title of navigation bar.
    override fun getScreenTitle(): String = requireContext().getString(R.string.md75_remote_air_conditioner_title)

    // Screen type of Entity/Actual
    override fun isRealScreen(): Boolean = true

    // view-model of fragment which is implemented screen.
    override fun getStateHolder(): BaseViewModel = airConViewModel

    // view-model of AirConditioner
    // public: the Java observers in remote.airconditioner.startup read it (getAirConViewModel())
    val airConViewModel: AirConditionerStartupViewModel by viewModel()

    /**
     * Only its authResult and screenViewEvent are used, and only as observer sources in
     * initialize.
     */
    val biometricViewModel: BiometricViewModel by viewModel()

    /**
     * Its only use is the setting copied into airConSetting in onCreateView.
     */
    private val args: ConfirmationStartupFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // インスタンス化したバインドクラスを変数に退避
        val binding = NavigationBarBinding.inflate(inflater)
        // ライフサイクルオーナーを画面にする
        binding.lifecycleOwner = viewLifecycleOwner
        // The lifecycle owner is set just before this, so LiveData expressions in the layout that
        // read this view model follow the view's lifecycle.
        binding.settings = this.airConViewModel

        // Creating the view fails with a RuntimeException when BrandResources.instance is still
        // null, so brand resources must exist before this screen is shown.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // This runs on every view creation, so a recreated view resets airConSetting to the
        // navigation argument and drops whatever the view model held.
        this.airConViewModel.airConSetting.value = this.args.setting

        return binding.root
    }

    /**
     * The index passed to each observer tells apart instances of the same class. For example,
     * StartupEventObserver gets 0 for errorEvent, 1 for authResult and 2 for navigationEvent.
     */
    override fun initialize() {
        // LiveDataの監視
        this.airConViewModel.errorEvent.observe(this, StartupEventObserver(this, 0))
        this.airConViewModel.successEvent.observe(this, StartupStatusObserver(this, 0))
        this.airConViewModel.busyEvent.observe(this, ConfirmationAnalyticsObserver(this, 0))
        this.biometricViewModel.authResult.observe(this, StartupEventObserver(this, 1))
        this.airConViewModel.dialogEvent7.observe(this, StartupStatusObserver(this, 1))
        this.biometricViewModel.screenViewEvent.observe(this, ConfirmationAnalyticsObserver(this, 1))
        this.airConViewModel.navigationEvent.observe(this, StartupEventObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val airConViewModel = this.airConViewModel
        // Because this runs in viewModelScope, initBrand is tied to the view model rather than the
        // fragment, so a configuration change does not cancel it.
        airConViewModel.viewModelScope.launch(Dispatchers.Main) {
            airConViewModel.initBrand()
        }
    }

    /**
     * Token-refresh failure goes through dispatchAction here, while the positive button sets
     * navigateEvent directly. Forced logout behaves the same for either button.
     */
    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, airConViewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Logout runs twice, first through the base view model and then through the
                // fragment. Any Throwable is logged and not rethrown, so the finally block always
                // navigates to the pre-login top and clears the loading flag.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(airConViewModel.dataRepository)
                        forceLogout(airConViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, airConViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // This is posted straight to navigateEvent as an action-only direction, with no
                // arguments.
                airConViewModel.navigateEvent.value =
                    ActionOnlyNavDirections(R.id.action_top_before_login)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        // Mirrors the negative-button branch: both logout calls share one try, so
                        // a failure in the first skips the second.
                        getViewModel().forceLogout(airConViewModel.dataRepository)
                        forceLogout(airConViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, airConViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_AIR_CON_STARTUP_ALREADY_GONE" -> {
                // Returns the user to the air-conditioner loading screen because the startup being
                // confirmed is no longer there.
                airConViewModel.navigateEvent.value =
                    ActionOnlyNavDirections(R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_to_mu75_00_remote_air_conditioner_loading_18phv_fragment)
            }
            "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY" -> {
                // 処理なし
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // A change of car sends the user to the global top through the shared
                // navigateEvent.
                GlobalTopNavigation.postActionGlobalTop(0, airConViewModel.navigateEvent)
            }
        }
    }

    /**
     * ZERO_INDEX is not used anywhere in this fragment.
     */
    companion object {
        // read (and unused) by the observers in remote.airconditioner.startup
        const val ZERO_INDEX = 0
    }
}
