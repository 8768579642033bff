/*
 * Before login, this fragment binds its layout to a TopBeforeLoginViewModel shared with the
 * hosting activity and routes that view model's events to observers for URLs, browser sessions,
 * error dialogs and analytics. On every resume it passes any URI in the activity's intent to the
 * view model, clears the intent, then calls finishStartApp. Dialog answers are chosen by tag, and
 * only a positive answer to "FORCE_LOGOUT" does work.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_01_TopBeforeLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.login.top.LoginEventHandler
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.MU23_01_TopBeforeLoginFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.login.top.TopBeforeLoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MU23_01_TopBeforeLoginFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel ties the instance to the activity, so other fragments in the same
     * activity get this same object.
     */
    private val viewModel: TopBeforeLoginViewModel by sharedViewModel()

    fun getTopBeforeLoginViewModel(): TopBeforeLoginViewModel = viewModel
    override var screenType = ScreenType.Screen_23_01

    override fun onResume() {
        super.onResume()

        AppLogger.ErrorLogger.info("resume")
        val deepLinkIntent = requireActivity().intent
        deepLinkIntent?.let { intent ->
            val deepLink = intent.data
            deepLink?.let {
                viewModel.returnFromCustomTabs(it)
                // With the intent cleared, a later resume finds it null and skips this block, so
                // returnFromCustomTabs runs once per URI.
                requireActivity().intent = null
            }
        }

        viewModel.finishStartApp()
    }

    override fun initialize() {
        viewModel.openUrlEvent.observe(this, LoginEventHandler(this, 0))
        viewModel.sessionUrlEvent.observe(this, BrowserEventObserver(this))
        viewModel.errorDialogEvent.observe(this, ErrorDialogObserver(this))
        viewModel.analyticsEventSender.observe(this, LoginEventHandler(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset each time a view is created, so a true value left by an earlier view of this
        // fragment does not carry over.
        getViewModel().isTransitionInProgress = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MU23_01_TopBeforeLoginFragmentBinding.inflate(inflater).apply {
            // Ties the layout's bindings to the view's lifecycle rather than the fragment's, which
            // can outlive its view.
            lifecycleOwner = viewLifecycleOwner
            setPanelItem(this@MU23_01_TopBeforeLoginFragment.viewModel)
        }
        return binding.root
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "RE_LOGIN_ERROR" -> {
            }
            "FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // If the view model's forceLogout throws, the fragment's own forceLogout
                        // is skipped, and finally still clears loading.
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        getViewModel().loading.value = false
                    }
                }
            }
            "INTERNAL_ERROR" -> {
            }
            "MANUAL_LOGIN_ERROR" -> {
            }
        }
    }

    companion object {
        /** The index the observer pieces (LoginEventHandler, ErrorDialogObserver) read. */
        const val ZERO_INDEX = 0
    }

    /**
     * A negative answer does nothing here beyond the base class, whatever the tag.
     */
    override fun onDialogNegative(tag: String) {
        super.onDialogNegative(tag)
        when (tag) {
            "RE_LOGIN_ERROR" -> {
            }
            "FORCE_LOGOUT" -> {
            }
            "INTERNAL_ERROR" -> {
            }
            "MANUAL_LOGIN_ERROR" -> {
            }
        }
    }
}
