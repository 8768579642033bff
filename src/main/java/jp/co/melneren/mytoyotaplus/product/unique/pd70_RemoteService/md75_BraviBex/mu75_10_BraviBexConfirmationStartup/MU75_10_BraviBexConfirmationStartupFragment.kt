/*
 * Shows the remote air-conditioner startup confirmation screen and turns dialog button presses
 * into navigation. onCreateView inflates the binding, pushes the navigation arguments into the
 * screen and header view models, then starts a PHV check on the IO dispatcher and the
 * per-car-model lookup. initialize registers the observer classes from app.seltador against
 * LiveData from both view models. Navigation goes through remoteViewModel.navigateEvent, either
 * set directly or passed to dispatchAction and postActionGlobalTop. The force-logout dialog runs a
 * coroutine that shows loading, logs out and always returns to the pre-login top.
 */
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
import airconditioner2.AirConditionerSettingViewModel
import app.biometric.BiometricViewModel
import app.di.BrandResources
import app.seltador.AirConditionerViewModel
import app.seltador.StartupAnalyticsObserver
import app.seltador.StartupEventObserver
import app.seltador.StartupStatusObserver
import app.seltador.PhvCheckCoroutine
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.seltador.BraviBexConfirmationArgs
import app.ui.binding.BraviBexSettingBindingBase as Mu7510BraviBexConfirmationStartupFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop

/**
 * リモートサービス_リモートエアコン　起動部設定確認画面 画面
 */
