/*
 * Drives the loading screen of the remote air-conditioner flow, opened before its data is ready.
 * The fragment starts work in its view model and reacts to that model's events. onCreate launches
 * initBrand on an IO thread and onStart launches initData on the main thread, both in the view
 * model's scope. initialize subscribes to the model's navigation and dialog events.
 * onDialogPositive maps the positive button of each known dialog ID to a model event or a logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.climate.event.ActionGlobalTop
import app.di.BrandResources
import logging.AppLogger
import app.bravibex.BraviBexLoadingFragmentArgs
import app.bravibex.BraviBexLoadingModel
import app.bravibex.initData
import ui.dispatchAction

import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.ZendeVioBinding as Mu7500BraviBexLoadingFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MU75_00_BraviBexLoadingFragment : BaseFragment() {

    private val viewModel: BraviBexLoadingModel by viewModel()
    /**
     * Hands the base class the same Koin-provided model this fragment uses, so both work on one
     * state holder.
     */
    override fun getStateHolder(): BaseViewModel = viewModel
    private val args: BraviBexLoadingFragmentArgs by navArgs()

    override fun getScreenTitle(): String {
        return getString(R.string.md75_remote_air_conditioner_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu7500BraviBexLoadingFragmentBinding.inflate(inflater).also {
            // Binding to the view lifecycle stops its LiveData updates once the view is destroyed,
            // even while the fragment remains.
            it.lifecycleOwner = viewLifecycleOwner
            // The layout is bound to BrandResources.instance, not to BraviBexLoadingModel.
            it.viewModel = BrandResources.instance
        }.root
    }

    override fun initialize() {
        // Observers are tied to the fragment's lifecycle, not the view's, so they stay registered
        // across view recreation.
        viewModel.noticeEvent.observe(this) { directions ->
            findNavController().navigate(directions)
        }
        viewModel.airConditionerEvent.observe(this) { dialogId ->
            showDialog(dialogId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in viewModelScope, so initBrand can keep running after this fragment is destroyed,
        // until the model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so initData can be launched
        // more than once.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initData()
        }
    }

    override fun onDialogPositive(
        dialogId: String,
    ) {
        // Any dialog ID not listed here is ignored.
        when (dialogId) {
            "DIALOG_ID_AIR_CON_STARTUP_NETWORK_ERROR" -> {
                // The three error dialogs all clear analyticsEvent to null.
                viewModel.analyticsEvent.value = null
            }

            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK" -> {
                viewModel.analyticsEvent.value = null
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                // Posts ActionGlobalTop(0) to the model's navigation event.
                viewModel.navigateEvent.value = ActionGlobalTop(0)
            }

            "ETC_ERROR_DIALOG_ID" -> {
                viewModel.analyticsEvent.value = null
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Logout runs in lifecycleScope on the main thread (it sets the loading flag), so it is cancelled if the
                // fragment is destroyed; the loading flag is set before any work starts.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.logError(e, "logout internal error")
                    } finally {
                        // Return to the top screen before login even if the logout failed
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Unlike the forced logout, this goes straight to the top screen before login
                // without any logout call.
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent,
                )
            }
        }
    }

    override val screenType: ScreenType? get() {
        // This screen reports no screen type.
        return null
    }
}
