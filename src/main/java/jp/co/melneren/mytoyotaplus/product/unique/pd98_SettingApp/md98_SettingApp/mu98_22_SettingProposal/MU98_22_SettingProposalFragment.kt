/*
 * Shows a notification-setting proposal screen that connects the OS notification permission to
 * SettingProposalViewModel. On every resume it reads whether the OS allows notifications and
 * copies the navigation args into the view model. It then calls the view model's init only once
 * per screen instance, guarded by isCallApi, which survives recreation through the saved-state
 * bundle. Positive answers on certain dialogs navigate away, and the analytics pair for going back
 * is chosen from the view model's isUpdate state.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_22_SettingProposal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.SettingsBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.core.app.NotificationManagerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pushsetting.SettingProposalFragmentArgs
import app.pushsetting.SettingProposalViewModel

class MU98_22_SettingProposalFragment : BaseFragment() {

    private val settingViewModel: SettingProposalViewModel by viewModel()
    private val args by navArgs<SettingProposalFragmentArgs>()
    /**
     * Stays true until a resume with a context triggers init, for example first resume sets false,
     * onSaveInstanceState stores false, and the recreated fragment restores false, so init is not
     * repeated.
     */
    private var isCallApi = true
    override val screenType: ScreenType = ScreenType.Screen_98_22
    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // Token refresh failure goes to the pre-login top, a car change posts the global top
        // action with DEFAULT_CODE, and the passport error adds nothing beyond the base handling.
        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(
                    R.id.action_top_before_login,
                    settingViewModel.navigateEvent
                )
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(DEFAULT_CODE, settingViewModel.navigateEvent)
            }
            "DIALOG_API_SP_PASSPORT_ERROR" -> {
            }
        }
    }

    override fun initialize() {
        settingViewModel.events.observe(this, ProposalOsSettingObserver(this))
        settingViewModel.brandRequests.observe(this, ProposalAnalyticsObserver(this))

    }

    override fun isUserProfileCompletion(): Boolean {
        // isUpdate being false or null both select the fallback pair; only an explicit true
        // selects the update pair.
        settingViewModel.analyticsEvent.value =
            if (settingViewModel.isUpdate.value == true) "back_setting_notification" to "back_setting_update"
            else "back_setting_notification" to "back_setting_fallback"
        //trueを返しAnalysticsを記録する
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding =
            SettingsBinding.inflate(inflater)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    itemModel = settingViewModel
                    // BrandResources.instance must already be set when this view is created,
                    // otherwise creation fails with this exception.
                    stateModel = BrandResources.instance ?: kotlin.run {
                        throw RuntimeException("should be initialize")
                    }
                    settingViewModel.initBrand()
                }

        AppLogger.log("args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}")

        // On first creation there is no bundle, so the default true stays; getBoolean yields false
        // if the key is absent.
        savedInstanceState?.apply {
            isCallApi = getBoolean(SAVED_INSTANCE_API_CALL)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        AppLogger.log("onResume isCallApi ${isCallApi}")

        //OSの設定を受けとる
        context?.let {
            val areNotificationsEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
            AppLogger.log("areNotificationsEnabled $areNotificationsEnabled")
            // Read on each resume so that a change made in the OS settings shows up when the user
            // returns.
            settingViewModel.osSetting.value = areNotificationsEnabled

            settingViewModel.run {
                serviceName.value = args.serviceName
                relationId.value = args.relationId
                authorityType.value = args.authorityType
            }
            if (isCallApi) {
                // Cleared before init so the call is made at most once while the flag is false.
                isCallApi = false
                settingViewModel.init(args.serviceName, args.relationId)
            }
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu98_22_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return settingViewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_INSTANCE_API_CALL, isCallApi)
    }

    companion object {
        private const val SAVED_INSTANCE_API_CALL = "SAVED_INSTANCE_API_CALL"
        const val DEFAULT_CODE = 0

    }
}
