/*
 * Shows a confirmation screen for contacting a car shop and routes the outcome dialogs that
 * follow. Navigation arguments supply the car key, the shop message and the user's entered contact
 * details, which are copied into the shared view model for data binding. onCreate starts brand
 * initialisation, onCreateView builds the binding and sets the car key and message, and onResume
 * refills the contact fields. Dialog callbacks then either navigate to the notice list, return to
 * the global top, or log out and go to the pre-login screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_09_ConfirmationContactCarShop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu1309ConfirmationContactShopFragmentBinding
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity.PreferredContactTool
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.confirmation.ConfirmationReservationInquiryArgs
import app.solvavio.ConfirmationContactCarShopViewModel
import app.solvavio.ConfirmationContactToNoticeListAction

class MU13_09_ConfirmationContactCarShopFragment : BaseFragment() {

    private val viewModel: ConfirmationContactCarShopViewModel by viewModel()
    // MU13_06's action puts the four keys MU13_08's args read; this screen's own args class is lost.
    private val args: ConfirmationReservationInquiryArgs by navArgs()
    override fun getStateHolder(): BaseViewModel
        = viewModel
    override fun getScreenTitle(): String {
        return getString(R.string.mu13_09_title)
    }

    override val screenType: ScreenType get() {
        return ScreenType.Screen_13_09
    }

    override fun isUserProfileCompletion(): Boolean {
        // Each call stores this analytics pair on the view model and always reports the profile as
        // complete.
        viewModel.analyticsEvent.value = Pair("CALLBACK_KEY_REMOTE_MAINTENANCE", "CALLBACK_VALUE_INQUIRY")
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in the view model's scope, so the work is tied to the view model's lifetime
        // rather than this fragment's, and it is not awaited before the view is built.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewDataBinding = Mu1309ConfirmationContactShopFragmentBinding.inflate(inflater)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.presenter = viewModel
        // The view cannot be created until the BrandResources singleton exists; a null instance
        // throws here instead of binding a missing state.
        viewDataBinding.state = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // Service name and relation id form the car key; the same pair is handed to the
        // notice-list action after a successful request.
        viewModel.carUniqueKey.value = Pair(args.serviceName, args.relationId)
        // 販売店メッセージ
        viewModel.rmmShopMessage.value = args.shopMessage

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        val context = context
        with(viewModel) {
            // Runs on every resume, so values from the arguments overwrite whatever the view model
            // held for these fields.
            val inputData = args.userInputData
            // 予約情報を設定
            contactToolType.value = inputData.contactType
            // For example, Phone maps to mu13_contact_phone; any other tool yields null, is
            // logged, and leaves contactTool unchanged.
            val contactToolResId = when (inputData.contactType) {
                PreferredContactTool.DorraTorMail -> R.string.mu13_contact_mail
                PreferredContactTool.Phone -> R.string.mu13_contact_phone
                PreferredContactTool.RegisteredAddress -> R.string.mu13_contact_home_visit
                else -> run {
                    AppLogger.error("連絡方法不明")
                    null
                }
            }

            phoneNumber.value = inputData.phoneNumber
            // If the fragment has no context, contactTool is set to null rather than to a label.
            contactToolResId?.let { contactTool.value = context?.getString(it) }
            comment.value = inputData.comment
        }
    }

    /**
     * ダイアログのポジティブボタンのコールバック
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog ids not listed here get only the base-class handling.
        when (dialogId) {
            // 予約リクエスト失敗時は何もしない
            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR" -> {
            }
            // 車両が変わった場合
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, viewModel.navigateEvent)
            }
            // 予約リクエスト成功
            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS" -> {
                viewModel.navigateEvent.setValue(ConfirmationContactToNoticeListAction(args.serviceName, args.relationId))
            }
            // トークンリフレッシュ失敗もしくは強制ログアウトはログイン前へ
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment;
                // the finally block always navigates to pre-login and clears loading, even if
                // either logout step throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    val repository = viewModel.dataRepository
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(repository)
                        logout(repository)
                    } catch (t: Throwable) {
                        AppLogger.error(t, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // トークンリフレッシュ失敗
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
        }
    }
}
