/*
 * Screen fragment that confirms a usage guide and can start biometric authentication. onCreate
 * starts brand initialisation, onCreateView binds the layout to the screen ViewModel and the
 * BrandResources instance, and onViewCreated starts biometrics only when no PIN is visible.
 * initialize wires LiveData events from both ViewModels to callback objects. onDialogPositive maps
 * dialog ids to navigation, a forced logout or clearing the analytics event.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.Mu7312ConfirmUsageGuideFragmentBinding
import app.biometric.BiometricViewModel
import app.di.BrandResources
import app.selterel.AuthResultCallback
import app.selterel.ConfirmUsageGuideViewModel
import app.selterel.EventCallback
import app.selterel.UsageGuideCallback
import logging.AppLogger.Logger
import app.climate.event.ActionGlobalTop

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * イモビライザーの利用ガイド確認画面
 *
 */
class MU73_12_ConfirmUsageGuideFragment : BaseFragment() {

    /** 画面の種類 */
    override val screenType: ScreenType = ScreenType.Screen_73_12

    /** ViewModel */
    @get:JvmName("getConfirmUsageGuideViewModel") val viewModel by viewModel<ConfirmUsageGuideViewModel>()

    /** 生体認証用ViewModel */
    val selterelViewModel by viewModel<BiometricViewModel>()

    /*
     * 利用ガイド画面を初期化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // initBrand runs in a coroutine on the main dispatcher, so onCreate returns before it
            // finishes, and the ViewModel's scope owns it.
            viewModelScope.launch(Dispatchers.Main) {
                initBrand()
            }
        }
    }

    /*
     * View を生成
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = Mu7312ConfirmUsageGuideFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The this@ qualifier is needed because inside apply a bare viewModel means the
            // binding's own property, which is set on the next line.
            buttonModel = this@MU73_12_ConfirmUsageGuideFragment.viewModel
            // BrandResources.instance must be set before this view is created, or inflation fails
            // with a RuntimeException.
            viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        return binding.root
    }

    /*
     * View の生成完了
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with false means a null value, with nothing posted yet, skips biometrics just
        // like true does.
        if (viewModel.hasPinVisible.value == false) {
            selterelViewModel.startBiometrics(this)
        }
    }

    /*
     * ViewModel の変化を監視
     */
    override fun initialize() {
        with(viewModel) {
            // The same callback classes are reused with a 0 or 1 argument for different events.
            // These observers use the fragment as lifecycle owner, not viewLifecycleOwner.
            finishEvent.observe(this@MU73_12_ConfirmUsageGuideFragment, EventCallback(this@MU73_12_ConfirmUsageGuideFragment, 0))
            showDialogEvent.observe(this@MU73_12_ConfirmUsageGuideFragment, UsageGuideCallback(this@MU73_12_ConfirmUsageGuideFragment, 0))
        }
        with(selterelViewModel) {
            authResult.observe(this@MU73_12_ConfirmUsageGuideFragment, AuthResultCallback(this@MU73_12_ConfirmUsageGuideFragment, 0))
            screenViewEvent.observe(this@MU73_12_ConfirmUsageGuideFragment, EventCallback(
                this@MU73_12_ConfirmUsageGuideFragment, 1))
        }
        with(viewModel) {
            confirmEvent.observe(this@MU73_12_ConfirmUsageGuideFragment, UsageGuideCallback(this@MU73_12_ConfirmUsageGuideFragment, 1))
            messageEvent.observe(this@MU73_12_ConfirmUsageGuideFragment, AuthResultCallback(this@MU73_12_ConfirmUsageGuideFragment, 1))
        }
    }

    /**
     * The base class gets the same ConfirmUsageGuideViewModel as the state holder.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    /*
     * ナビゲーションのタイトル名を指定
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu73_common_bar_title)
    }

    /*
     * ツールバーのメニューを変更
     */
    override fun getMenuResId(): Int {
        return R.menu.mu73_noitem_toolbar
    }

    /*
     * ダイアログの OK をクリック
     */
    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // Ids not listed here get only the super handling.
        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE",
            -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT",
            -> {
                // lifecycleScope cancels this logout if the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        // Logout runs on the base ViewModel and then through the fragment's own
                        // forceLogout, with the same repository both times.
                        getViewModel().forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        // 想定外のエラーはログに残す
                        Logger.error(e, "logout internal error")
                    } finally {
                        // Running this in finally means navigation happens and the loading flag is
                        // cleared even when logout throws.
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.navigateEvent.value = ActionGlobalTop(0)
            }
            "DIALOG_ID_BIOMETRIC_NOT_AVAILABLE" -> {
                // Both of these dialog ids only reset analyticsEvent to null.
                viewModel.analyticsEvent.value = null
            }
            "errorSelterelTransitionBack" -> {
                viewModel.analyticsEvent.value = null
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