class MU75_10_BraviBexConfirmationStartupFragment
    : BaseFragment() {

    /** 画面ビューモデル */
    val remoteViewModel: AirConditionerViewModel by viewModel()

    /** ヘッダ部ビューモデル */
    val startupViewModel: AirConditionerSettingViewModel by viewModel()

    /** 共通ビューモデル */
    val commonViewModel: BiometricViewModel by viewModel()

    /** 画面引数 */
    val screenArgs: BraviBexConfirmationArgs by navArgs()

    // The base fragment gets remoteViewModel as its state holder, the same view model whose
    // navigateEvent every dialog branch below drives.
    override fun getStateHolder(): BaseViewModel = remoteViewModel

    companion object {
        // read (and unused) by the observers in app.seltador
        const val ZERO_ARG_INDEX = 0
    }

    /** The observers' mode index: 1 the integrated start (FUNC178), 2 the e-connect start (FUNC343), 0 none. */
    object WhenMappings {
        /**
         * The array has one slot per TYPE constant, indexed by ordinal; for example TYPE.EConnect
         * reads 2, and any constant not set below keeps the IntArray default of 0.
         */
        @JvmField
        val `$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd70_RemoteService$md75_BraviBex$TYPE` =
            IntArray(TYPE.values().size).also {
                // Three of the set types share value 1, so code reading this table cannot tell
                // them apart.
                it[TYPE.Conventional.ordinal] = 1
                it[TYPE.ConventionalIntegrate.ordinal] = 1
                it[TYPE.EConnectIntegrate.ordinal] = 1
                it[TYPE.EConnect.ordinal] = 2
            }
    }

    /** 画面種別 */
    override var screenType: ScreenType = ScreenType.Screen_75_10

    /*************************************************************************************************/
    /*************************************************************************************************/
    //region 入口
    /**
     * ダイアログのボタンを押されたことを受けて該当ダイアログの表示によるページ遷移処理を行う
     * @param id ネガティブボタンに割り当てたダイアログの識別子
     */
    override fun onDialogNegative(id: String) {

        // The base handling runs first; an id that matches no branch below gets nothing more than
        // that.
        super.onDialogNegative(id)

        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Token refresh failure on the negative button goes to the pre-login top through
                // dispatchAction.
                dispatchAction(
                    resId = R.id.action_top_before_login,
                    navigateEvent = remoteViewModel.navigateEvent
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // [OK] ボタン押下時処理イベントハンドラ
                lifecycleScope.launch(Dispatchers.Main) {
                    // Any Throwable is caught and logged, and the finally block navigates to the
                    // pre-login top and clears loading whether or not logout succeeded.
                    try {
                        // ローディング
                        getViewModel().loading.value = true
                        // The logout runs twice in a fixed order: first on the base view model,
                        // then on the fragment, both with the same repository.
                        getViewModel().forceLogout(remoteViewModel.repository)
                        forceLogout(remoteViewModel.repository)
                    } catch (e: Throwable) {
                        Logger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(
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
    override fun onDialogPositive(id: String) {

        // As in the negative handler, base handling runs before the screen-specific branches.
        super.onDialogPositive(id)

        // The stay-error dialog has an empty branch, so no navigation happens and the screen is
        // kept.
        when (id) {
            "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY" -> {
            }

            "DIALOG_ID_AIR_CON_STARTUP_ALREADY_GONE" -> {
                // The navigation is set straight on navigateEvent and goes to the loading screen,
                // so the startup sequence runs again from there.
                remoteViewModel.also {
                    it.navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_mu75_10_remote_air_conditioner_confirmation_startup_fragment_to_mu75_00_remote_air_conditioner_loading_fragment)
                }
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                // Moves to the global top through the shared helper, using the same navigateEvent.
                postActionGlobalTop(0, remoteViewModel.navigateEvent)
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Same destination as the negative token-failure branch, but the value is set
                // directly instead of going through dispatchAction.
                remoteViewModel.also {
                    it.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
                }
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // [OK] ボタン押下時処理イベントハンドラ
                lifecycleScope.launch(Dispatchers.Main) {
                    // The same logout sequence as the negative button, so both buttons of the
                    // force-logout dialog end on the pre-login top.
                    try {
                        // ローディング
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(remoteViewModel.repository)
                        forceLogout(remoteViewModel.repository)
                    } catch (e: Throwable) {
                        Logger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(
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
        // LiveDataの監視 (the observers' cases as the 18phv screen registers its own)
        remoteViewModel.remoteResultEvent.observe(this, StartupEventObserver(this, 0))
        // Each observer class is created with a different second argument for each source:
        // StartupEventObserver with 0, 1 and 2, the other two with 0 and 1. All are tied to the
        // fragment's own lifecycle, not the view's.
        remoteViewModel.startupEvent.observe(this, StartupStatusObserver(this, 0))
        remoteViewModel.completionEvent.observe(this, StartupAnalyticsObserver(this, 0))
        commonViewModel.authResult.observe(this, StartupEventObserver(this, 1))
        remoteViewModel.navigationEvent.observe(this, StartupStatusObserver(this, 1))
        commonViewModel.screenViewEvent.observe(this, StartupAnalyticsObserver(this, 1))
        remoteViewModel.requestBundleEvent.observe(this, StartupEventObserver(this, 2))
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup runs before the brand initialisation is launched.
        super.onCreate(savedInstanceState)
        remoteViewModel.also {
            // initBrand runs on viewModelScope, so tearing down the fragment's view does not
            // cancel it.
            it.viewModelScope.launch(Dispatchers.Main) {
                // 初期化処理
                it.initBrand()
            }
        }
    }

    // The view model fields are filled in a fixed order before returning the root: setting,
    // connection type, engine flag and enable flag. After that the asynchronous PHV check and
    // car-model lookup are started.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        /** バインディング */
        val bind = Mu7510BraviBexConfirmationStartupFragmentBinding.inflate(inflater).also { b ->
            b.lifecycleOwner = viewLifecycleOwner
            // ViewModel
            b.detailModel = remoteViewModel
            // BrandResources.instance must be set before this screen is shown.
            b.style = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // ヘッダ部ビューモデルを紐づけ
            b.headerModel = startupViewModel
        }

        /**
         * 連携種別
         */
        val eConnectType: TYPE = screenArgs.modeType

        // 設定情報取得処理
        if (screenArgs.setting != null) {
            // A setting passed in the arguments is used as it is and storage is not read; only
            // when it is null is the stored setting loaded for the given type.
            startupViewModel.settingEvent.value = screenArgs.setting
        } else {
            startupViewModel.getStorageAirConditionerSetting(eConnectType)
        }

        // 連携種別
        remoteViewModel.eConnectType.value = eConnectType

        // エンジン状態
        remoteViewModel.checkEngineOnFlag.value = screenArgs.engineStart

        // 有効/無効制御
        startupViewModel.enableEvent.value = screenArgs.enable

        // PhvCheckCoroutine is cast to a suspend block and launched on the IO dispatcher in the
        // view model's scope, so the view is returned without waiting for it.
        remoteViewModel.also {
            // funcIsPhv: whether the selected car is a PHV (app.seltador.PhvCheckCoroutine)
            @Suppress("UNCHECKED_CAST")
            it.viewModelScope.launch(Dispatchers.IO, block = PhvCheckCoroutine(it, null) as suspend CoroutineScope.() -> Unit)
        }

        // 車種別対応表取得
        startupViewModel.funcIndividualCarModel()
        // The root is returned without waiting for either asynchronous call to finish.
        return bind.root
    }

    // requireContext throws if the fragment is not attached, so the title is only available while
    // attached.
    override fun getScreenTitle(): String {
        return requireContext().getString(R.string.md75_remote_air_conditioner_title)
    }

    // Always reports a real screen, whatever the arguments.
    override fun isRealScreen(): Boolean {
        return true
    }
}
