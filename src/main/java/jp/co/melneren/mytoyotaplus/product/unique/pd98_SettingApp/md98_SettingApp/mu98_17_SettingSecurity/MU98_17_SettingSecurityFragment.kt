/*
 * Shows the security settings screen for one relation, driven by navigation arguments: service
 * name, relation id and authority type. onCreateView inflates the binding, hands it the view model
 * and brand resources, and restores the API-call flag from saved state. Each onResume pushes the
 * OS notification permission and the arguments into the view model, and calls securitySettingInit
 * only while the flag is set. The flag is then cleared and saved with the instance state, so the
 * settings are loaded once even if the fragment is recreated. Dialog callbacks route to the top
 * screens or run a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import logging.AppLogger
import app.notification.NotificationSettingViewModel
import app.notification.SettingSecurityFragmentArgs
import androidx.core.app.NotificationManagerCompat
import app.ui.binding.DashboardBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MU98_17_SettingSecurityFragment : BaseFragment() {
    private val viewModel: NotificationSettingViewModel by viewModel()

    private val args: SettingSecurityFragmentArgs by navArgs()
    override fun getScreenTitle(): String = getString(R.string.mu98_17_title)

    override val screenType = ScreenType.Screen_98_17

    override fun getStateHolder(): BaseViewModel = viewModel

    // Whether the security settings API still has to be called on resume
    private var isCallApi = true

    override fun initialize() {
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so these
        // observers live as long as the fragment rather than its view.
        viewModel.kpiRequestTrigger.observe(this, SecurityOsSettingObserver(this))
        viewModel.kpiEvents.observe(this, SecurityKpiListObserver(this))
    }

    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // The passport-error dialog does nothing beyond super, and a car change goes to the global
        // top at index 0.
        when (id) {
            "DIALOG_API_SP_PASSPORT_ERROR" -> {}
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(
                0,
                viewModel.navigateEvent
            )
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(
                R.id.action_top_before_login,
                viewModel.navigateEvent
            )
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Log out, then always return to the top screen and hide the loading indicator
                lifecycleScope.launch(Dispatchers.Main) {
                    // The finally block navigates and clears loading even when logout throws, and
                    // a failure is only logged because Throwable is caught.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreateView, or the flag resets to false on restore.
        outState.putBoolean("SAVED_INSTANCE_API_CALL", isCallApi)
    }

    override fun isUserProfileCompletion(): Boolean {
        // A null isUpdate counts as not updated, so the fallback event is posted; the method
        // returns true whichever event is posted.
        if(viewModel.isUpdate.value == true) {
            viewModel.analyticsEvent.value =
                Pair("back_setting_notification", "back_setting_update")
        } else {
            viewModel.analyticsEvent.value =
                Pair("back_setting_notification", "back_setting_fallback")
        }

        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DashboardBinding = DashboardBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model's handle holds the navigation's String argument under the key of its typed authority, which
        // the binding reads (authorityEnabled): the typed authority goes in before the binding (as MU98_18's).
        viewModel.authorityType.value = CarInfo.AuthorityType.from(args.authorityType)
        binding.playlistItem = viewModel
        // This throws if BrandResources.instance has not been set before this view is created.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        viewModel.initBrand()
        val serviceName = args.serviceName
        val relationId = args.relationId
        val authorityType = args.authorityType
        AppLogger.d("args serviceName:$serviceName relationId:$relationId authorityType :$authorityType")
        if (savedInstanceState != null) {
            // Bundle.getBoolean returns false when the key is missing, so a restored state without
            // it also skips the API call.
            isCallApi = savedInstanceState.getBoolean("SAVED_INSTANCE_API_CALL")
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.d("onResume isCallApi $isCallApi")

        val isNotificationEnabled = context?.let {
            val manager: NotificationManagerCompat = NotificationManagerCompat.from(it)
            val isEnabled: Boolean = manager.areNotificationsEnabled()
            AppLogger.d("areNotificationsEnabled $isEnabled")
            isEnabled
        } ?: let { return }
        viewModel.osSetting.value = isNotificationEnabled
        viewModel.serviceName.value = args.serviceName
        viewModel.relationId.value = args.relationId
        // The arguments are written again on every resume, so the view model holds them even when
        // no API call follows.
        viewModel.authorityType.value = CarInfo.AuthorityType.from(args.authorityType)
        if (isCallApi) {
            viewModel.securitySettingInit(
                args.serviceName,
                args.relationId,
                CarInfo.AuthorityType.from(args.authorityType)
            )
            // Cleared only after the call, so later resumes, such as returning from the OS
            // notification settings, refresh just osSetting and the arguments.
            isCallApi = false
        }
    }

    companion object {
        internal const val defaultIndex = 0
    }
}
