/*
 * Runs the splash screen: on each resume it checks for root access, takes any deep link from the
 * activity intent, and then either continues an existing splash flow or starts a fresh one by
 * fetching the device ID. The view model drives navigation, the update dialog and analytics
 * through LiveData observed in initialize. Dialog button callbacks route by tag: they retry, force
 * a logout, navigate to the pre-login top screen, or handle the update prompt.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.SplashScreenBinding
import unnamed.RootCheckPackages
import java.io.IOException

class MU21_01_SplashFragment : BaseFragment() {

    /**
     * A single Koin view model instance, which both getStateHolder and getFragmentViewModel also
     * return.
     */
    private val viewModel by viewModel<MU21_01_SplashViewModel>()

    override val screenType = ScreenType.Screen_21_01

    /**
     * For FORCE_LOGOUT and AUTO_LOGIN_ERROR the negative button behaves like the positive one.
     * Only CONFIRM_UPDATE differs: declining records the notified version and continues the
     * splash.
     */
    override fun onDialogNegative(tag: String) {
        AppLogger.debug("dialog cancel : $tag")
        super.onDialogNegative(tag)
        if (tag == "INTERNAL_ERROR" || tag == "RE_START_ERROR") {
            MU21_01_SplashViewModel.startGetDeviceId(viewModel)
        } else if (tag == "FORCE_LOGOUT") {
            // The loading flag brackets the logout. The finally block navigates and clears loading
            // even when forceLogout or clearLoginData throws.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    getViewModel().loading.value = true
                    getViewModel().forceLogout(viewModel.dataRepository)
                    clearLoginData(viewModel.dataRepository)
                } catch (throwable: Throwable) {
                    AppLogger.error(throwable, "logout internal error")
                } finally {
                    viewModel.navigateToTopBeforeLogin()
                    getViewModel().loading.value = false

                }
            }
        } else if (tag == "AUTO_LOGIN_ERROR") {
            viewModel.navigateToTopBeforeLogin()
        } else if (tag == "ROOTING_ERROR") {
        } else if (tag == "CONFIRM_UPDATE") {
            // A non-null showingState makes a later onResume take the resume path instead of
            // restarting from the device ID.
            viewModel.showingState = MU21_01_SplashViewModel.ShowingStateSplash.SHOWING_UPDATE_DIALOG
            // Dispatchers.Main dispatches this coroutine rather than running it inline, so
            // startSplashFromResume below starts before the save has finished.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.saveNotifiedVersion()
            }
            viewModel.startSplashFromResume()
        }
    }

    /**
     * Retry, logout and auto-login tags are handled the same as in onDialogNegative. ROOTING_ERROR
     * only dismisses the dialog.
     */
    override fun onDialogPositive(tag: String) {
        AppLogger.debug("dialog ok : $tag")
        super.onDialogPositive(tag)
        if (tag == "INTERNAL_ERROR" || tag == "RE_START_ERROR") {
            MU21_01_SplashViewModel.startGetDeviceId(viewModel)
        } else if (tag == "AUTO_LOGIN_ERROR") {
            viewModel.navigateToTopBeforeLogin()
        } else if (tag == "FORCE_LOGOUT") {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    getViewModel().loading.value = true
                    getViewModel().forceLogout(viewModel.dataRepository)
                    clearLoginData(viewModel.dataRepository)
                } catch (throwable: Throwable) {
                    AppLogger.error(throwable, "logout internal error")
                } finally {
                    viewModel.navigateToTopBeforeLogin()
                    getViewModel().loading.value = false

                }
            }
        } else if (tag == "ROOTING_ERROR") {
            // ダイアログ閉じるだけ
        } else if (tag == "CONFIRM_UPDATE") {
            // 更新ダイアログで肯定ボタン押下、URLを開く
            val storeUri = viewModel.updateDialog!!.storeUri
            // The analytics event is sent before the store link is opened. If no activity can
            // handle the ACTION_VIEW intent, the error is logged and not rethrown.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.sendBrowserAnalyticsEvent(storeUri)
                try {
                    val returnIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUri))
                    startActivity(returnIntent)
                } catch (throwable: Throwable) {
                    AppLogger.error(throwable, "start activity error : $storeUri")
                }
            }
        }
    }

    override fun initialize() {

        // These observers use the fragment itself as lifecycle owner, not the view lifecycle.
        viewModel.stateLiveData.observe(this) { state -> AppLogger.debug("state : $state") }

        viewModel.updateDialogLiveData.observe(this, UpdateDialogObserver(this))

        // Each emitted value is a navigation action ID, passed straight to the NavController.
        viewModel.navigateEvent.observe(this) { actionId -> findNavController().navigate(actionId) }

        viewModel.analyticsHandler.observe(this, SplashAnalyticsObserver(this))

    }

    override fun getStateHolder(): BaseViewModel = viewModel

    fun getFragmentViewModel(): MU21_01_SplashViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets firstLaunch on the view model returned by getViewModel once the view has been
        // created.
        getViewModel().firstLaunch = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the fragment host attaches the
        // returned root.
        val binding = DataBindingUtil.inflate<SplashScreenBinding>(
            inflater, R.layout.mu21_01_splash_fragment, null, false
        )
        // Tying bindings to viewLifecycleOwner stops LiveData updates to the layout once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("resume")

        // There are two independent checks, and either one marks the device as rooted. For
        // example, if exec("su") throws IOException the flag is false, but finding any one listed
        // package sets it back to true.
        val rootCheck = RootCheckPackages()
        val packageManager = requireActivity().packageManager
        var superuserCheckFlag = false
        // suコマンドが実行できればルート化と判定
        try {
            // Only whether the process can be spawned matters, so it is destroyed immediately.
            Runtime.getRuntime().exec("su").destroy()
            AppLogger.info("Rooting check: Abnormal.")
            superuserCheckFlag = true
        } catch (ioException: IOException) {
            AppLogger.warn(ioException, "Rooting check: Normal.")
            superuserCheckFlag = false
        }
        // パッケージ名リストでパッケージの存在チェック
        for (rootPackage in rootCheck.packageNames) {
            try {
                // The loop does not stop at the first hit, so every listed package is checked and
                // logged.
                packageManager.getApplicationInfo(rootPackage, 0)
                AppLogger.info("Rooting check: Have a Superuser.")
                superuserCheckFlag = true
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.warn(e, "Rooting check: No Superuser.")
            }
        }
        // The dialog is shown and onResume returns, skipping deep link handling and splash start.
        // The ROOTING_ERROR handlers do not restart the flow, so the check runs again on the next
        // resume.
        if (superuserCheckFlag) {
            val dialog = Dialog.DialogInfo("ROOTING_ERROR", MessageId.C00002, Dialog.TAG.CONFIRMATION_DIALOG)
            Dialog.DialogFactory.newInstance(dialog).show(childFragmentManager, "dialog")
            return
        }
        // ディープリンク関連処理
        val intent = requireActivity().intent
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                viewModel.handleDeepLink(uri)
                // Clearing the activity intent means the deep link is handled only once, not on
                // every resume.
                requireActivity().intent = null
            }
        }
        // An existing flow is continued if a deep link is pending or a dialog state was recorded.
        // Otherwise the splash starts over from the device ID.
        if (viewModel.deepLinkUri != null || viewModel.showingState != null) {
            viewModel.startSplashFromResume()
            viewModel.checkSplashState()
        } else {
            MU21_01_SplashViewModel.startGetDeviceId(viewModel)
        }
    }

}
