/*
 * Shows one of four completion screens for the authority flow, choosing the title, message, screen
 * title and screen type from the ordinal of the completeParam navigation argument. onCreateView
 * inflates the summary layout, binds it to CompleteAuthorityViewModel and fills titleText and
 * messageText. onViewCreated then passes the param to the view model and stores the screen type
 * that the screenType getter returns. Positive dialog buttons are routed by dialog id to view
 * model actions, including a forced logout that ends by navigating to the top screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.authority.complete.CompleteAuthorityFragmentArgs
import app.authority.complete.CompleteAuthorityViewModel
import app.ui.binding.ItemSummaryBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Completion screen shared by MU07_06, MU07_07, MU07_25 and MU07_26.
 */
class MU07_06_CompleteAuthorityFragment : BaseFragment() {
    private val viewModel by viewModel<CompleteAuthorityViewModel>()
    private val args by navArgs<CompleteAuthorityFragmentArgs>()
    /**
     * Stays null until onViewCreated runs, so screenType returns null before then.
     */
    private var currentScreenType: ScreenType? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            ItemSummaryBinding.inflate(inflater).apply {
                lifecycleOwner = viewLifecycleOwner
                summaryViewModel = viewModel
                // BrandResources.instance must be set before this screen is created, or inflation
                // fails with a RuntimeException.
                itemModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
            }
        viewModel.initBrand()
        AppLogger.d("args: ${args.completeParam}")
        // Branches follow the ordinal of MD07_CompleteAuthorityParam
        when (args.completeParam.ordinal) {
            // An ordinal above 3 leaves both texts unset here, while getScreenTitle and
            // onViewCreated throw NoWhenBranchMatchedException for it.
            0 -> {
                viewModel.titleText.value = getString(R.string.mu07_06_message)
                viewModel.messageText.value = getString(R.string.mu07_06_description)
            }
            1 -> {
                viewModel.titleText.value = getString(R.string.mu07_07_message)
                viewModel.messageText.value = getString(R.string.mu07_07_description)
            }
            2 -> {
                viewModel.titleText.value = getString(R.string.mu07_25_message)
                viewModel.messageText.value = getString(R.string.mu07_25_description)
            }
            // Ordinal 3 sets only the title, so messageText keeps whatever value the view model
            // already holds.
            3 -> {
                viewModel.titleText.value = getString(R.string.mu07_26_message)
            }
        }
        return binding.root
    }

    override fun isUserProfileCompletion(): Boolean {
        return true
    }

    override fun isRealScreen(): Boolean {
        return false
    }

    /**
     * Maps ordinals 0 to 3 to their title resources. For example, ordinal 2 gives mu07_25_title.
     */
    override fun getScreenTitle(): String
        = when (args.completeParam.ordinal) {
            0 -> {
                getString(R.string.mu07_06_title)
            }
            1 -> {
                getString(R.string.mu07_07_title)
            }
            2 -> {
                getString(R.string.mu07_25_title)
            }
            3 -> {
                getString(R.string.mu07_26_title)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    override fun getStateHolder(): BaseViewModel
        = viewModel
    override val screenType: ScreenType?
        get() = currentScreenType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the param only here, after the view exists, not during
        // onCreateView.
        viewModel.authParamData.value = args.completeParam
        currentScreenType = when (args.completeParam.ordinal) {
            0 -> {
                ScreenType.Screen_07_06
            }
            1 -> {
                ScreenType.Screen_07_07
            }
            2 -> {
                ScreenType.Screen_07_25
            }
            3 -> {
                ScreenType.Screen_07_26
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The base class handles the dialog first. Ids not listed below get no extra handling here.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_DECLINE_AUTHORITY_ERROR" -> {
                viewModel.errorNotifier.value = null
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.handleAuthorityChanged()
            }
            "DIALOG_ID_ERROR_RECEIVING_AUTHORITY" -> {
                viewModel.handleAuthorityChanged()
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Launched on the main dispatcher in the fragment's lifecycle scope, so the
                // loading flag changes on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // The loading flag is set on the view model returned by getViewModel(),
                        // not on this screen's viewModel.
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        // A failure in either logout call is only logged. The finally block still
                        // navigates to the top and clears loading.
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        viewModel.navigateToTopWithoutReferrer()
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A failed token refresh goes straight to the top screen without running the
                // logout calls.
                viewModel.navigateToTopWithoutReferrer()
            }
        }
    }
}
