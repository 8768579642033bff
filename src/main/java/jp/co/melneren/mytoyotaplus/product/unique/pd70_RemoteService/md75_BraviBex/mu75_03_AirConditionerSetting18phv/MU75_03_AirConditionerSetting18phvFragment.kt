package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerSetting18phv

import airconditioner.AirConditionerConfirmationArgs
import airconditioner.AirConditionerFragmentArgs
import airconditioner.AirConditionerViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.CarDetailBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays the screen MU75_03 that corresponds to the 18PHV model car.
 */
class MU75_03_AirConditionerSetting18phvFragment : BaseFragment() {

    private val viewModel: AirConditionerViewModel by viewModel()

    private val sharedViewModel: AirConditionerFragmentArgs by navArgs()

    override fun getStateHolder(): BaseViewModel = viewModel

    override var screenType: ScreenType = ScreenType.Screen_75_03

    override fun initialize() {
        viewModel.apply {
            customTabUri.observe(this@MU75_03_AirConditionerSetting18phvFragment) { actionSide.currentState.startBrowsing(it) }
            // The error dialog needs a context, so it is skipped while the fragment has none.
            dialogEvent.observe(this@MU75_03_AirConditionerSetting18phvFragment) { context?.let { context -> actionSide.handleSettingErrorDialog(context) } }
            airConValue.observe(this@MU75_03_AirConditionerSetting18phvFragment) { actionSide.currentState.setAirConValue(it) }
            defrosterFrontValue.observe(this@MU75_03_AirConditionerSetting18phvFragment) { actionSide.currentState.setFrontDefrosterValue(it) }
            defrosterRearValue.observe(this@MU75_03_AirConditionerSetting18phvFragment) { actionSide.currentState.setRearDefrosterValue(it) }
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // A confirmation is posted only when a setting is present; the method returns true either
        // way.
        viewModel.airConSetting.value?.let {
            val confirmationArgs = AirConditionerConfirmationArgs(it)
            viewModel.confirmationEvent.postValue(confirmationArgs)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // initBrand runs on the IO dispatcher, off the main thread.
            viewModelScope.launch(Dispatchers.IO) { initBrand() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CarDetailBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = this@MU75_03_AirConditionerSetting18phvFragment
            pushSettings = viewModel
            // The binding cannot be built without brand resources; a missing instance makes view
            // creation throw.
            car = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // Set with value rather than postValue, so the setting can be read at once. The three
        // values below are posted instead, and reach the observers registered in initialize on the
        // main thread.
        viewModel.airConSetting.value = sharedViewModel.setting
        viewModel.airConValue.postValue(sharedViewModel.setting.acValue)
        viewModel.defrosterFrontValue.postValue(sharedViewModel.setting.frontDefrosterValue)
        viewModel.defrosterRearValue.postValue(sharedViewModel.setting.rearDefrosterValue)
        viewModel.displayState.postValue(true)
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.md75_remote_air_conditioner_title)
    }


    override fun isRealScreen(): Boolean = true
}
