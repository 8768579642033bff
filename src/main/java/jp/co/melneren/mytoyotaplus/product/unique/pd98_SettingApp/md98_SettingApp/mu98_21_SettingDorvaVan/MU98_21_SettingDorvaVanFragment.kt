/*
 * Shows a settings screen that binds a status view model to a switch-settings layout. It fills the
 * view model from navigation arguments on every resume, and starts the initial load only once per
 * fragment instance. A saved-state flag keeps that one-time rule across recreation. Confirmed
 * dialogs lead to navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.SettingsSwitchBinding as Mu9821SettingPocketPhvFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dorvavan.DorvaVanStatusViewModel
import app.dorvavan.SettingDorvaVanFragmentArgs
import app.dorvavan.ViewModelInit
import kotlinx.coroutines.CoroutineScope

class MU98_21_SettingDorvaVanFragment : BaseFragment() {
    private val statusViewModel: DorvaVanStatusViewModel by viewModel()
    private val args: SettingDorvaVanFragmentArgs by navArgs()
    /**
     * Stays true until the initial load is launched. It is saved in onSaveInstanceState and read
     * back in onCreateView, so a recreated fragment does not start the load again.
     */
    private var isCallApi = true
    override var screenType = ScreenType.Screen_98_21
    override fun initialize() {
        // The fragment itself is the lifecycle owner for both observers, so they stop with the
        // fragment rather than with its view.
        statusViewModel.messageEvent.observe(this, DorvaVanAnalyticsObserver(this))
        statusViewModel.messageListEvent.observe(this, DorvaVanKpiListObserver(this))
    }
    // Requests the back navigation that matches whether the settings were updated
    override fun isUserProfileCompletion(): Boolean {
        // A null isUpdate counts as not updated and picks the fallback pair. The method always
        // returns true.
        val backNavigationAction = if (statusViewModel.isUpdate.value == true) Pair(
            "back_setting_notification",
            "back_setting_update"
        ) else Pair(
            "back_setting_notification",
            "back_setting_fallback"
        )
        statusViewModel.analyticsEvent.value = backNavigationAction
        return true
    }
    override fun getScreenTitle() = getString(R.string.mu98_21_title)
    override fun getStateHolder(): BaseViewModel {
        return statusViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching, so the fragment framework attaches the
        // returned root.
        val binding: Mu9821SettingPocketPhvFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.mu98_21_setting_pocket_phv_fragment,
            null,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settingsState = statusViewModel
        // Throws if the brand resources have not been set up before this view is created.
        binding.vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")
        statusViewModel.initBrand()
        AppLogger.errorLogger.info("args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}")
        // Null on first creation, which leaves isCallApi true. After recreation the saved flag is
        // restored.
        savedInstanceState?.run {
            isCallApi = getBoolean(TAG_API_CALL_KEY)
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        AppLogger.errorLogger.info("onResume isCallApi ${isCallApi}")
        // With no context, for example when detached, nothing is pushed and no load starts.
        context?.let {
            // The arguments are copied into the view model on every resume, even when the load is
            // skipped.
            statusViewModel.serviceName.value = args.serviceName
            statusViewModel.relationId.value = args.relationId
            statusViewModel.authorityType.value = CarInfo.AuthorityType.from(args.authorityType)

            if (isCallApi) {
                val serviceName = args.serviceName
                val relationId = args.relationId
                val authorityType = CarInfo.AuthorityType.from(args.authorityType)
                // Runs in the view model's scope, so the load is not tied to the fragment's
                // lifecycle.
                statusViewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = ViewModelInit(serviceName, relationId, authorityType, statusViewModel, null) as suspend CoroutineScope.() -> Unit
                )
                // Cleared right after the launch, not when it completes, so a failed load is not
                // retried by a later resume.
                isCallApi = false
            }
        }
    }

    override fun onDialogPositive(entityName: String) {
        super.onDialogPositive(entityName)
        // The passport error and any unknown dialog name do nothing beyond the base handling.
        when (entityName) {
            "DIALOG_API_SP_PASSPORT_ERROR" -> {
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // アプリトップ（移動未認証）
                dispatchAction(R.id.action_top_before_login, statusViewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // 強制ログアウトの実行
                lifecycleScope.launch(Dispatchers.Main) {
                    // Any Throwable from the logout steps is only logged. The finally block still
                    // goes to the logged-out top screen and clears loading.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(statusViewModel.dataRepository)
                        clearLoginState(statusViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.error(e, "logout internal error")
                    } finally {
                        // 強制ログアウト画面表示
                        dispatchAction(R.id.action_top_before_login, statusViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // DEFAULT_INDEX (0) is passed where the other branches pass an action id.
                dispatchAction(
                    DEFAULT_INDEX,
                    statusViewModel.navigateEvent
                )
            }
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the one-time-load flag so a recreated fragment can read it back.
        outState.putBoolean(TAG_API_CALL_KEY, isCallApi)
    }
    companion object {
        private const val TAG_API_CALL_KEY = "SAVED_INSTANCE_API_CALL"
        const val DEFAULT_INDEX = 0
    }
}
