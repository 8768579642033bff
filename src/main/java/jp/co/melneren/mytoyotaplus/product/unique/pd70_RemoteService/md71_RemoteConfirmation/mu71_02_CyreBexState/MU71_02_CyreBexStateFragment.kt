/*
 * Shows the remote vehicle check result screen by binding a GalleryBinding layout to a
 * CyreBexStateViewModel and routing the model's LiveData streams to index-tagged observer objects.
 * onCreate starts brand setup in the view model's scope. initialize attaches observers to seven
 * streams. onCreateView builds the adapter and then either loads the current car status or posts a
 * navigation action to the warning screen, depending on the navigation arguments. Dialog callbacks
 * turn dialog ids into navigation or a forced logout, and all navigation goes through the view
 * model's navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.cyrebex.CyreBexListObserver
import app.cyrebex.CyreBexMessageObserver
import app.cyrebex.CyreBexStateFragmentArgs
import app.cyrebex.CyreBexStateObserver
import app.cyrebex.CyreBexStateViewModel
import app.cyrebex.CyreBexWarningDirections
import app.climate.event.ActionGlobalTop
import app.di.BrandResources
import logging.AppLogger.ErrorLogger
import ui.dispatchAction
import app.ui.binding.GalleryBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 遠隔車両チェック結果
 */
class MU71_02_CyreBexStateFragment : BaseFragment() {

    companion object {
        /**
         * A dataId equal to this value means stay on this screen and refresh; any other value
         * forwards to the warning screen.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    private val viewModelLazy = viewModel<CyreBexStateViewModel>()
    @get:JvmName("getCyreBexViewModel") val viewModel: CyreBexStateViewModel by viewModelLazy
    /**
     * Arguments are parsed on first access of args, so reading args before the fragment has an
     * arguments bundle throws IllegalStateException.
     */
    private val argsLazy = NavArgsLazy(CyreBexStateFragmentArgs::class) {
        arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val args: CyreBexStateFragmentArgs by argsLazy
    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * Each stream uses one of three observer classes with an index of 0, 1 or 2, and all are bound
     * to the fragment's lifecycle rather than the view's lifecycle.
     */
    override fun initialize() {
        with(viewModel) {
            uriEvent.observe(this@MU71_02_CyreBexStateFragment, CyreBexListObserver(this@MU71_02_CyreBexStateFragment, 0))
            messageEvent.observe(this@MU71_02_CyreBexStateFragment, CyreBexStateObserver(this@MU71_02_CyreBexStateFragment, 0))
            decisionDateText.observe(this@MU71_02_CyreBexStateFragment, CyreBexMessageObserver(this@MU71_02_CyreBexStateFragment, 0))
            refreshEvent.observe(this@MU71_02_CyreBexStateFragment, CyreBexListObserver(this@MU71_02_CyreBexStateFragment, 1))
            isReload.observe(this@MU71_02_CyreBexStateFragment, CyreBexStateObserver(this@MU71_02_CyreBexStateFragment, 1))
            securityStates.observe(this@MU71_02_CyreBexStateFragment, CyreBexMessageObserver(this@MU71_02_CyreBexStateFragment, 1))
            remoteConfirmationList.observe(this@MU71_02_CyreBexStateFragment, CyreBexListObserver(this@MU71_02_CyreBexStateFragment, 2))
        }
    }

    override fun isUserProfileCompletion(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in the view model's scope on the main dispatcher, so it is tied to the view
        // model's lifetime, not the fragment's.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override val screenType: ScreenType get() = ScreenType.Screen_71_02

    override fun getScreenTitle(): String? {
        return getString(R.string.md71_remote_confirmation)
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu31_help_toolbar
    }

    override fun isRealScreen(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = GalleryBinding.inflate(inflater).apply {
        lifecycleOwner = viewLifecycleOwner
        gridModel = viewModel
        // Binding fails with RuntimeException unless BrandResources has been set up before the
        // view is created.
        userModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // A new adapter replaces the old one each time the view is recreated.
        viewModel.adapter = MU71_02_CyreBexStateAdapter(viewModel, requireContext())
        // For example, dataId 0 refreshes in place, while dataId 3 navigates onward with data, 3
        // and type.
        if (args.dataId == DEFAULT_INDEX) {
            // The context is captured before launching so the coroutine does not call
            // requireContext later.
            val context = requireContext()
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.initUpdateTime(context)
            }
            // isReload is assigned before refreshCarStatus(true) starts.
            viewModel.isReload.value = args.isReload
            viewModel.refreshCarStatus(true)
        } else {
            val action = CyreBexWarningDirections(args.data, args.dataId, args.type)
            // Setting navigateEvent hands the navigation to whatever observes that stream.
            viewModel.navigateEvent.value = action
        }
    }.root

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // If the help item exists but BrandResources is not set, the icon is set to null.
        menu.findItem(R.id.bar_help)?.icon = BrandResources.instance?.getHelpIcon()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.openHelp()
                }
                // The click is consumed at once, while help opens asynchronously.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The negative button does nothing for any dialog id.
     */
    override fun onDialogNegative(dialogId: String) {
    }

    override fun onDialogPositive(dialogId: String) {
        when (dialogId) {
            "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR" -> {
            }
            "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK" -> {
                getViewModel().navigateUpEvent.value = null
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent
                )
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.navigateEvent.value = ActionGlobalTop(0)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Whatever the logout outcome, return to the pre-login top screen
                lifecycleScope.launch(Dispatchers.Main) {
                    // If logout throws, forceLogout is skipped and the error is logged, and
                    // finally still clears the loading flag that was set first.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        ErrorLogger.logError(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

}
