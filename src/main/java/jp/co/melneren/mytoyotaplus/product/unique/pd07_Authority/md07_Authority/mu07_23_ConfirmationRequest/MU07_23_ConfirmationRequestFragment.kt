/*
 * Drives a confirmation-request screen: it binds a button-panel layout to
 * ConfirmationRequestViewModel, starts the brand and auth-code-expiration loads when the view is
 * built, and polls while the screen is visible. Navigation comes from two places: the view model's
 * resultEvent, checked by action type, and positive dialog buttons, checked by dialog id. Every
 * route carries viewModel.authCookie. The pause and resume hooks pair up: pause stops the timer
 * and clears loading, and resume restarts polling only when no timer is held.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.authority.request.ActionMu0723ToMu0720
import app.authority.request.ActionMu0723ToMu0721
import app.authority.request.ConfirmationRequestViewModel
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU07_23_ConfirmationRequestFragment : BaseFragment() {

    override var screenType: ScreenType = ScreenType.Screen_07_23

    val viewModel: ConfirmationRequestViewModel by viewModel()

    override fun initialize() {

        // The loading state is the view model's loading, which the base screen observes.

        viewModel.resultEvent.observe(this) { data ->
            when (data) {
                is ActionMu0723ToMu0720 -> {
                    // A result with callApi false goes to the 07_20 screen through the nav graph,
                    // and one with callApi true jumps to global top at index 0 instead.
                    if (!data.callApi) {
                        dispatchAction(
                            R.id.action_mu07_23_to_mu07_20,
                            viewModel.authCookie
                        )
                    } else {
                        GlobalTopNavigation.postActionGlobalTop(
                            0,
                            viewModel.authCookie
                        )
                    }
                }

                is ActionMu0723ToMu0721 -> {
                    dispatchAction(
                        R.id.action_mu07_23_to_mu07_21,
                        viewModel.authCookie
                    )
                }
            }

        }

        // All three observers share one class and differ only in the integer passed with this
        // fragment.
        viewModel.debugLogEvent.observe(this, ConfirmationRequestObserver(this, 2))
        viewModel.onSecondaryClicked.observe(this, ConfirmationRequestObserver(this, 0))
        viewModel.onLinkClicked.observe(this, ConfirmationRequestObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: ButtonPanelBinding = ButtonPanelBinding.inflate(inflater)
        // Binding to the view's lifecycle lets LiveData-backed bindings update only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.buttonViewModel = viewModel
        // This throws if BrandResources has not been set up before the view is built, because the
        // theme cannot be applied without it.
        val brandResources = BrandResources.instance
            ?: throw RuntimeException("should be initialize")
        binding.setTheme(brandResources)

        // The brand load and the expiration lookup run as separate IO coroutines in
        // viewModelScope, so neither waits for the other and their finishing order is not fixed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrandCoroutine()
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getAuthCodeExpirationCoroutine()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Loading is cleared here too, so no spinner is left on screen while the fragment is
        // paused.
        viewModel.stopTimer()
        viewModel.loading.value = false
    }

    override fun onResume() {
        super.onResume()
        // A resume while a timer is still held does not start a second poll.
        if (viewModel.timer == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.startPollingCoroutine()
            }
        }
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle(): String {
        return getString(R.string.mu07_23_title)
    }

    override fun isRealScreen(): Boolean
        = false

    val isToolbarVisible: Boolean
        get() = true

    /**
     * ネガティブボタンがクリックされた時に呼び出されます
     *
     * @param dialogId ダイアログID
     */
    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
    }

    /**
     * ポジティブボタンがクリックされた時に呼び出されます
     *
     * @param dialogId ダイアログID
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog ids not listed here, and DIALOG_ID_NOT_EXIST_AUTHORITY_REQUEST, only get the base
        // class handling.
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.authCookie)
            }
            "DIALOG_ID_NOT_EXIST_AUTHORITY_REQUEST" -> {
            }

            "DIALOG_ID_INVALID_AUTH_CODE", "DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED" -> {
                // The delete runs in the background and is not awaited, so the 07_21 action is
                // posted to authCookie right away, with no wait for the delete to finish.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deleteAuthCodeInfoCoroutine()
                }
                viewModel.authCookie.postValue(ActionMu0723ToMu0721(false))
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Because this runs in lifecycleScope, it is cancelled if the fragment is
                // destroyed partway through.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().logout(
                            viewModel.dataRepository
                        )

                        forceLogout(
                            viewModel.dataRepository
                        )
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        // The finally block runs even when logout or forceLogout throws, so the
                        // screen always goes to the pre-login top with loading cleared.
                        viewModel.navigateToTopBeforeLogin()
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateToTopBeforeLogin()
            }
            "DIALOG_ID_CONFIRM_INVALID_VERIFICATION_CODE" -> {
                // Posts the 07_20 action with callApi true, the value that the resultEvent branch
                // above sends to global top.
                viewModel.authCookie.postValue(ActionMu0723ToMu0720(true))
            }
            "DIALOG_ID_EXIST_AUTHORITY_REQUEST" -> {
                dispatchAction(
                    R.id.action_mu07_23_to_mu07_24, viewModel.authCookie
                )
            }

        }
    }


    /** The screen's view model, under the name the screen's observers call it by. */
    fun getConfirmationRequestViewModel(): ConfirmationRequestViewModel = viewModel

    companion object {
        const val defaultValue = 0
    }
}
