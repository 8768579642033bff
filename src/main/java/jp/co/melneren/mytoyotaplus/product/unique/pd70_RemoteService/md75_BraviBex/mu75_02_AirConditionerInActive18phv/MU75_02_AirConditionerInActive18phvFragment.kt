/*
 * Shows the remote air conditioner screen. onCreate starts the model's brand setup, and
 * onCreateView inflates the binding, attaches the model and BrandResources, stores the navigation
 * argument's setting in the model and starts model.init with it. initialize connects the model's
 * and biometricViewModel's LiveData to observer objects. onDialogPositive maps each dialog id to a
 * navigation event, a forced logout or the start of biometrics.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv

import airconditioner.observers.AirConditionerDialogObserver
import airconditioner.observers.AirConditionerFragmentArgs
import airconditioner.observers.AirConditionerPowerObserver
import airconditioner.observers.AirConditionerSettingObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.biometric.BiometricViewModel
import ui.dispatchAction
import app.ui.binding.Mu7502AirConditionerInActive18phvFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * リモートエアコン画面
 */
class MU75_02_AirConditionerInActive18phvFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     * Callers use safe calls for that reason.
     */
    var binding: Mu7502AirConditionerInActive18phvFragmentBinding? = null

    // ViewModel(s)
    val model: MU75_02_AirConditionerInActive18phvModel by viewModel()

    // 生体認証用 ViewModel
    val biometricViewModel: BiometricViewModel by viewModel()

    // 他画面からのパラメータ
    private val args: AirConditionerFragmentArgs by navArgs()

    // BaseFragment
    override val screenType: ScreenType get() {
        // Returns a fixed value, so the screen type stays the same for every instance.
        return ScreenType.Screen_75_02
    }

    // BaseFragment override
    override fun initialize() {
        // Each source gets its own observer instance, owned by the fragment rather than
        // viewLifecycleOwner. Each observer class is reused with the numbers 0, 1 and 2 as its
        // second argument.
        model.temperatureDisplayShowDialog.observe(this, AirConditionerDialogObserver(this, 0))

        model.airConSettingEvent.observe(this, AirConditionerSettingObserver(this, 0))

        model.requestFinishedEvent.observe(this, AirConditionerPowerObserver(this, 0))

        model.graphRefreshEvent.observe(this, AirConditionerDialogObserver(this, 1))

        model.dismissEvent.observe(this, AirConditionerSettingObserver(this, 1))

        // 生体認証
        biometricViewModel.authResult.observe(this, AirConditionerPowerObserver(this, 1))
        biometricViewModel.screenViewEvent.observe(this, AirConditionerDialogObserver(this, 2))

        model.temperatureGraph.observe(this, AirConditionerSettingObserver(this, 2))

        model.temperatureReGraph10sec.observe(this, AirConditionerPowerObserver(this, 2))
    }

    override fun isUserProfileCompletion(): Boolean {
        // フラグメントの戻るボタンの処理
        AppLogger.ErrorLogger.debug("handle back key")
        // Navigation happens on every call, with no check of screen state, before true is
        // returned.
        findNavController().navigate(R.id.action_mu75_02_air_conditioner_in_active_18phv_fragment_pop_including_mu75_00_remote_air_conditioner_loading_18phv_fragment)

        return true
    }

    override fun isRealScreen(): Boolean {
        return true
    }

    override fun getStateHolder(): BaseViewModel {
        return model
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.md75_remote_air_conditioner_title)
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        // The super call above runs first for every id. Ids are matched as exact strings, and any
        // id not listed falls to else and does nothing.
        when(dialogId) {
            "DIALOG_ID_RESPONSE_ERROR" -> {
                // 処理なし
            }
            "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE" -> {
                // The already-gone case sends the user back to the loading screen by setting
                // navigateEvent.
                model.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu75_02_air_conditioner_in_active_18phv_fragment_to_mu75_00_remote_air_conditioner_loading_18phv_fragment)
            }
            "DIALOG_ID_AIR_CON_STOP_ERROR_STAY" -> {
                // 処理なし
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // On a car change, the go-to-top action (tab DEFAULT_VALUE, 0) is posted
                // to navigateEvent.
                GlobalTopNavigation.postActionGlobalTop(DEFAULT_VALUE, model.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // 強制ログアウト
                lifecycleScope.launch(Dispatchers.Main) {
                    // Loading is switched on before the two logout calls run in order: the view
                    // model's first, then the fragment's. If either call throws, the error is only
                    // logged.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(model.dataRepository)
                        forceLogout(model.dataRepository)
                    } catch (throwable: Throwable) {
                        AppLogger.ErrorLogger.error(throwable, "logout internal error")
                    } finally {
                        // Because this is in finally, navigation to the pre-login screen and
                        // clearing of loading happen even if a logout call failed.
                        dispatchAction(R.id.action_top_before_login, model.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // ログイン画面へ戻る
                model.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }
            "send" -> {
                // 生体認証開始
                biometricViewModel.startBiometrics(this)
            }
            else -> {
                // 処理なし
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the model's viewModelScope on the main dispatcher, so brand setup is tied to the
        // ViewModel rather than to this fragment's lifecycle.
        model.viewModelScope.launch(Dispatchers.Main) {
            model.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so no parent layout params are applied.
        binding = Mu7502AirConditionerInActive18phvFragmentBinding.inflate(inflater)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            itemModel = model // ViewModel
            // BrandResources.instance must exist before the view is created. If it is null, a
            // RuntimeException ends view creation.
            viewState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // 画面引数の設定を反映
        model.airConSetting.value = args.setting
        // The setting is written to the model synchronously, before the init coroutine starts. The
        // same value is also kept in a local and passed to init with false.
        AppLogger.ErrorLogger.debug("onCreateView args ${args.setting}")

        val setting = args.setting
        model.viewModelScope.launch(Dispatchers.Main) {
            model.init(false, setting)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the destroyed view hierarchy from being held.
        binding = null
    }

    /**
     * DEFAULT_VALUE is a compile-time constant, read here only in the car-changed case.
     */
    companion object {
        // also read (unused) by the Java observers in airconditioner.observers
        const val DEFAULT_VALUE = 0
    }
}
