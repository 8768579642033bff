/*
 * Displays a shop notice detail screen backed by a Koin-provided view model and navigation
 * arguments. onCreateView binds the layout and seeds the view model's shopMessage and carUniqueKey
 * from the arguments, and both the carUniqueKey observer and onResume pass these values to
 * getInfo. Positive dialog answers lead to the pre-login top, a logout sequence or the global top,
 * and a message event navigates to the mu13 screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail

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
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.ErrorLogger
import app.notice.navigation.NoticeDetailFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.NoticeDetailBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop

class MU13_14_NoticeDetailFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin on first access, then used as the binding's viewModel and as
     * the state holder.
     */
    private val viewModel30: MU13_14_NoticeDetailViewModel by viewModel()
    private val args: NoticeDetailFragmentArgs by navArgs()

    override var screenType: ScreenType = ScreenType.Screen_13_14

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog ids not matched here get only the base class handling from super.
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(
                R.id.action_top_before_login,
                viewModel30.navigateEvent
            )
            // Logs out and always returns to the top screen, even if the logout fails.
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.Main) {
                try {
                    try {
                        // Loading is raised before both logout calls so that it covers them; the
                        // finally block clears it only after navigating.
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel30.dataRepository)
                        forceLogout(viewModel30.dataRepository)
                    } catch (e: Throwable) {
                        ErrorLogger.error(e, "logout internal error")
                    }
                } finally {
                    dispatchAction(R.id.action_top_before_login, viewModel30.navigateEvent)
                    getViewModel().loading.value = false
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> postActionGlobalTop(0, viewModel30.navigateEvent)
        }
    }

    override fun initialize() {
        // Fires whenever carUniqueKey is set, as in onCreateView; the Pair is split into service
        // name and relation id, while the shop message always comes from the arguments.
        viewModel30.carUniqueKey.observe(this) { (serviceName, relationId) ->
            viewModel30.getInfo(this, serviceName, relationId, args.shopMessage)
        }
        viewModel30.messageEvent.observe(this) {
            dispatchAction(R.id.action_mu13_14_to_mu13, viewModel30.navigateEvent)
        }
        // The phone button's number opens the dialer (CallEventObserver).
        viewModel30.callEvent.observe(this, CallEventObserver(this))
    }

    override fun isUserProfileCompletion(): Boolean {
        // Stores a key/value pair in analyticsEvent and returns true every time.
        viewModel30.analyticsEvent.value = "CALLBACK_KEY_REMOTE_MAINTENANCE" to "CALLBACK_VALUE_SHOP_NOTICE_DETAIL"
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel30
        // initBrand runs in the view model's scope, so its lifetime follows the view model rather
        // than this fragment.
        model.viewModelScope.launch(Dispatchers.Main) {
            model.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NoticeDetailBinding.inflate(inflater).apply {
        lifecycleOwner = viewLifecycleOwner
        viewModel = viewModel30
        // Throws if the brand resources singleton is still unset when the view is created.
        viewState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        viewModel30.shopMessage.value = args.shopMessage
        viewModel30.carUniqueKey.value = Pair(args.serviceName, args.relationId)
    }.root

    override fun onResume() {
        super.onResume()
        // Reloads from the original arguments each time the screen resumes, apart from the
        // observer above.
        viewModel30.getInfo(this, args.serviceName, args.relationId, args.shopMessage)
    }
    override fun getScreenTitle(): String = getString(R.string.mu13_14_title)

    override fun getStateHolder(): BaseViewModel
        = viewModel30
}
