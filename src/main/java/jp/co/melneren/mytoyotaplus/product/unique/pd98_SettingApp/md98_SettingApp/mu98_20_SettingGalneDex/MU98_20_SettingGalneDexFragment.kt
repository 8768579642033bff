/*
 * Shows the notification settings screen for one service, with the view model bound to the layout
 * as presenter. onCreateView inflates the binding, sets the authority type from the navigation
 * arguments, binds the brand resources and fetches the settings. onResume reads the OS
 * notification permission, copies it and the arguments into the view model, and requests service
 * registration only once, guarded by isCallApi. That flag is kept across recreation through the
 * saved instance state. Dialog callbacks either navigate or force a logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.MU9820SettingCarFinderFragmentBinding
import app.ui.binding.GlobalTopNavigation
import galnedex.GalneDexArguments
import app.settings.galnedex.GalneDexViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.core.app.NotificationManagerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU98_20_SettingGalneDexFragment : BaseFragment() {

    private val viewModel: GalneDexViewModel by viewModel()

    private val args by navArgs<GalneDexArguments>()

    /**
     * Stays true until the first onResume that has a context sends the registration request.
     */
    private var isCallApi = true

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog ids not listed here do nothing beyond the base class handling.
        when (dialogId) {
            // No action needed for this dialog
            "DIALOG_API_SP_PASSPORT_ERROR" -> Unit
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Any Throwable from the logout calls is only logged, and the finally block still
                // runs.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        Timber.e(e, "logout internal error")
                    } finally {
                        // Always return to the pre-login top screen, even if logout failed
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" ->
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
        }
    }

    override fun initialize() {
        // Both observers use the fragment itself as lifecycle owner.
        viewModel.completionEvent.observe(this, GalneDexOsSettingObserver(this))
        viewModel.resultEvent.observe(this, GalneDexAnalyticsObserver(this))
    }

    override val screenType = ScreenType.Screen_98_20


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MU9820SettingCarFinderFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model's handle holds the navigation's String argument under the key of its typed authority, which
        // the binding reads: the typed authority goes in before the binding (as MU98_18's).
        viewModel.authorityType.value = CarInfo.AuthorityType.from(args.authorityType)
        binding.presenter = viewModel
        binding.state =
            BrandResources.instance ?: throw RuntimeException("should be initialize")

        // Runs on every view creation, including after recreation.
        viewModel.fetchSettings()

        Timber.d(
            "args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}"
        )

        // After recreation the saved flag is used, so if the request already ran (false), onResume
        // does not send it again.
        savedInstanceState?.run {
            isCallApi = getBoolean(SAVED_INSTANCE_API_CALL)
        }
        return binding.root
    }

    override fun isUserProfileCompletion(): Boolean {
        // Only an isUpdate of exactly true selects the update label; false or null selects the
        // fallback.
        viewModel.analyticsEvent.value = if (viewModel.isUpdate.value == true) {
            "back_setting_notification" to "back_setting_update"
        } else {
            "back_setting_notification" to "back_setting_fallback"
        }
        // Always returns true once the analytics pair has been set.
        return true
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume isCallApi $isCallApi")
        // OS通知の許可設定を取得
        val notificationEnabled = context?.run { NotificationManagerCompat.from(this).areNotificationsEnabled() }
            ?: return
        Timber.d("areNotificationsEnabled $notificationEnabled")
        viewModel.osSetting.value = notificationEnabled
        viewModel.serviceName.value = args.serviceName
        viewModel.relationId.value = args.relationId
        // Set again on every resume, in addition to the value set in onCreateView.
        viewModel.authorityType.value = CarInfo.AuthorityType.from(args.authorityType)

        if (isCallApi) {
            viewModel.requestRegisterService(args.serviceName, args.relationId)
            // Cleared as soon as the request call returns, whatever its result.
            isCallApi = false
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu98_20_title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView so a recreated fragment keeps the once-only behaviour.
        outState.putBoolean(SAVED_INSTANCE_API_CALL, isCallApi)
    }

    override fun getStateHolder(): BaseViewModel {
        // The base class uses this view model as the state holder.
        return viewModel
    }

    companion object {
        private const val SAVED_INSTANCE_API_CALL = "SAVED_INSTANCE_API_CALL"
    }
}
