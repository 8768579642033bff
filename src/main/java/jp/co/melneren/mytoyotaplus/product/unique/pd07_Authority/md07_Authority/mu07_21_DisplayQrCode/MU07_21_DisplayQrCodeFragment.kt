/*
 * Runs the QR code display screen: it binds the view model and brand resources into the layout and
 * reacts to dialog answers. It also polls while visible. initialize registers observers for the
 * auth code result and for single events. onCreate reads the navigation flag that is later passed
 * to displayInit from onCreateView. The history list is matched against the current relationId and
 * tokenType "1". That match decides both whether onResume starts polling and whether an auth-code
 * error clears the bitmap.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0721DisplayQrCodeFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qrcode.DisplayQrCodeFragmentArgs
import app.qrcode.DisplayQrCodeViewModel
import app.qrcode.requestIssueAuthCode
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation

class MU07_21_DisplayQrCodeFragment : BaseFragment() {

    private val viewModel: DisplayQrCodeViewModel by viewModel()
    private val args: DisplayQrCodeFragmentArgs by navArgs()
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    fun getDisplayQrCodeViewModel() = viewModel

    override val screenType: ScreenType get() {
        return ScreenType.Screen_07_21
    }

    override fun getScreenTitle() : String {
        return getString(R.string.mu07_21_title)
    }

    override fun initialize() {
        viewModel.authCodeResult.observe(
            this,
            DisplayQrCodeObserver(this, null, 0)
        )
        viewModel.singleEvent.observe(this, DisplayQrCodeObserver(this, null, 2))
    }

    /**
     * Stays false unless the fragment is created fresh. A fragment restored from saved state
     * passes false to displayInit even if the original navigation argument was true.
     */
    private var shouldCallApi = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.i("onCreate: $savedInstanceState")
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            shouldCallApi = args.callApi
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu0721DisplayQrCodeFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Fails with a RuntimeException when BrandResources has no instance yet, so brand setup
        // must happen before this screen's view is built.
        binding.viewState = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // initBrand runs before displayInit. Both run on every view creation, not just once per
        // fragment, and displayInit receives the same flag each time.
        viewModel.initBrand()
        viewModel.displayInit(shouldCallApi)
        return binding.root
    }

    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_EXIST_AUTHORITY_REQUEST" -> {
                dispatchAction(
                    R.id.action_mu07_21_to_mu07_24,
                    viewModel.navigateEvent
                )
            }
            "DIALOG_ID_NOT_EXIST_AUTHORITY_REQUEST",
            "DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API",
            -> {
                // do nothing
            }
            "DIALOG_ID_ERROR_ISSUE_AUTH_CODE_API" -> {
                // Looks for a history entry whose relationId equals the current auth code result's
                // relationId and whose tokenType is "1". If authCodeResult has no value, this only
                // matches entries whose relationId is null.
                val systemCode =  viewModel.historyList.value
                    ?.firstOrNull { it.relationId == viewModel.authCodeResult.value?.relationId && it.tokenType == "1" }
                    ?.authCode

                // The bitmap is cleared only when no matching, non-empty auth code exists, so an
                // already issued code stays on screen after the error.
                if (systemCode.isNullOrEmpty()) {
                    viewModel.qrCodeBitmap.postValue(null)
                }
            }
            "DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED",
            "DIALOG_ID_INVALID_AUTH_CODE" -> {
                // The stored auth code info is deleted first, and then the bitmap is cleared
                // through postValue.
                viewModel.deleteAuthCodeInfo()

                viewModel.qrCodeBitmap.postValue(null)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.IO) {
                // This block runs on the IO dispatcher, so loading is updated with postValue
                // rather than a direct set.
                try {
                    getViewModel().loading.postValue(true)

                    getViewModel().forceLogout(viewModel.dataRepository)
                    logout(viewModel.dataRepository)
                } catch (error: Throwable) {
                    AppLogger.e(error, "logout internal error")
                } finally {
                    viewModel.navigateToTopBeforeLogin()
                    getViewModel().loading.postValue(false)
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
            "DIALOG_ID_CONFIRM_ISSUED_QR_INVALID_TO_REISSUE" -> {
                viewModel.requestIssueAuthCode()
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateToTopBeforeLogin()
            }
            else -> {
                /**
                 * do nothing
                 */
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Start polling when an auth code has already been issued
        val systemCode =
            viewModel.historyList.value?.firstOrNull { it.relationId == viewModel.authCodeResult.value?.relationId && it.tokenType == "1" }
                ?.authCode
        // Polling starts only when a matching non-empty auth code exists, using the same lookup as
        // the auth-code error dialog.
        if(systemCode.isNullOrEmpty().not()) {
            AppLogger.i("authCode exist")
            viewModel.startPolling()
        }
    }

    override fun onPause() {
        super.onPause()

        // Every pause stops polling, and onResume decides again whether to restart it.
        viewModel.stopPolling()
        // onPause runs on the main thread, so loading is assigned directly instead of being
        // posted.
        viewModel.loading.value =false
    }
}
