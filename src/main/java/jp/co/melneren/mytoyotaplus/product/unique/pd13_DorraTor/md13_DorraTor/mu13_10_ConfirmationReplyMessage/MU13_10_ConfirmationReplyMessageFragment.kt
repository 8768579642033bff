/*
 * Shows a confirmation screen for a reply message and answers the dialogs raised on it. The
 * navigation arguments in screenData feed the view model's observable values: the shop message and
 * car key when the view is created, the shop and reply comments on each resume. The layout binding
 * reads those values through the view model. Each dialog confirmation either navigates away or
 * logs the user out.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_10_ConfirmationReplyMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.qualadex.ConfirmationReplyArgs
import app.qualadex.ConfirmationReplyToNoticeListAction
import app.qualadex.InitBrandCoroutine
import app.qualadex.ReplyMessageViewModel
import app.di.BrandResources
import ui.dispatchAction
import app.ui.binding.Mu1310ConfirmationReplyFragmentBinding
import app.ui.binding.GlobalTopNavigation

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

import logging.AppLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.Dispatchers

/**
 * fragment mu13_10_confirmation_reply_fragment
 */
class MU13_10_ConfirmationReplyMessageFragment : BaseFragment() {

    /**
     * The same instance is bound to the layout as carLogItem and is returned as the state holder
     * in getStateHolder.
     */
    val viewModel: ReplyMessageViewModel by viewModel()
    val screenData: ConfirmationReplyArgs by navArgs()

    override val screenType = ScreenType.Screen_13_10

    @Suppress("ComplexMethod")
    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        // Tags that match no branch fall through with no action beyond the base handling.
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs on the IO dispatcher, so the loading flag is set with postValue rather than
                // a direct assignment.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        // Both the base view model's forceLogout and the fragment's own
                        // forceLogout receive this screen's repository, in that order.
                        getViewModel().forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // Navigation to the pre-login top and clearing the loading flag happen in
                        // finally, so they still run when logout throws.
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.postValue(false)
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(
                R.id.action_top_before_login,
                viewModel.navigateEvent
            )

            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR" -> {
                // 何もしない
            }

            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(
                0,
                viewModel.navigateEvent
            )

            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS" -> viewModel.navigateEvent.postValue(
                ConfirmationReplyToNoticeListAction(
                    screenData.serviceName,
                    screenData.relationId
                )
            )
        }
    }

    /**
     * Always reports completion after posting the analytics key/value pair for this reply flow.
     */
    override fun isUserProfileCompletion(): Boolean {
        viewModel.analyticsEvent.postValue(
            Pair(
                first = "CALLBACK_KEY_REMOTE_MAINTENANCE",
                second = "CALLBACK_VALUE_REPLY"
            )
        )
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brand initialization runs in the view model's scope, so its lifetime follows the view
        // model rather than this fragment.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = InitBrandCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = Mu1310ConfirmationReplyFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            carLogItem = viewModel
            // View creation throws if BrandResources has no instance at this point.
            footerState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        viewModel.rmmShopMessage.postValue(screenData.shopMessage)
        // 車両を識別するキー
        viewModel.carUniqueKey.postValue(Pair(screenData.serviceName, screenData.relationId))
        return binding.root
    }

    /**
     * Reposts both comments from the navigation arguments on every resume, replacing any values
     * set since.
     */
    override fun onResume() {
        super.onResume()
        val shopMessageInfo = screenData.shopMessage
        val inputData = screenData.userInputData
        viewModel.shopComment.postValue(shopMessageInfo.mailText)
        viewModel.replyComment.postValue(inputData.comment)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle(): String = getString(R.string.mu13_10_title)
}
