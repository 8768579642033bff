/*
 * Fragment for a settings screen that binds a TorsaRelViewModel to its inflated layout and starts
 * brand initialization when the view is created. On each resume it copies the OS notification
 * permission and the navigation arguments into the view model. It then launches the loading
 * coroutine only while isCallApi is true. That flag is cleared after the first launch and saved in
 * the instance bundle, so a recreated fragment does not load again. Dialog callbacks send
 * token-refresh failure and forced logout to the pre-login screen, and car change to the global
 * top.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_14_SettingTorsaRel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu9814SettingDriveDiagnosisFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import app.di.BrandResources
import app.torsarel.TorsaRelFragmentArgs
import app.torsarel.TorsaRelViewModel
import app.torsarel.InitBrandCoroutine
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo.AuthorityType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.core.app.NotificationManagerCompat
import app.torsarel.InitCoroutine
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ドライブ診断設定画面(MU98-14)のFragment。
 */
class MU98_14_SettingTorsaRelFragment : BaseFragment() {

    /**
     * 本画面のViewModel
     */
    private val driveViewModel: TorsaRelViewModel by viewModel()

    /** 遷移引数 */
    private val args: TorsaRelFragmentArgs by navArgs()

    /** 通信判断のフラグ */
    private var isCallApi = true

    override val screenType = ScreenType.Screen_98_14

    override fun getStateHolder(): BaseViewModel =
        driveViewModel

    /**
     * The dialog ID is matched against three literal IDs; any other ID gets only the superclass
     * handling.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, driveViewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Loading is shown before both logout calls, and the finally block always
                // navigates to login and clears loading, even if a logout call throws.
                lifecycleScope.launch(Dispatchers.Main) {

                    fun showLoginScreen() {
                        dispatchAction(R.id.action_top_before_login, driveViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }

                    try {
                        getViewModel().loading.value = true
                        // Logout runs on the base view model and then on this fragment, both with
                        // the screen's repository; if the first throws, the second is skipped.
                        getViewModel().forceLogout(driveViewModel.repository)
                        forceLogout(driveViewModel.repository)
                    } catch (connectErr: Throwable) {
                        AppLogger.error(connectErr, "logout internal error")
                    } finally {
                        showLoginScreen()
                    }

                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, driveViewModel.navigateEvent)
            }
        }
    }

    override fun initialize() {
        driveViewModel.loading2.observe(this, TorsaRelOsSettingObserver(this))
        driveViewModel.resultEvent.observe(this, TorsaRelAnalyticsObserver(this))
    }

    override fun isUserProfileCompletion(): Boolean {
        // A null or false isUpdate records the fallback label; only an explicit true records
        // update. The method sets this pair and then returns true in every case.
        if (driveViewModel.isUpdate.value == true) {
            driveViewModel.analyticsEvent.value =
                Pair("back_setting_notification", "back_setting_update")
        } else {
            driveViewModel.analyticsEvent.value =
                Pair("back_setting_notification", "back_setting_fallback")
        }

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Mu9814SettingDriveDiagnosisFragmentBinding.inflate(inflater).run {
            setLifecycleOwner(viewLifecycleOwner)
            profileModel = driveViewModel
            // BrandResources.instance must be set before this view is created, or a
            // RuntimeException is thrown.
            setBrandResources(BrandResources.instance ?: throw RuntimeException("should be initialize"))
            val viewModel = driveViewModel
            // The coroutine runs in the view model's scope, so its lifetime follows the view model
            // rather than this view.
            viewModel.viewModelScope.launch(Dispatchers.Main, block = InitBrandCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            AppLogger.log("args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}")
            // The bundle is null on first creation, so the flag keeps its default of true; on
            // recreation it is restored, and is false once loading has been launched.
            savedInstanceState?.let {
                // Activity 再生成時に再度APIを再度呼ばないようにする対応
                isCallApi = it.getBoolean("SAVED_INSTANCE_API_CALL")
            }
            root
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("onResume isCallApi " + isCallApi)
        // Without a context, nothing on this resume runs, including the API launch.
        context?.let { context ->
            //通知のONOFFをチェック
            val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            AppLogger.log("areNotificationsEnabled $areNotificationsEnabled")
            // The permission is read on every resume, so a change made while the screen was paused
            // is picked up.
            driveViewModel.osSetting.value = areNotificationsEnabled
            driveViewModel.serviceName.value = args.serviceName
            driveViewModel.relationId.value = args.relationId
            driveViewModel.authorityType.value = AuthorityType.from(args.authorityType)
            if (isCallApi) {
                driveViewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = InitCoroutine(args.serviceName, args.relationId, AuthorityType.from(args.authorityType), driveViewModel, null) as suspend CoroutineScope.() -> Unit
                )
                // The flag is cleared right after launch rather than on completion, so a resume
                // during the call does not start a second one.
                isCallApi = false
            }
        }
    }

    override fun getScreenTitle(): String = getString(R.string.mu98_14_title)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is stored under the same key that onCreateView reads back.
        outState.putBoolean("SAVED_INSTANCE_API_CALL", isCallApi)
    }
}
