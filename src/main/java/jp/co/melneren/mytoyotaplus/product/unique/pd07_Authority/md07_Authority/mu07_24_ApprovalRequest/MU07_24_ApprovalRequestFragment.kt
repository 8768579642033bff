/*
 * Shows the approval request screen, which binds its layout to ApprovalRequestViewModel and the
 * shared brand resources. onCreateView builds the binding and asks the view model to set up its
 * brand, display and terms URL. initialize subscribes to the view model's LiveData streams through
 * shared observer classes. Positive dialog answers are routed by dialog id to logout, navigation,
 * granting authority, or clearing the saved auth code.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_24_ApprovalRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.approval.ActionMu0724ToMu0720
import app.approval.ApprovalAnalyticsObserver
import app.approval.ApprovalChangeObserver
import app.approval.ApprovalEventObserver
import app.approval.ApprovalRequestViewModel
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu0724ApprovalRequestFragmentBinding
import ui.dispatchAction
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU07_24_ApprovalRequestFragment : BaseFragment() {
    val viewModel: ApprovalRequestViewModel by viewModel()

    override val screenType = ScreenType.Screen_07_24

    override fun isRealScreen(): Boolean = false

    override fun isUserProfileCompletion(): Boolean = true

    override fun getStateHolder(): BaseViewModel
        = viewModel

    override fun getScreenTitle(): String
        = getString(R.string.mu07_24_title)

    override fun initialize() {
        // Each observer receives this fragment and an index; the index is what tells apart the
        // instances of the same observer class across streams.
        viewModel.checkBoxStatus.observe(this, ApprovalChangeObserver(this, 0))
        viewModel.showLoginEvent.observe(this, ApprovalEventObserver(this, 0))
        viewModel.showDialogEvent.observe(this, ApprovalAnalyticsObserver(this, 0))
        viewModel.closeEvent.observe(this, ApprovalChangeObserver(this, 1))
        viewModel.openBrowserEvent.observe(this, ApprovalEventObserver(this, 1))
        viewModel.analyticsEvent7.observe(this, ApprovalAnalyticsObserver(this, 1))
        viewModel.carName.observe(this, ApprovalChangeObserver(this, 2))
    }

    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // This runs on the IO dispatcher, so loading is updated with postValue, which
                // LiveData allows from background threads, unlike setValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().logout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        // Any Throwable from logout or forceLogout is logged here and not
                        // rethrown.
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        // Leave for the pre-login screen even when logout failed.
                        viewModel.navigateToBeforeLogin()
                        // Being in finally, the spinner is cleared whether logout succeeded or
                        // threw.
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateToBeforeLogin()
            }
            "DIALOG_ID_CONFIRM_GO_TO_TOP",
            "DIALOG_ID_CAR_CHANGED" -> {
                // Both dialog ids lead to the same top-screen action, dispatched through
                // navigateEvent.
                dispatchAction(R.id.action_mu07_24_to_top, viewModel.navigateEvent)
            }
            "DIALOG_ID_CONFIRM_GRANT_AUTHORITY" -> {
                viewModel.grantAuthority()
            }
            "DIALOG_ID_CONFIRM_INVALID_QR_AND_VERIFICATION_CODE",
            "DIALOG_ID_OVER_REGISTERED_AUTHORITY_LIMIT" -> {
                viewModel.deleteAuthCodeInfo()
                // The stored auth code info is deleted before navigation to MU07_20 is posted, so
                // that screen does not see the old code.
                viewModel.navigateEvent.postValue(ActionMu0724ToMu0720(true))
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Mu0724ApprovalRequestFragmentBinding.inflate(inflater)
        // Tying the binding to the view's lifecycle stops updates once the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settings = viewModel
        // BrandResources.instance must already be set; if it is null, creating the view fails with
        // a RuntimeException.
        binding.vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // These run on every view creation, including when the screen is rebuilt from the back
        // stack.
        viewModel.initBrand()
        viewModel.initDisplay()
        viewModel.getTermsUrl()
        return binding.root
    }

}
