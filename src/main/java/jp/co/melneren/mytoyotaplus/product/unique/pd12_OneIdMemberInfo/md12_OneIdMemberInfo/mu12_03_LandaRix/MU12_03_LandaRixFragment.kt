/*
 * Runs one member-info screen. It binds a layout to the LandaRix view model and the brand
 * resources, sends three LiveData streams to LandaRixObserver instances, and turns positive dialog
 * answers into navigation or a forced logout. Brand setup starts on an IO coroutine in onCreate,
 * the layout is built in onCreateView, and the shared loading flag is set during logout and
 * cleared again on resume.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix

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
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.landarix.LandaRixFragmentArgs
import app.landarix.LandaRixObserver
import app.landarix.LandaRixViewModel
import app.ui.binding.LayoutBindingBase as Mu1203LandaRixFragmentBinding
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import ui.dispatchAction
import kotlinx.coroutines.Dispatchers

class MU12_03_LandaRixFragment() : BaseFragment() {

    val viewModel by viewModel<LandaRixViewModel>()
    val args by navArgs<LandaRixFragmentArgs>()

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Only the listed dialog ids get extra handling; any other id does nothing beyond the
        // super call.
        when (dialogId) {
            "DIALOG_ID_INTERNAL_ERROR",
            "SERVICE_UNREGISTER_DIALOG_ID_ERROR" -> {}
            "DIALOG_ID_CAR_CHANGED" -> {
                // A car change sends the user to the global top screen at tab 0.
                postActionGlobalTop(0, viewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Logout runs on IO, so LiveData is updated with postValue, not setValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(viewModel.dataRepository)
                        // Both the base view model's logout and the fragment's own logout run with
                        // the same repository; an exception in the first skips the second.
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        ErrorLogger.log(e, "logout internal error")
                    } finally {
                        // This sits in finally, so the user reaches the pre-login top screen even
                        // when logout throws.
                        viewModel.navigateToTopBeforeLogin()
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A failed token refresh sends the user to the pre-login top screen without
                // logging out first.
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // Opened from the browser: go to the top screen (tab 0) and report the event as handled
        if (args.fromBrowserFlag) {
            postActionGlobalTop(0, viewModel.navigateEvent)
            return true
        }
        return (this as Any) is MU01_14_WelveZoFragment
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu12_03_title)
    }

    override val screenType: ScreenType get() {
        return ScreenType.Screen_12_03
    }

    override fun initialize() {
        // The observers are tied to the fragment's lifecycle, not viewLifecycleOwner. The integer
        // passed to each LandaRixObserver tells its three sources apart.
        viewModel.userInfo.observe(this, LandaRixObserver(this, 0));
        viewModel.unregisterCompleted.observe(this, LandaRixObserver(this, 1));
        viewModel.analyticsEvent13.observe(this, LandaRixObserver(this, 2));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // initBrand runs asynchronously, so nothing here waits for it to finish before the view is
        // inflated.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.initBrand() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: Mu1203LandaRixFragmentBinding =
            Mu1203LandaRixFragmentBinding.inflate(inflater).apply {
                lifecycleOwner = viewLifecycleOwner
                // Inflation throws a RuntimeException if BrandResources.instance is still null at
                // this point.
                setViewState(BrandResources.instance
                    ?: throw RuntimeException("should be initialize"))
                setItemModel(viewModel)
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resuming always clears the loading flag, including one left set by an earlier action.
        viewModel.loading.postValue(false)
    }

    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
        // Both error dialogs take no action on a negative answer.
        when (dialogId) {
            "DIALOG_ID_INTERNAL_ERROR",
            "SERVICE_UNREGISTER_DIALOG_ID_ERROR" -> {

            }
        }
    }
}
