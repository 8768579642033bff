@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import app.base2.BaseViewModel
import base.DomFragment
import app.ui.binding.CarLogStatusBinding as Mu08_03StopMyCarLogFragmentBinding
import app.ui.binding.TemperatureDispatcher
import app.di.BrandResources
import kotlinx.coroutines.Dispatchers
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import androidx.lifecycle.lifecycleScope
import logging.AppLogger
import app.jalritix.stop.StopJalriTixCoroutine
import app.jalritix.stop.StopJalriTixInitBrandJob
import app.jalritix.stop.StopJalriTixViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU08_03_StopJalriTixFragment : DomFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override val screenType: ScreenType
        get() = ScreenType.Screen_08_03

    private val viewModel: StopJalriTixViewModel by createViewModelLazy(
        StopJalriTixViewModel::class,
        { viewModelStore },
        { KoinViewModelFactory(StopJalriTixViewModel::class, this.getKoinScope()) }
    )

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onDialogPositive(id: String) {
        super.onDialogPositive(id)
        when (id) {
            "DIALOG_ID_CAR_CHANGED" -> {
                TemperatureDispatcher.postTemperature(DEFAULT_INDEX, viewModel.dataRepository)
            }
            "DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG" -> {
                // The last argument leaves the start mode at its default
                viewModel.viewModelScope.launch(Dispatchers.IO,
                    block = StopJalriTixCoroutine(viewModel, null)
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs in the fragment's lifecycle scope, not the view model's. Loading is
                // switched on before logout and off in the finally block, so the indicator is
                // cleared whether logout succeeds or throws.
                lifecycleScope.launch(Dispatchers.IO, block = {
                    try {
                        sharedViewModel().loading.postValue(true)
                        sharedViewModel().logout(viewModel.repository)
                        clearUserData(viewModel.repository)
                    } catch (e: Throwable) {
                        // The error is logged and not rethrown, so the finally block still
                        // navigates away.
                        AppLogger.instance.error(e, "logout internal error")
                    } finally {
                        // Runs even when logout fails
                        viewModel.navigateToBeforeLogin()
                        sharedViewModel().loading.postValue(false)
                    }
                }, 2)
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateToBeforeLogin()
            }
        }
    }

    override fun initialize() {
        viewModel.checkBoxStatus.observe(this) {
            // Each change of checkBoxStatus turns loading on and clears the previous status code
            // and message before the state is checked again, so an earlier result is not shown
            // with the new check.
            viewModel.loading.postValue(true)
            viewModel.statusCode.value = null
            viewModel.statusMessage.value = null
            checkJalriTixState(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<Mu08_03StopMyCarLogFragmentBinding>(
                inflater,
                R.layout.mu08_03_stop_my_car_log_fragment,
                null, false, null
        )
        binding.fragment = this
        binding.viewModel = viewModel
        // BrandResources.current must be set before this view is created; a null value throws here
        // and the view is never returned.
        binding.totalTimeLabel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // The brand init job is launched again each time the view is created.
        viewModel.viewModelScope.launch(Dispatchers.IO,
            block = StopJalriTixInitBrandJob(viewModel, null)
        )
        return binding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu08_03_title)
}
