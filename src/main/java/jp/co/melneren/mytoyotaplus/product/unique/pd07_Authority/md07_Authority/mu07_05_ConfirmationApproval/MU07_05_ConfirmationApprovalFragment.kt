/*
 * Shows the confirmation-approval screen (screen 07_05), binding a Koin-provided
 * ConfirmationApprovalViewModel and the shared BrandResources into its layout. Brand setup starts
 * whenever the view is created. The view model polls while the fragment is resumed: onResume
 * starts polling only when no pollingTimer exists, and onPause stops it and clears the loading
 * flag. Positive answers to three dialog ids lead to the global top, a forced logout, or the
 * pre-login top.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_05_ConfirmationApproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.authority.action.ConfirmationApprovalViewModel
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu0705ConfirmationApprovalFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 画面ID_07_05：ConfirmationApproval
 */
class MU07_05_ConfirmationApprovalFragment : BaseFragment() {

    override var screenType = ScreenType.Screen_07_05
    override fun getScreenTitle(): String = getString(R.string.mu07_05_title)

    /*
     * **********************************************************************************************
     * Data Binding 定義
     * **********************************************************************************************
     */
    val viewModel: ConfirmationApprovalViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = viewModel

    /*
     * **********************************************************************************************
     * 定数 定義
     * **********************************************************************************************
     */

    companion object {
    }

    /*
     * **********************************************************************************************
     * 初期化処理、後処理
     * **********************************************************************************************
     */


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding = Mu0705ConfirmationApprovalFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Throws if BrandResources has not been set up before the view is created.
        binding.style = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // 初期化を非同期で待つ
        viewModel.viewModelScope.launch(Dispatchers.Main){
            viewModel.initBrand()
        }


        return binding.root
    }
    /**
     * ページのライフサイクル:一時停止
     */
    override fun onPause() {
        super.onPause()
        // The next onResume restarts polling only if pollingTimer is null by then.
        viewModel.stopPolling()
        // postValue delivers the cleared loading flag on the main thread later, not immediately.
        viewModel.loading.postValue(false)
    }

    /**
     * ページのライフサイクル:再開
     */
    override fun onResume() {
        super.onResume()
        // This null check keeps a repeated resume from starting a second poll while a timer is
        // still held.
        if(viewModel.pollingTimer ==  null){
            viewModel.viewModelScope.launch(Dispatchers.Main){
                viewModel.startPolling()
            }
        }

    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog ids not matched below get only the base handling.
        when(dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.Main) {
                // The loading flag is cleared and the pre-login top is opened in finally, so the
                // user leaves this screen even when a logout step throws.
                try {
                    getViewModel().loading.value = true
                    // The base view model's logout runs first, then the fragment's own
                    // forceLogout, both with this screen's dataRepository. A throw from the first
                    // skips the second.
                    getViewModel().forceLogout(viewModel.dataRepository)
                    forceLogout(viewModel.dataRepository)
                } catch (e: Throwable) {
                    // Errors are logged and not rethrown, so the coroutine ends normally.
                    AppLogger.error(e, "logout internal error")
                } finally {
                    viewModel.navigateToTopBeforeLogin()
                    getViewModel().loading.value = false
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> viewModel.navigateToTopBeforeLogin()
        }
    }

}
