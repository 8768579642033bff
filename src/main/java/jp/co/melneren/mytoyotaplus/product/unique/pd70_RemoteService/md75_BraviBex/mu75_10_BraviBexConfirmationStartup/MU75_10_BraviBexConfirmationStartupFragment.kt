package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import common.CommonViewModel
import header.HeaderViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.ImageUrls
import app.seltador.BraviBexConfirmationArgs as ConfirmationStartupFragmentArgs
import startup.ConfirmationStartupViewModel
import app.ui.binding.BraviBexSettingBindingBase as Mu7510BraviBexConfirmationStartupFragmentBinding
import ui.dispatchAction as navigate
import app.ui.binding.TemperatureDispatcher.postTemperature as navigateToMenu

/**
 * リモートサービス_リモートエアコン　起動部設定確認画面 画面
 */
class MU75_10_BraviBexConfirmationStartupFragment
    : BaseFragment() {

    /** 画面ビューモデル */
    private val remoteViewModel: ConfirmationStartupViewModel by viewModel()

    /** ヘッダ部ビューモデル */
    private val headerViewModel: HeaderViewModel by viewModel()

    /** 共通ビューモデル */
    val commonViewModel: CommonViewModel by viewModel()

    /** 画面引数 */
    private val _screenArgs: ConfirmationStartupFragmentArgs by navArgs()

    // The base fragment uses this screen's ViewModel as its viewModel.
    override val viewModel: BaseViewModel get() = remoteViewModel

    /** 画面種別 */
    override var screenType: ScreenType = ScreenType.Screen_75_10

    /*************************************************************************************************/
    /*************************************************************************************************/
    //region 入口
    /**
     * ダイアログのボタンを押されたことを受けて該当ダイアログの表示によるページ遷移処理を行う
     * @param id ネガティブボタンに割り当てたダイアログの識別子
     */
    override fun onDialogNegative(id: String?) {

        super.onDialogNegative(id)

        // Only the token-refresh-failure and forced-logout dialogs act on the negative button. Any
        // other id, including null, does nothing beyond the base handling.
        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                navigate(
                    resId = R.id.action_top_before_login,
                    navigateEvent = remoteViewModel.navigateEvent
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // [OK] ボタン押下時処理イベントハンドラ
                lifecycleScope.launch(Dispatchers.Main) {
                    // Any Throwable from forceLogout or clearSession is only logged, so a failed
                    // logout still ends on the pre-login screen. clearSession is skipped if
                    // forceLogout throws.
                    try {
                        // ローディング
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(remoteViewModel.dataRepository)
                        clearSession(remoteViewModel.dataRepository)
                    } catch (e: Throwable) {
                        Logger.error(e, "logout internal error")
                    } finally {
                        // This runs on success and on failure, so the user never stays on this
                        // screen after confirming a forced logout. The loading flag is cleared
                        // after the navigation is posted.
                        navigate(
                            resId = R.id.action_top_before_login,
                            navigateEvent = remoteViewModel.navigateEvent
                        )
                        // ローディング終了
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    /**
     * ダイアログのボタンを押されたことを受けて該当ダイアログの表示によるページ遷移処理を行う
     * @param id ポジティブボタンに割り当てたダイアログの識別子
     */
    override fun onDialogPositive(id: String?) {

        super.onDialogPositive(id)

        // The stay-on-error dialog has an empty branch, so the screen remains as it is. Unknown
        // ids are ignored.
        when (id) {
            "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY" -> {
            }

            "DIALOG_ID_AIR_CON_STARTUP_ALREADY_GONE" -> {
                remoteViewModel.also {
                    it.navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_fragment_to_mu75_00_remote_air_conditioner_loading_fragment)
                }
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                navigateToMenu(0, remoteViewModel.navigateEvent)
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                remoteViewModel.also {
                    it.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
                }
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // [OK] ボタン押下時処理イベントハンドラ
                lifecycleScope.launch(Dispatchers.Main) {
                    // Any Throwable from forceLogout or clearSession is only logged, so a failed
                    // logout still ends on the pre-login screen. clearSession is skipped if
                    // forceLogout throws.
                    try {
                        // ローディング
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(remoteViewModel.dataRepository)
                        clearSession(remoteViewModel.dataRepository)
                    } catch (e: Throwable) {
                        Logger.error(e, "logout internal error")
                    } finally {
                        // This runs on success and on failure, so the user never stays on this
                        // screen after confirming a forced logout. The loading flag is cleared
                        // after the navigation is posted.
                        navigate(
                            resId = R.id.action_top_before_login,
                            navigateEvent = remoteViewModel.navigateEvent
                        )
                        // ローディング終了
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }
    //endregion

    /*************************************************************************************************/
    /*************************************************************************************************/
    //region 初期化
    /**
     *  初期化処理
     */
    override fun initialize() {

        remoteViewModel.also {
            // 汎用リモートサービス要求結果
            it.remoteResultEvent.observe(this) { result ->
                // 共通後続処理
                commonViewModel.subsequentFailureEvent.value = result
            }
            // リモートエアコン起動ボタン押下　イベント
            it.startupEvent.observe(this) {
                // The start result goes into remoteResultEvent, whose observer above hands it to
                // commonViewModel.subsequentFailureEvent. That chain is how a start failure
                // reaches the common follow-up handling.
                lifecycleScope.launch(Dispatchers.Main) {
                    // リモートエアコン起動要求
                    remoteViewModel.remoteResultEvent.value = remoteViewModel.putAirConditionerStart()
                }
            }
            // 汎用リモートサービス 完了
            it.completionEvent.observe(this) {
                navigateToMenu(0, remoteViewModel.navigateEvent)
            }
        }

        commonViewModel.also {
            // 認証
            it.authResult.observe(this) { auth ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // 共通後続処理
                    commonViewModel.subsequentFailureEvent.value = remoteViewModel.postAuth(auth)
                }
            }
        }

        // navigationEvent carries a destination resource id, which is routed through navigateEvent
        // like every other transition on this screen.
        remoteViewModel.navigationEvent.observe(this) {
            // 遷移
            navigate(
                resId = it,
                navigateEvent = remoteViewModel.navigateEvent
            )
        }

        // 画面表示
        commonViewModel.screenViewEvent.observe(this) {
            // 画面表示準備完了
            commonViewModel.screenViewReady(screenType = screenType)
        }

        // 汎用リモートサービス　要求準備
        remoteViewModel.requestBundleEvent.observe(this) {
            // The bundle reads checkEngineOnFlag at the moment of the request, so it carries the
            // engine state set from the screen arguments in onCreateView.
            remoteViewModel.also { vm ->
                vm.bundleEvent.value = vm.setBundle(
                    vm.remoteInfo,
                    vm.getConfirmationExtendBundle(vm.checkEngineOnFlag.value)
                )
            }
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteViewModel.also {
            // initBrand runs in viewModelScope rather than lifecycleScope, so its work is tied to
            // the ViewModel and not to this fragment instance.
            it.viewModelScope.launch(Dispatchers.Main) {
                // 初期化処理
                it.initBrand()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        /** バインディング */
        val bind = Mu7510BraviBexConfirmationStartupFragmentBinding.inflate(inflater).also { b ->
            b.lifecycleOwner = this
            // ViewModel
            b.detailModel = remoteViewModel
            // ImageUrls.instance must be set before this screen is shown. If it is null, inflation
            // fails with a RuntimeException.
            b.imageUrls = ImageUrls.instance ?: throw RuntimeException("should be initialize")
            // ヘッダ部ビューモデルを紐づけ
            b.headerModel = headerViewModel
        }

        /**
         * 連携種別
         */
        val eConnectType: TYPE = _screenArgs.modeType

        // 設定情報取得処理
        if (_screenArgs.setting != null) {
            headerViewModel.settingEvent.value = _screenArgs.setting
        } else {
            headerViewModel.getStorageAirConditionerSetting(eConnectType)
        }

        // 連携種別
        remoteViewModel.eConnectType.value = eConnectType

        // エンジン状態
        remoteViewModel.checkEngineOnFlag.value = _screenArgs.engineStart

        // 有効/無効制御
        headerViewModel.enableEvent.value = _screenArgs.enable

        remoteViewModel.also {
            // checkPhv is launched after eConnectType and checkEngineOnFlag have been assigned
            // above.
            it.viewModelScope.launch(Dispatchers.Main) {
                it.checkPhv()
            }
        }

        // 車種別対応表取得
        headerViewModel.fetchIndividualCarModel()
        return bind.root
    }

    override fun getScreenTitle(): String {
        return requireContext().getString(R.string.md75_remote_air_conditioner_title)
    }

    override fun isRealScreen(): Boolean {
        return true
    }
}
