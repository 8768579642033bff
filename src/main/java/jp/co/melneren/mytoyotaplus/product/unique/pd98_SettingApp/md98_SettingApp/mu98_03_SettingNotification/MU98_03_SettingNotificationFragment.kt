/*
 * Shows the notification settings for one service, chosen by the navigation arguments, and asks
 * the view model to call its API when the screen resumes. On each resume, the two flags decide
 * whether onResume reads the OS notification permission and passes it to swcUseApp. The flags
 * start true, are cleared after a call, are saved across recreation, and can be set again by a
 * string result that another screen leaves on this back-stack entry. View-model events go to the
 * browser helper or to the activity view model. Positive dialog answers either navigate, log out,
 * or open the app's system settings page.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.RemoteStatusBinding as Mu9803SettingNotificationFragmentBinding
import ui.dispatchAction
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.BuildConfig
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.app.NotificationManagerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settingnotification.OpenNotificationUrlCoroutine
import app.settingnotification.SettingNotificationFragmentArgs
import app.settingnotification.SettingNotificationViewModel

/**
 * Binds itself and its view model to the layout and routes dialog answers by their ID string.
 */
class MU98_03_SettingNotificationFragment : BaseFragment() {

    //region companion object
    // 保存IDを定数管理
    companion object {
        /**
         * Bundle keys that carry both API flags through instance-state recreation.
         */
        private const val SAVED_INSTANCE_API_CALL = "SAVED_INSTANCE_API_CALL"
        private const val SAVED_INSTANCE_MEMBER_API_CALL = "SAVED_INSTANCE_MEMBER_API_CALL"
        /**
         * Each dialog ID is matched in onDialogPositive. The positive answer does nothing for this
         * ID, for SETTING_APP_SUPPORT_NO_MAIL and for DIALOG_API_SP_PASSPORT_ERROR.
         */
        private const val SETTING_APP_API_ERROR = "SETTING_APP_API_ERROR"
        private const val SETTING_APP_SUPPORT_NO_MAIL = "SETTING_APP_SUPPORT_NO_MAIL"
        private const val SETTING_APP_DIALOG_ID_CONFIRMATION =
            "SETTING_APP_DIALOG_ID_CONFIRMATION" // 確認ダイアログ
        private const val SETTING_APP_DIALOG_ID_ERROR = "SETTING_APP_DIALOG_ID_ERROR" // エラーダイアログ
        private const val DIALOG_ID_TOKEN_REFRESH_FAILURE = "DIALOG_ID_TOKEN_REFRESH_FAILURE"
        private const val DIALOG_ID_FORCE_LOGOUT = "DIALOG_ID_FORCE_LOGOUT"
        private const val DIALOG_ID_CAR_CHANGED = "DIALOG_ID_CAR_CHANGED"
        private const val DIALOG_API_SP_PASSPORT_ERROR = "DIALOG_API_SP_PASSPORT_ERROR"
    }
    //endregion

    //region viewmodel by viewModel()
    private val viewModel117: SettingNotificationViewModel by viewModel()
    //endregion

    private val args: SettingNotificationFragmentArgs by navArgs()
    // API再実行判定(初期値はtrue)
    private var isApiCalled = true
    /**
     * Passed as the last argument of swcUseApp. Because both flags start true, the first resume
     * calls the API with it true.
     */
    private var isMemberApiCalled = true

    /**
     * The observers here use the fragment, not its view, as lifecycle owner, so they stay active
     * across view recreation.
     */
    override fun initialize() {
        viewModel117.sessionUrlEvent.observe(
            this, Observer {
                // 外部ブラウザ表示 (the contract page's session URL pair, TransitionContractCoroutine)
                val result = it
                AppLogger.ErrorLogger.log("Observer showExternalBrowser event $result")
                // A null pair opens nothing. On Main: the browser analytics event is set through value.
                if (result != null) {
                    // Runs on the main thread in the fragment's lifecycleScope, so the job is
                    // cancelled when the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        OpenNotificationUrlCoroutine(result, this@MU98_03_SettingNotificationFragment)()
                    }
                }
            }
        )

