/*
 * Shows the PIN-information confirmation screen. It binds a Koin-provided ConfirmPinViewModel to
 * an inflated layout and starts the view model's brand and view setup when the fragment is
 * created. It then turns the view model's events into navigation, error dialogs, an external-URL
 * launch and analytics handling. Dialog positive-button IDs choose where the screen navigates. The
 * forced-logout ID runs a coroutine before it returns to the pre-login top screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.confirmpin.ConfirmPinViewModel
import app.confirmpin.ConfirmPinActionHandler
import app.confirmpin.OpenUrlSuspendLambda
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu7308ConfirmPinInformationFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU73_08_ConfirmPinInfomationFragment : BaseFragment() {

    override var screenType = ScreenType.Screen_73_08

    /**
     * Koin resolves this lazily on first access, so every use below shares one instance scoped to
     * this fragment.
     */
    val viewModel: ConfirmPinViewModel by viewModel()

    override fun getScreenTitle(): String = getString(R.string.mu73_common_bar_title)

    override fun getMenuResId(): Int = R.menu.mu73_noitem_toolbar

    /**
     * ダイアログのポジティブボタン押下時の処理
     * @param id ダイアログID
     */
    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // Matching is on exact ID strings; an unmatched ID gets only the base-class handling from
        // the super call.
        when (id) {
            // 車両変更
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, viewModel.navigateEvent)
            }
            // 認証コード送信ダイアログ ⇒ MU73_11へ遷移
            "dialogSentAuthCode" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu73_08_confirm_pin_information_fragment_to_mu73_11_setting_pin_code_change_fragment)
            }
            // 強制ログアウト ⇒ TOPへ遷移
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // The loading flag is raised before both forceLogout calls. The finally
                        // block navigates to the pre-login top screen and lowers the flag even if
                        // either call throws; such a throwable is only logged.
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.log(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            // トークン更新失敗 ⇒ TOPへ遷移
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }
        }
    }

    override fun initialize() {
        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        // Events are therefore tied to the fragment's lifecycle rather than its view's.
        viewModel.completeEvent.observe(this, ConfirmPinActionHandler(this, 0))

        // Security result code other than "011001" -> error dialog (app.confirmation.FragmentEventObserver case 13)
        viewModel.messageEvent.observe(this) { value ->
                val errorCode = value as String?
                val dialogEvent = viewModel.dialogEvent
                var error : Dialog.DialogData
                // For example, "111004" gives E20034, "211001" gives E10005, and any other code,
                // null included, gives E10001. All three use the same dialog ID and the error tag.
                when (errorCode) {
                    "111004" ->
                        error = Dialog.DialogInfo("errorSelterel", MessageId.E20034, Dialog.TAG.ERROR_DIALOG)
                    "211001" ->
                        error = Dialog.DialogInfo("errorSelterel", MessageId.E10005, Dialog.TAG.ERROR_DIALOG)
                    else -> error = Dialog.DialogInfo("errorSelterel", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                }
                // postValue hands the dialog to observers asynchronously on the main thread rather
                // than setting it in place.
                dialogEvent.postValue(error)
        }

        // External browser (app.landarix.FragmentEventObserver case 19)
        viewModel.urlEvent.observe(this) { ts ->
                AppLogger.d("show external browser event : $ts")
                try {
                    // The URL opener runs in the view model's scope on the IO dispatcher, and it
                    // gets this fragment.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { OpenUrlSuspendLambda(ts, this@MU73_08_ConfirmPinInfomationFragment)() }
                } catch (err: Exception) {
                    AppLogger.e(err)
                }
        }

        viewModel.analyticsEvent_Screen_73_08.observe(this, ConfirmPinActionHandler(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are two separate launches. If initBrand suspends, initView can start before
        // initBrand has finished.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.initBrand() }
        // The context is taken here, before the launch, so the coroutine uses the one obtained
        // while the fragment is attached.
        val context = requireContext()
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.initView(context) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = Mu7308ConfirmPinInformationFragmentBinding.inflate(inflater).run {
        // Binding to the view's lifecycle stops LiveData-driven updates once the view is
        // destroyed.
        lifecycleOwner = viewLifecycleOwner
        itemModel = viewModel
        // Brand resources must already exist when the view is created; otherwise inflation fails
        // with this exception.
        viewState = BrandResources.instance
            ?: throw RuntimeException("should be initialize")
        root
    }

    /**
     * Returns the same view model the layout binds to, so the base fragment and the layout share
     * its state.
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val defaultIndex = 0
        const val DEFAULT_INDEX = 0
    }
}
