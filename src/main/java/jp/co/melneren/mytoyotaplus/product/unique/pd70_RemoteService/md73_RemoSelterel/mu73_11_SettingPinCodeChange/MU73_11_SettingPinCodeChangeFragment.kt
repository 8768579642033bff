/*
 * Connects a PIN-code view model, obtained through Koin, to this screen. initialize subscribes
 * observer objects to the model's LiveData events and attaches one watcher to the three PIN inputs
 * that feed submitEnabled. onCreate starts a brand initialization coroutine on the model, and
 * onCreateView binds the inflated layout to it. A confirmed dialog is routed by its string id to
 * navigation, a forced logout or a global top action, each sent through the model's navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_11_SettingPinCodeChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.MU73_11_SettingPinCodeChangeFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import logging.AppLogger
import app.pincode.InitBrandCoroutine
import app.pincode.PinCodeChangeObserver
import app.pincode.PinCodeChangeViewModel
import app.pincode.PinInputErrorObserver
import app.pincode.PinInputWatcher

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MU73_11_SettingPinCodeChangeFragment : BaseFragment() {

    // 画面ID ScreenTypeに登録すること
    override var screenType = ScreenType.Screen_73_11

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * Every observer uses the fragment itself as lifecycle owner and takes an integer argument, so
     * one class serves several events: PinCodeChangeObserver gets 0 for pinMatchEvent, 1 for
     * pinErrorEvent and 2 for errorCodeEvent.
     */
    override fun initialize() = with(viewModel) {
        pinMatchEvent.observe(this@MU73_11_SettingPinCodeChangeFragment, PinCodeChangeObserver(this@MU73_11_SettingPinCodeChangeFragment, 0))
        successEvent.observe(this@MU73_11_SettingPinCodeChangeFragment, PinInputErrorObserver(this@MU73_11_SettingPinCodeChangeFragment, 0))
        buttonClickEvent.observe(this@MU73_11_SettingPinCodeChangeFragment, PinInputWatcher(this@MU73_11_SettingPinCodeChangeFragment, 0))
        pinErrorEvent.observe(this@MU73_11_SettingPinCodeChangeFragment, PinCodeChangeObserver(this@MU73_11_SettingPinCodeChangeFragment, 1))
        pinMismatchEvent.observe(this@MU73_11_SettingPinCodeChangeFragment, PinInputErrorObserver(this@MU73_11_SettingPinCodeChangeFragment, 1))
        // One watcher instance is shared by all three PIN sources, so a change to currentPin,
        // newPin or confirmPin runs the same callback for submitEnabled.
        val inputWatcher = PinInputWatcher(this@MU73_11_SettingPinCodeChangeFragment, 1)
        submitEnabled.addSource(viewModel.currentPin, inputWatcher)
        submitEnabled.addSource(viewModel.newPin, inputWatcher)
        submitEnabled.addSource(viewModel.confirmPin, inputWatcher)
        errorCodeEvent.observe(this@MU73_11_SettingPinCodeChangeFragment, PinCodeChangeObserver(this@MU73_11_SettingPinCodeChangeFragment, 2))
    }

    //    ===================================================================================
    //    OnKeyListener
    //    ===================================================================================
    override fun isUserProfileCompletion(): Boolean {
        // ここにキーリスナーの処理
        hideKeyboard()
        // Any pending analyticsEvent value is discarded before the handler reports true.
        viewModel.analyticsEvent.value = null
        return true
    }

    //    ===================================================================================
    //    オーバイライト Function
    //    ===================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine runs in viewModelScope on the main dispatcher, so it is bound to the view
        // model's lifetime rather than the fragment's. It starts again each time onCreate runs for
        // a new fragment instance.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(Dispatchers.Main, block = InitBrandCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: MU73_11_SettingPinCodeChangeFragmentBinding =
            MU73_11_SettingPinCodeChangeFragmentBinding.inflate(inflater).apply {
                // With viewLifecycleOwner, bound LiveData stops updating once the view is
                // destroyed, even while the fragment itself remains.
                setLifecycleOwner(viewLifecycleOwner)
                bindFormModel(viewModel)
                // Inflation throws a RuntimeException while BrandResources.instance is null, so
                // that instance must be set before this screen is created.
                bindLifecycleOwner(BrandResources.instance ?: throw RuntimeException("should be initialize"))
            }
        return binding.root
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        // Dialog ids are compared as string literals, and any other id gets only the handling done
        // by super.
        when(dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed. If
                // the activity model's forceLogout throws, the fragment's forceLogout is skipped. The
                // error is only logged, and the finally block still navigates and clears the
                // loading flag.
                lifecycleScope.launch(context = Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        // getViewModel() returns a model separate from the viewModel property; it
                        // holds the loading flag, and its forceLogout runs before the fragment's
                        // own.
                        getViewModel().forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.logError(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }

            }
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }

        }
    }

    override fun getScreenTitle() = getString(R.string.mu73_common_bar_title)

    //    ===================================================================================
    //    View Property / Field
    //    ===================================================================================

    override fun getMenuResId(): Int? = R.menu.mu73_noitem_toolbar

    /**
     * The JVM getter is renamed so that this property does not clash with the getViewModel()
     * method used for loading and forceLogout.
     */
    @get:JvmName("getPinCodeViewModel") val viewModel: PinCodeChangeViewModel by viewModel()

}
