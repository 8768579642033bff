/*
 * Shows a top screen whose state lives in an injected view model, reached through getStateHolder
 * and getJalriTixViewModel. onCreate marks a fresh start. onCreateView inflates the binding,
 * attaches the view model and brand style, then runs setupState, initialize and checkRealScreen in
 * that order. onViewCreated passes the fresh-start flag to displayInit and then clears it. A
 * positive dialog button is routed by dialog id to navigation or to a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_01_JalriTixTop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.JalriTixFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.jalritix.top.JalriTixTopCallback
import app.jalritix.top.JalriTixTopViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [MU08-01] マイカーログTOP (MU08-01)
 */


class MU08_01_JalriTixTopFragment : BaseFragment() {

    override fun getScreenTitle(): String = getString(R.string.mu08_01_title)
    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar
    override val screenType: ScreenType? get() = null

    private val viewModel: JalriTixTopViewModel by viewModel()

    private var firstLaunch = false

    override fun getStateHolder(): BaseViewModel {
        return this.viewModel
    }

    /** The top's view model, as its observers reach it. */
    fun getJalriTixViewModel() = viewModel

    /** The top's binding while its view exists (the latest-trip observer binds the trip data into it). */
    @JvmField
    var binding: JalriTixFragmentBinding? = null

    override fun initialize() {

        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner for these four
        // observers.
        viewModel.isLoading.observe(this, JalriTixTopCallback(this, 0))
        viewModel.anniversaryType.observe(this, JalriTixTopObserver(this, 21))
        viewModel.messageField.observe(this, JalriTixTopObserver(this, 22))
        viewModel.setLatestTrip.observe(this, JalriTixTopCallback(this, 1))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment初回起動時に保持するフラグ
        savedInstanceState ?: run {
            // A fragment restored from saved state keeps firstLaunch false, so only a freshly
            // created fragment starts with true.
            firstLaunch = true
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with a null parent and attachToRoot false, and the returned root is
        // attached by the fragment's container.
        val binding: JalriTixFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.mu08_01_my_car_log_top_fragment, null, false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The binding is kept in the public field so that observers outside this method can reach
        // it.
        this.binding = binding
        binding.imageState = viewModel
        // A missing BrandResources instance throws here, so it must exist before the view is
        // created.
        BrandResources.instance?.let { binding.style = it }
            ?: throw RuntimeException("should be initialize")

        // These three calls run on every view creation, including a recreated view.
        viewModel.setupState()

        viewModel.initialize()
        viewModel.checkRealScreen()

        return binding.root
    }


    // ヘルプアイコン押下時の処理
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bar_help) {
            viewModel.onMenuHelp()
            // Returning true after handling help marks the item as consumed, so dispatch to other
            // handlers stops.
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read and then reset, so displayInit gets true at most once for a fresh
        // fragment; later view recreations pass false.
        val firstLaunch = firstLaunch
        viewModel.displayInit(firstLaunch, this)
        this.firstLaunch = false
    }


    /**
     * ダイアログで肯定ボタンが選択された場合の処理
     *
     * @param id 呼び出し元ダイアログ識別ID
     */
    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // Any other id gets only the base handling from super.
        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> viewModel.navigateToTopBeforeLogin()
            "DIALOG_ID_CAR_CHANGED", "DIALOG_ID_ERROR_GET_MY_CAR_LOG" -> {
                // Both the car-change dialog and the log-error dialog post the same global-top
                // action through navigateEvent.
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }

            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE" -> {
                dispatchAction(R.id.action_mu08_01_my_car_log_fragment_to_mu08_05_start_my_car_log_fragment, viewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The coroutine runs on the main dispatcher within the fragment's lifecycleScope.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // Both the shared view model's forceLogout and the fragment's own
                        // forceLogout use the same repository, and any exception from them is
                        // logged and not rethrown.
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.log(e, "logout internal error")
                    } finally {
                        // Because these calls are in finally, navigation and the loading reset
                        // happen even when logout throws.
                        viewModel.navigateToTopBeforeLogin()
                        getViewModel().loading.postValue(false)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
