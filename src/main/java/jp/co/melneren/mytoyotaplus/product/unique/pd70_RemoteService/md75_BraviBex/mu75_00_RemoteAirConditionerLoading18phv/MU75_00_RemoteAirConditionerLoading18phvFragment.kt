/*
 * Loading screen for the remote air-conditioner feature. The Koin-provided AirConditionerViewModel
 * is handed to the base class as the state holder. Brand setup is launched in onCreate and data
 * loading in each onStart, both on the view model's scope. Two observers subscribe to its setting
 * LiveData and receive this fragment. Dialog confirmations are routed by id to analytics,
 * navigation or a logout sequence.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv

import app.remote.aircon.AirConditionerViewModel
import app.remote.aircon.BraviBexLoadingArgs
import app.remote.aircon.initDataCoroutine
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger
import app.di.BrandResources
import androidx.navigation.ActionOnlyNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.ZendeVioBinding as BraviBexLoadingFragmentBinding
import ui.dispatchAction
import kotlinx.coroutines.Dispatchers

class MU75_00_RemoteAirConditionerLoading18phvFragment : BaseFragment() {

    //region viewModel
    val loading18phvViewModel: AirConditionerViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = loading18phvViewModel
    //endregion

    //region argumentsDelegate
    val argsRemoteACLoading: BraviBexLoadingArgs by navArgs()
    //endregion

    override fun getScreenTitle(): String = getString(R.string.md75_remote_air_conditioner_title)

    //region lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance; initData below (onStart) runs each time the screen becomes
        // visible again.
        loading18phvViewModel.viewModelScope.launch(Dispatchers.IO) { loading18phvViewModel.initBrand() }
    }

    override fun onStart() {
        super.onStart()
        // Launched on viewModelScope rather than lifecycleScope, so a load already in progress
        // keeps running after the fragment stops and is cancelled only when the view model is
        // cleared.
        loading18phvViewModel.viewModelScope.launch(Dispatchers.Main) { loading18phvViewModel.initDataCoroutine() }
    }

    override fun onDialogPositive(dialogId: String) {
        // Ids not listed here are ignored, because the when has no else branch.
        when (dialogId) {
            "DIALOG_ID_AIR_CON_RESPONSE_ERROR_AND_BACK",
            "DIALOG_ID_AIR_CON_STARTUP_NETWORK_ERROR",
            "ETC_ERROR_DIALOG_ID" -> loading18phvViewModel.analyticsEvent.postValue(null)

            "DIALOG_ID_CAR_CHANGED" -> loading18phvViewModel.navigateEvent.postValue(ActionOnlyNavDirections(0))

            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.IO) {
                // Log out, then return to the pre-login top screen even when logout fails
                try {
                    // Posting is needed because this block runs on Dispatchers.IO, and LiveData
                    // setValue may only be called on the main thread.
                    getViewModel().loading.postValue(true)
                    getViewModel().logout(loading18phvViewModel.dataRepository)
                    clearLoginData(loading18phvViewModel.dataRepository)
                } catch (e: Throwable) {
                    // Throwable is caught so that any failure in logout or in clearing login data
                    // still reaches the finally block.
                    AppLogger.error(e, "logout internal error")
                } finally {
                    // Done in finally, so the user always leaves for the pre-login screen and the
                    // loading flag is reset, whether or not logout succeeded.
                    dispatchAction(R.id.action_top_before_login, loading18phvViewModel.navigateEvent)
                    getViewModel().loading.postValue(false)
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(R.id.action_top_before_login, loading18phvViewModel.navigateEvent)
        }
    }
    //endregion

    //region Override
    override fun initialize() {
        // The fragment itself is the lifecycle owner, so updates are delivered only while it is at
        // least started.
        loading18phvViewModel.confirmationSettingLiveData.observe(this, Loading18phvActiveObserver(this))
        loading18phvViewModel.settingLiveData.observe(this, Loading18phvSettingObserver(this))
    }
    //endregion

    //region Analytics
    override val screenType: ScreenType? get() = null
    //endregion

    //region Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BraviBexLoadingFragmentBinding.inflate(
            inflater
        )
        // Lets LiveData expressions in the layout update, and stop updating together with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's viewModel variable is bound to the BrandResources singleton, not the
        // air-conditioner view model. BrandResources.instance must already be set when the view is
        // created, otherwise this throws.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        return binding.root
    }
    //endregion

}
