/*
 * Shows a notification-settings screen for one service, with the service name, relation ID and
 * authority type taken from navigation arguments. onCreateView binds the layout to
 * SettingStoreViewModel and restores the one-shot load flag. initialize attaches the two
 * observers. Each onResume copies the OS notification permission and the arguments into the view
 * model, and starts the service load only while the flag is set. Dialog confirmations either log
 * out and go to the pre-login screen, or return to the global top screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.core.app.NotificationManagerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.SettingStoreFragmentArgs
import app.model.SettingStoreViewModel
import app.ui.binding.MU9819SettingStoreFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation

/**
 * MU98-19:Setting Notification
 */
class MU98_19_SettingStoreFragment : BaseFragment() {
    /**
     * 画面用ViewModel
     */
    private val storeViewModel: SettingStoreViewModel by viewModel()


    /**
     * Supplies serviceName, relationId and authorityType, which are logged here and pushed into
     * the view model on every onResume.
     */
    private val args : SettingStoreFragmentArgs by navArgs()


    /**
     * 画面タイトルを取得
     *
     * @return 画面タイトル
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu98_19_title)
    }

    /**
     * 画面タイプ設定
     */
    override val screenType: ScreenType
        get() = ScreenType.Screen_98_19

    /**
     * SCREEN_INDEX (0) is the tab index handed to GlobalTopNavigation when the car-changed dialog
     * is confirmed.
     */
    companion object {
        /**
         * スクリーン番号
         */
        private const val SCREEN_INDEX = 0
    }

    /**
     * API呼び出し
     */
    private var isCallApi = true

    /**
     * Viewプロパティの初期化を行う。
     *
     * @param inflater           インフレータープラグイン
     * @param container          コンテナ
     * @param savedInstanceState 保存データ
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MU9819SettingStoreFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = storeViewModel
        // Binding needs BrandResources to be set up before this screen is created; a null instance
        // throws here.
        binding.brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // Runs on every view creation, unlike initCoroutine, which is gated by isCallApi.
        storeViewModel.initBrandCoroutine()

        AppLogger.debug("args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}")


        // On a recreated fragment the saved flag is restored, so a load that already ran is not
        // started again; on first creation the flag keeps its default of true.
        if (savedInstanceState != null) {
            isCallApi = savedInstanceState.getBoolean("SAVED_INSTANCE_API_CALL")
        }

        return binding.root
    }

    override fun initialize() {
        // Both observers are registered with the fragment itself as lifecycle owner and receive
        // the fragment.
        storeViewModel.serviceNameStore.observe(this, StoreOsSettingObserver(this))
        storeViewModel.brandResult.observe(this, StoreAnalyticsObserver(this))
    }

    /**
     * 戻るボタン押下時の処理
     *
     * @return true:処理実行済み　false:未処理
     */
    override fun isUserProfileCompletion(): Boolean {
        // A null isUpdate counts as not updated, so the fallback analytics label is sent.
        if (storeViewModel.isUpdate.value == true) {
            storeViewModel.analyticsEvent.value =
                Pair("back_setting_notification", "back_setting_update")
        } else {
            storeViewModel.analyticsEvent.value =
                Pair("back_setting_notification", "back_setting_fallback")
        }
        // Always reports the back press as handled after posting the analytics pair.
        return true
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("onResume isCallApi $isCallApi")

        // If context is null, nothing is refreshed and isCallApi stays true, so the load is
        // retried on the next resume.
        context?.let {
            val areNotificationsEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
            AppLogger.debug("areNotificationsEnabled $areNotificationsEnabled")
            // Re-read on every resume, so a permission changed in system settings shows up when
            // the user returns.
            storeViewModel.osSetting.value = areNotificationsEnabled
            storeViewModel.serviceName.value = args.serviceName
            storeViewModel.relationId.value = args.relationId
            storeViewModel.authorityType.value = args.authorityType
            if (isCallApi) {
                val serviceName = args.serviceName
                val relationId = args.relationId
                storeViewModel.initCoroutine(serviceName, relationId)
                // Cleared after the first launch, so later resumes only refresh the OS setting and
                // the arguments.
                isCallApi = false
            }
        }
    }

    override fun getStateHolder(): BaseViewModel = storeViewModel

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the flag that onCreateView reads back after recreation.
        outState.putBoolean("SAVED_INSTANCE_API_CALL", isCallApi)
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block always navigates to the pre-login screen and clears the
                // loading indicator, even if either logout call throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(storeViewModel.repository)
                        forceLogout(storeViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // ログアウト処理の成否に関わらずログイン前画面へ遷移する
                        dispatchAction(R.id.action_top_before_login, storeViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_API_SP_PASSPORT_ERROR" -> {
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A failed token refresh goes straight to the pre-login screen without any logout
                // call.
                dispatchAction(R.id.action_top_before_login, storeViewModel.navigateEvent)
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(
                    SCREEN_INDEX,
                    storeViewModel.navigateEvent
                )
            }
        }
    }
}
