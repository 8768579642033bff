/*
 * Base fragment for landing pages that supplies a shared LandingPageViewModel as its state holder
 * and subscribes to its browser and analytics events in initialize. It answers two dialog
 * confirmations by sending the user to the pre-login top screen, and for one of them it runs a
 * forced logout first.
 */
package app.landing

import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class MD99_LandingPageBaseFragment : BaseFragment() {

    val viewModel5: LandingPageViewModel by viewModel()

    /**
     * Final, so every subclass uses viewModel5 as its state holder.
     */
    final override fun getStateHolder(): BaseViewModel = viewModel5

    companion object {
        const val defaultIndex = 0
    }

    override fun initialize() {
        viewModel5.browserUriEvent.observe(this, LandingBrowserEventObserver(this))

        viewModel5.analyticsEvent6.observe(this, LandingAnalyticsEventObserver(this))

    }

    final override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel5.navigateToTopBeforeLogin()
                return
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                //ログアウト処理を開始
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel5.repository)
                        forceLogout(viewModel5.repository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.logError(e, "logout internal error")
                    } finally {
                        // Runs even if either logout call throws, so the user always leaves the
                        // screen and the loading flag is cleared.
                        viewModel5.navigateToTopBeforeLogin()
                        getViewModel().loading.value = false
                    }
                }
                return
            }
        }
    }

}
