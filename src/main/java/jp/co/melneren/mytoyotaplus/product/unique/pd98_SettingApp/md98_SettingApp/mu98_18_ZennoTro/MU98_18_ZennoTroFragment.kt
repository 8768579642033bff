/*
 * Shows a notification settings panel bound to a view model and fills that model from the
 * navigation arguments and the OS notification setting. The view model's init call runs on the
 * first resume that has a context, and a flag saved in instance state keeps it from running again
 * on later resumes or after the fragment is recreated. Dialog callbacks map dialog ids to
 * navigation, or to a forced logout that always ends at the pre-login top screen. Pressing back
 * only records an analytics pair that depends on whether the model reports itself initialized.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro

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
import app.di.BrandResources
import app.ui.binding.ActivationPanelBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import app.zennotro.NotificationSettingsViewModel
import app.zennotro.ZennoTroFragmentArgs
import app.zennotro.InitBrandCoroutine
import kotlinx.coroutines.CoroutineScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.core.app.NotificationManagerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU98_18_ZennoTroFragment : BaseFragment() {

    private val settingViewModel: NotificationSettingsViewModel by viewModel()
    private val args: ZennoTroFragmentArgs by navArgs()

    /**
     * Starts true and becomes false as soon as the init coroutine is launched, not when it
     * finishes, so an init that fails is not retried on a later resume.
     */
    private var isCallApi = true

    override val screenType = ScreenType.Screen_98_18

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreateView, or the flag falls back to getBoolean's
        // default of false.
        outState.putBoolean("SAVED_INSTANCE_API_CALL", isCallApi)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<ActivationPanelBinding>(inflater, R.layout.mu98_18_setting_charge_fragment, null, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The view model's handle holds the navigation's String argument under the same key: the typed authority goes in
        // before the binding reads it.
        settingViewModel.stateAuthorityType.value = CarInfo.AuthorityType.from(args.authorityType)
        binding.bindPanelModel(settingViewModel)
        // Inflation cannot go on without the brand instance; when it is null the fragment fails
        // with an exception instead of binding without it.
        val brand = BrandResources.instance
        if (brand != null) {
            binding.bindLifecycleOwner(brand)
        } else {
            throw RuntimeException("should be initialize")
        }

        // This runs in the view model's scope, so leaving the view does not cancel it; only
        // clearing the view model does.
        settingViewModel.viewModelScope.launch(Dispatchers.Main, block = InitBrandCoroutine(settingViewModel, null) as suspend CoroutineScope.() -> Unit)
        AppLogger.Logger.log("args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}")

        // On first creation the bundle is null and the flag stays true, so the first onResume
        // calls init.
        savedInstanceState?.let {
            this.isCallApi = it.getBoolean("SAVED_INSTANCE_API_CALL")
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.Logger.log("onResume isCallApi " + this.isCallApi)
        // These values are refreshed on every resume, so a change to notification permission made
        // in system settings shows when the user returns. With no context attached, nothing is
        // updated and init is not launched.
        context?.let {
            val notificationChecker = NotificationManagerCompat.from(it)
            val areNotificationsEnabled = notificationChecker.areNotificationsEnabled()
            AppLogger.Logger.log("areNotificationsEnabled " + areNotificationsEnabled)
            settingViewModel.stateOs.value = areNotificationsEnabled
            settingViewModel.stateServiceName.value = args.serviceName
            settingViewModel.stateRelationshipId.value = args.relationId
            settingViewModel.stateAuthorityType.value = CarInfo.AuthorityType.from(args.authorityType)

            if (this.isCallApi) {
                val serviceName = args.serviceName
                val relationId = args.relationId
                val authorityType = CarInfo.AuthorityType.from(args.authorityType)
                settingViewModel.viewModelScope.launch(Dispatchers.Main) {
                    settingViewModel.init(serviceName, relationId, authorityType)
                }
                this.isCallApi = false
            }
        }
    }

    override fun getStateHolder(): BaseViewModel = settingViewModel

    /**
     * The observers use the fragment itself as lifecycle owner rather than the view's, so they
     * stay tied to the fragment's lifecycle.
     */
    override fun initialize() {
        settingViewModel.updateInProgress.observe(this, ZennoTroOsSettingObserver(this))
        settingViewModel.eventSender.observe(this, ZennoTroAnalyticsObserver(this))
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // ログアウトしてログイン前のトップ画面へ戻る
        val goToFinish = {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    getViewModel().loading.value = true
                    getViewModel().forceLogout(settingViewModel.dataRepository)
                    forceLogout(settingViewModel.dataRepository)
                } catch (t: Throwable) {
                    AppLogger.Logger.log(t, "logout internal error")
                } finally {
                    dispatchAction(R.id.action_top_before_login, settingViewModel.navigateEvent)
                    getViewModel().loading.value = false
                }
            }
        }

        // Ids are compared as exact strings. The passport error and any unknown id do nothing.
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, settingViewModel.navigateEvent)
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, settingViewModel.navigateEvent)
            }
            "DIALOG_API_SP_PASSPORT_ERROR" -> { /* do nothing */
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                goToFinish()
            }
            else -> { /* do nothing */
            }
        }
    }

    /**
     * A null event or a failed result is ignored, and a success of true also does nothing. Only
     * success with false sends the user to the global top at index 0.
     */
    private fun onResult(event: Result<Boolean>?) {
        event?.onSuccess {
            if (!it) {
                postActionGlobalTop(0, settingViewModel.navigateEvent)
            }
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // Only a stateInitialized value of exactly true records the update action; false or null
        // records the fallback. The method returns true in either case.
        settingViewModel.analyticsEvent.value = if(settingViewModel.stateInitialized.value == true) {
            Pair("back_setting_notification", "back_setting_update")
        } else {
            Pair("back_setting_notification", "back_setting_fallback")
        }
        return true
    }

    override fun getScreenTitle() = getString(R.string.mu98_18_title)

    companion object {
        const val INDEX = 0
    }
}