        viewModel117.analyticsEvent15.observe(
            this,
            Observer { // アナリティクスイベント送信 (handed to the activity view model, which sends it)
                AppLogger.ErrorLogger.log("send analytics event : event=${it.first}, param=${it.second}")
                // The activity view model receives the event/parameter pair unchanged.
                getViewModel().analyticsEvent3.value = it
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            Mu9803SettingNotificationFragmentBinding.inflate(
                inflater
            ).also {
                // The view's lifecycle owns the binding: its categories follow their LiveData (the security
                // category's items and links are posted after the binding first runs).
                it.lifecycleOwner = viewLifecycleOwner
                it.baseHandler = this
                it.baseViewModel = viewModel117
                // The binding needs BrandResources.instance to be set before this view is created;
                // if it is absent, a RuntimeException is thrown.
                it.ccViewModel = BrandResources.instance ?: kotlin.run {
                    throw RuntimeException("should be initialize")
                }
                // Called inside also, after all binding variables are assigned.
                viewModel117.initBrand()
            }

        AppLogger.ErrorLogger.log("args serviceName:${args.serviceName} relationId:${args.relationId} authorityType :${args.authorityType}")

        // api呼び出し判定反映
        if (savedInstanceState != null) {
            // Restoring here stops a recreated fragment from falling back to the initial true
            // values and calling the API again. A missing key reads as false.
            isApiCalled = savedInstanceState.getBoolean(SAVED_INSTANCE_API_CALL)
            isMemberApiCalled = savedInstanceState.getBoolean(SAVED_INSTANCE_MEMBER_API_CALL)
        }

        //region受け取るデータ
        // OS通知設定画面からの遷移データ
        findNavController().run {
            // Another screen writes this key when returning here. "back_setting_update" sets the
            // flags to true/false, so the next onResume calls swcUseApp with the member flag
            // false. "back_setting_fallback" clears both, so no call is made. Any other value
            // leaves the flags unchanged.
            currentBackStackEntry?.savedStateHandle?.getLiveData<Serializable>(
                "back_setting_notification"
            )
              ?.observe(
                viewLifecycleOwner,
                Observer {
                    // The entry is removed after handling, so a re-created view observing the same
                    // handle does not apply the same result twice.
                    AppLogger.ErrorLogger.log("callback $it")
                    if (it is String) {
                        if (it == "back_setting_update") {
                            isApiCalled = true
                            isMemberApiCalled = false
                        } else if (it == "back_setting_fallback") {
                            isApiCalled = false
                            isMemberApiCalled = false
                        }
                    }
                    // 受け取った値を削除
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Serializable>(
                        "back_setting_notification"
                    )
                })
        }
        //endregion


        AppLogger.ErrorLogger.log("onCreateView isCallApi $isApiCalled $isMemberApiCalled")

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.ErrorLogger.log("onResume isCallApi $isApiCalled $isMemberApiCalled")
        // The arguments are copied into the view model on every resume, whether or not the API is
        // called.
        viewModel117.serviceName.value = args.serviceName
        viewModel117.relationId.value = args.relationId
        viewModel117.authorityType.value = args.authorityType

        // OS通知設定APIを呼び出すか判定
        if (isApiCalled) {
            // OS通知設定を取得
            val isOsSetting = context?.let {
                // Whether the user allows this app's notifications at the OS level. If the
                // fragment has no context, the value is false.
                NotificationManagerCompat.from(
                    it
                ).areNotificationsEnabled()
            } ?: kotlin.run {
                false
            }

            AppLogger.ErrorLogger.log("onResume osSetting $isOsSetting")

            // API通信処理
            viewModel117.swcUseApp(
                args.serviceName,
                args.relationId,
                isOsSetting,
                args.authorityType,
                isMemberApiCalled
            )
            // API呼び出し判定
            isApiCalled = false
            // Both flags are cleared, so later resumes, such as returning from the system settings
            // page, do not call again unless a back result sets isApiCalled.
            isMemberApiCalled = false
        }
    }

    // dialog処理詳細設定
    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // Dialog IDs not listed here only get the base class handling.
        when (id) {
            DIALOG_ID_TOKEN_REFRESH_FAILURE -> {
                dispatchAction(R.id.action_top_before_login, viewModel117.navigateEvent)
            }
            DIALOG_ID_FORCE_LOGOUT -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // ローディング開始
                        getViewModel().loading.value = true
                        // ログアウト処理
                        getViewModel().forceLogout(viewModel117.dataRepository)
                        // Logout runs both on the activity view model and in this fragment, with
                        // the same repository.
                        forceLogout(viewModel117.dataRepository)
                    } catch (e: Throwable) {
                        // 内部エラー発生時スタックトレース残す
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        // In finally, so navigation to the before-login screen and the end of
                        // loading happen even if logout throws.
                        dispatchAction(R.id.action_top_before_login, viewModel117.navigateEvent)
                        // ローディング終了
                        getViewModel().loading.value = false
                    }
                }
            }
            DIALOG_ID_CAR_CHANGED -> {
                viewModel117.navigateEvent.value = ActionOnlyNavDirections(0)
            }
            DIALOG_API_SP_PASSPORT_ERROR -> {
                // 何もしない
                return
            }
            // Opens this app's system details page. NO_HISTORY drops that page once the user
            // leaves it, and EXCLUDE_FROM_RECENTS keeps it out of recents. Coming back triggers
            // onResume, which calls the API only if isApiCalled is true.
            SETTING_APP_DIALOG_ID_CONFIRMATION -> {
                // アプリ設定画面起動
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${BuildConfig.APPLICATION_ID}")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
            }
            SETTING_APP_DIALOG_ID_ERROR -> {
                // A back event with no result returns to the previous screen (NavigateBackObserver).
                viewModel117.analyticsEvent.value = null
            }
            SETTING_APP_API_ERROR -> {
                // 何もしない
                return
            }
            SETTING_APP_SUPPORT_NO_MAIL -> {
                // 何もしない
                return
            }

        }
    }

    /**
     * The title comes from a string resource.
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu98_03_title)
    }

    /**
     * The base fragment uses this view model as its state holder.
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel117
    }

    /**
     * Writes the current flags, so a recreated fragment resumes with the same API decision.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_INSTANCE_API_CALL, isApiCalled)
        outState.putBoolean(SAVED_INSTANCE_MEMBER_API_CALL, isMemberApiCalled)
    }

    /**
     * Fixed screen type for this fragment.
     */
    override val screenType: ScreenType get() {
        return ScreenType.Screen_98_03
    }

}
