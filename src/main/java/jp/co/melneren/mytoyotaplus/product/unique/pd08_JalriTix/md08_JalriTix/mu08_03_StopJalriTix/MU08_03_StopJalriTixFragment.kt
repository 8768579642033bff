/*
 * Runs the screen for stopping the feature and ties it to one StopJalriTixViewModel instance. The
 * fragment inflates a data-bound layout, binds itself and that view model to it, and observes the
 * view model's checkBoxStatus from initialize. Dialog confirmations are routed by id to one of
 * four actions: global top navigation, the stop coroutine, a forced logout, or a return to the
 * pre-login screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseViewModel
import app.base2.BaseFragment
import app.ui.binding.CarLogStatusBinding as Mu08_03StopMyCarLogFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import kotlinx.coroutines.Dispatchers
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import androidx.lifecycle.lifecycleScope
import logging.AppLogger
import app.jalritix.stop.stopJalriTixCoroutine
import app.jalritix.stop.StopJalriTixViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU08_03_StopJalriTixFragment : BaseFragment() {

    companion object {
        /**
         * Index passed to global top navigation when the car-changed dialog is confirmed.
         */
        const val DEFAULT_INDEX = 0
    }

    override val screenType: ScreenType
        get() = ScreenType.Screen_08_03

    val stopViewModel by viewModel<StopJalriTixViewModel>()

    /**
     * Hands the base fragment the same view model instance that the layout binds to.
     */
    override fun getStateHolder(): BaseViewModel = stopViewModel

    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        // Any id not matched here gets only the superclass handling.
        when (id) {
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(DEFAULT_INDEX, stopViewModel.navigateEvent)
            }
            "DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG" -> {
                // Launched in the view model's scope, so the stop is tied to the view model's
                // lifetime rather than the fragment's.
                stopViewModel.viewModelScope.launch(Dispatchers.Main) { stopViewModel.stopJalriTixCoroutine() }
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The work runs on the IO dispatcher, so loading is updated with postValue instead
                // of a main-thread set.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(stopViewModel.dataRepository)
                        logout(stopViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.instance.error(e, "logout internal error")
                    } finally {
                        // Runs even when logout fails
                        stopViewModel.navigateToBeforeLogin()
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Unlike forced logout, this case only navigates and makes no logout calls.
                stopViewModel.navigateToBeforeLogin()
            }
        }
    }

    override fun initialize() {
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner.
        stopViewModel.checkBoxStatus.observe(this, StopJalriTixObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null parent with attachToParent false returns the root detached, and the fragment then
        // hands it back.
        val binding = DataBindingUtil.inflate<Mu08_03StopMyCarLogFragmentBinding>(
                inflater,
                R.layout.mu08_03_stop_my_car_log_fragment,
                null, false, null
        )
        binding.fragment = this
        binding.viewModel = stopViewModel
        // The check box and the button follow the view model's LiveData only with an owner (as the diagnosis stop's).
        binding.lifecycleOwner = viewLifecycleOwner
        // View creation fails with an exception when BrandResources.instance is null.
        binding.totalTimeLabel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        stopViewModel.initBrand()
        return binding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu08_03_title)
}
