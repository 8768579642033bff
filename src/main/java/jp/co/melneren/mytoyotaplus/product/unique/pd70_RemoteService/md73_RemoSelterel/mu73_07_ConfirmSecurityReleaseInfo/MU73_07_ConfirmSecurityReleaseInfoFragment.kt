/*
 * Fragment for screen type Screen_73_07. It binds a SettingCardBinding layout to
 * ConfirmSecurityReleaseInfoViewModel and the shared BrandResources instance, and links view-model
 * events to observer objects. onCreate prepares the view model before onCreateView binds it.
 * initialize then registers observers on both mainViewModel and a BiometricViewModel. Positive
 * dialog answers for a car change, a forced logout and a token refresh failure turn into
 * navigation through mainViewModel.navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.biometric.BiometricViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.detail.model.ConfirmResultObserver
import app.detail.model.ConfirmSecurityReleaseInfoViewModel
import app.detail.model.FragmentActionObserver
import app.detail.model.PinDialogObserver
import ui.dispatchAction
import app.ui.binding.SettingCardBinding
import app.ui.binding.GlobalTopNavigation

class MU73_07_ConfirmSecurityReleaseInfoFragment : BaseFragment() {
    override var screenType: ScreenType = ScreenType.Screen_73_07
    /**
     * The base fragment gets mainViewModel here, so its shared state, such as loading, comes from
     * this screen's view model.
     */
    override fun getStateHolder(): BaseViewModel = mainViewModel
    val mainViewModel: ConfirmSecurityReleaseInfoViewModel by viewModel()
    val infoViewModel: BiometricViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both setup calls run in onCreate, before onCreateView, so the view model is ready when
        // the binding receives it.
        mainViewModel.initBrand()
        mainViewModel.initView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SettingCardBinding.inflate(inflater).apply {
            // Using viewLifecycleOwner makes LiveData bindings stop with the view, not with the
            // fragment instance.
            lifecycleOwner = viewLifecycleOwner

            viewModel = mainViewModel

            // Inflation throws if BrandResources.instance is still null, so it must be set before
            // this screen's view is created.
            item = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu73_common_bar_title)
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu73_noitem_toolbar
    }

    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // ダイアログ肯定ボタン押下
        when (id) {
            "DIALOG_ID_CAR_CHANGED" -> {
                // 車切替
                GlobalTopNavigation.postActionGlobalTop(0, mainViewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // ログアウト、ログイン画面遷移
                lifecycleScope.launch(Dispatchers.Main) {
                    // The loading flag goes up before both logout calls. Both calls get the same
                    // dataRepository.
                    try {
                        getViewModel().loading.value = true

                        getViewModel().forceLogout(mainViewModel.dataRepository)

                        forceLogout(mainViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "logout internal error")
                    } finally {
                        // Because this is in finally, a failed logout is only logged. The user is
                        // still sent to the before-login destination, and loading is cleared.
                        dispatchAction(R.id.action_top_before_login, mainViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }

            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // On token refresh failure the screen navigates straight away, with no logout
                // calls and no loading flag.
                dispatchAction(R.id.action_top_before_login, mainViewModel.navigateEvent)
            }
        }
    }

    override fun initialize() {

        // These observers use the fragment itself as lifecycle owner, so they stay active while
        // the fragment lives, even without a view.
        mainViewModel.showPinDialogEvent.observe(this, FragmentActionObserver(this, 1))
        // Only "success" and "cancel" lead anywhere; any other status is ignored.
        infoViewModel.authResult.observe(this, ConfirmResultObserver(this, 0))
        mainViewModel.dialEvent.observe(this, PinDialogObserver(this, 1))
        mainViewModel.showBiometricDialogEvent.observe(this, FragmentActionObserver(this, 0))
        mainViewModel.navigateEvent4.observe(this, PinDialogObserver(this, 0))
        // The call-desk config: dials the brand's desk number.
        mainViewModel.securityInfo.observe(this, ConfirmResultObserver(this, 1))
        infoViewModel.screenViewEvent.observe(this, FragmentActionObserver(this, 2))

    }

    // トップ画面へ戻るコールバックを通知
    override fun isUserProfileCompletion(): Boolean {
        // The cast lets a null second value pass as Serializable. The method always returns true
        // after posting the event.
        mainViewModel.analyticsEvent.value = Pair("key_CallBack_to_Top", null) as Pair<String, java.io.Serializable>
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
