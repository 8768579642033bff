package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import airconditioner.settings.AirConditionerSettingFragmentArgs
import airconditioner.settings.AirConditionerSettingModel
import airconditioner.settings.AirConditionerSettingToReserveDirections
import airconditioner.settings.AirConditionerSettingToStartupDirections
import airconditioner.SettingObserver
import airconditioner.SettingSwitchObserver
import airconditioner.SettingValueObserver
import app.base2.BaseFragment
import app.di.BrandResources
import airconditioner2.AirConditionerSettingViewModel
import app.ui.binding.BaseSettingBinding as Mu7503AirConditionerSettingFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger as LogPrinter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 75-03 ETC Remote Air Conditioner　Settings
 *
 * @property settingViewModel : AirConditionerSettingModel
 * @property sharedViewModel : AirConditionerSettingViewModel
 **/
class MU75_03_AirConditionerSettingFragment : BaseFragment() {

    private val settingViewModel: AirConditionerSettingModel by viewModel()
    private val sharedViewModel: AirConditionerSettingViewModel by viewModel()
    private val args: AirConditionerSettingFragmentArgs by navArgs()

    override val title: String
        get() = getString(
            if (args.fromReserve)
                R.string.md75_remote_air_conditioner_title_reserve
            else
                R.string.md75_remote_air_conditioner_title
        )

    override fun initialize() {
        // Observe data -Common
        settingViewModel.screenState.observe(
            this, SettingObserver(this@MU75_03_AirConditionerSettingFragment, 0)
        )

        settingViewModel.uiEvent.observe(
            this, SettingValueObserver(this@MU75_03_AirConditionerSettingFragment, 1)
        )

        sharedViewModel.temperature.observe(
            this, SettingObserver(this@MU75_03_AirConditionerSettingFragment, 2)
        )

        settingViewModel.airConValue.observe(
            this, SettingSwitchObserver(this@MU75_03_AirConditionerSettingFragment, 2)
        )

        settingViewModel.defrosterFrontValue.observe(
            this, SettingValueObserver(this@MU75_03_AirConditionerSettingFragment, 2)
        )

        settingViewModel.defrosterRearValue.observe(
            this, SettingObserver(this@MU75_03_AirConditionerSettingFragment, 3)
        )

        settingViewModel.heaterDriverValue.observe(
            this, SettingSwitchObserver(this@MU75_03_AirConditionerSettingFragment, 3)
        )

        settingViewModel.heaterPassengerValue.observe(
            this, SettingValueObserver(this@MU75_03_AirConditionerSettingFragment, 3)
        )

        settingViewModel.heaterRearValue.observe(
            this, SettingObserver(this@MU75_03_AirConditionerSettingFragment, 4)
        )

        settingViewModel.heaterSteeringValue.observe(
            this, SettingSwitchObserver(this@MU75_03_AirConditionerSettingFragment, 4)
        )

        settingViewModel.ventDriverValue.observe(
            this, SettingSwitchObserver(this@MU75_03_AirConditionerSettingFragment, 0)
        )

        settingViewModel.ventPassengerValue.observe(
            this, SettingValueObserver(this@MU75_03_AirConditionerSettingFragment, 0)
        )

        settingViewModel.ventRearValue.observe(
            this, SettingObserver(this@MU75_03_AirConditionerSettingFragment, 1)
        )

        sharedViewModel.fromReserve.observe(
            this, SettingSwitchObserver(this@MU75_03_AirConditionerSettingFragment, 1)
        )
    }

    override fun isUserProfileCompletion(): Boolean {

        // If fromReserve holds no setting, every assignment below is skipped and the directions
        // receive null as the setting.
        with(sharedViewModel.fromReserve.value) {
            // Each field written back here is the one restored from the same view-model value in
            // onCreateView, so the two mappings must stay paired. A switch that was never set is
            // stored as false.
            this?.heaterDriver = settingViewModel.airConValue.value ?: false
            this?.defrosterFront = settingViewModel.defrosterFrontValue.value ?: false
            this?.defrosterRear = settingViewModel.defrosterRearValue.value ?: false

            this?.ventDriver = settingViewModel.heaterDriverValue.value ?: false
            this?.heaterPassenger = settingViewModel.heaterPassengerValue.value ?: false
            this?.heaterRear = settingViewModel.heaterRearValue.value ?: false
            this?.heaterSteering = settingViewModel.heaterSteeringValue.value ?: false

            this?.ventDriverStatus = settingViewModel.ventDriverValue.value ?: false
            this?.ventPassenger = settingViewModel.ventPassengerValue.value ?: false
            this?.ventRear = settingViewModel.ventRearValue.value ?: false

            // postValue delivers the destination on a later main-thread pass, after this method
            // has already returned.
            settingViewModel.navigationUri.postValue(
                if (args.fromReserve)
                    AirConditionerSettingToReserveDirections(args.modeType, args.enable, this)
                else
                    AirConditionerSettingToStartupDirections(args.modeType, args.engineStart, args.enable, this)
            )
        }

        // Always reports completion; the actual move to the next screen comes from the posted
        // navigation value.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the view model's scope, so it is cancelled only when settingViewModel is
        // cleared, not when this fragment's view goes away.
        settingViewModel.viewModelScope.launch(Dispatchers.Main) {
            settingViewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = Mu7503AirConditionerSettingFragmentBinding
            .inflate(inflater).apply {

                lifecycleOwner = this@MU75_03_AirConditionerSettingFragment
                presenter = settingViewModel
                // Inflation throws if BrandResources has no instance yet, so it must be set before
                // this screen is shown.
                uiState = BrandResources.instance ?: throw RuntimeException("should be initialize")
                viewModel = sharedViewModel
                settingViewModel.fromReserve.postValue(args.fromReserve)
                // Assigned directly rather than posted, so the setting can be read as soon as this
                // line runs, ahead of the posted values below.
                sharedViewModel.fromReserve.value = args.setting

                // Mode types at ordinals 1 to 3 restore the stored setting
                when (args.modeType.ordinal) {
                    // Any other ordinal leaves the switch values unset, and
                    // isUserProfileCompletion then saves them as false.
                    1, 2, 3 -> {
                        settingViewModel.airConValue.postValue(args.setting.heaterDriver)
                        settingViewModel.defrosterFrontValue.postValue(args.setting.defrosterFront)
                        settingViewModel.defrosterRearValue.postValue(args.setting.defrosterRear)

                        settingViewModel.heaterDriverValue.postValue(args.setting.ventDriver)
                        settingViewModel.heaterPassengerValue.postValue(
                            args.setting.heaterPassenger)
                        settingViewModel.heaterRearValue.postValue(args.setting.heaterRear)
                        settingViewModel.heaterSteeringValue.postValue(
                            args.setting.heaterSteering)

                        settingViewModel.ventDriverValue.postValue(args.setting.ventDriverStatus)
                        settingViewModel.ventPassengerValue.postValue(args.setting.ventPassenger)
                        settingViewModel.ventRearValue.postValue(args.setting.ventRear)

                        LogPrinter
                            .debug("onCreateView setting temperature " + args.setting.temperature)
                        // 1.0 and 2.0 are mapped to the setting's min/max values
                        val temp =
                            if (args.setting.temperature == 1.0f)
                                args.setting.minTemperatureValue()
                            else {
                                if (args.setting.temperature == 2.0f)
                                    args.setting.maxTemperatureValue()
                                else
                                    args.setting.temperature.toInt()
                            }
                        LogPrinter.debug("onCreateView temp $temp")
                        sharedViewModel.temperature.postValue(temp)

                    }
                }


                // Direct assignments take effect now, while the postValue calls above become
                // readable only after the main thread handles them.
                sharedViewModel.settingEvent.value = args.enable
                settingViewModel.enableEvent.value = args.modeType
                settingViewModel.errorEvent.postValue(true)
                sharedViewModel.fetchIndividualCarModel()

                // The suspend call runs on the main thread in the view model's scope and outlives
                // a recreated view.
                settingViewModel.viewModelScope.launch(Dispatchers.Main) {
                    settingViewModel.setSelterelSuspend()
                }
            }

        return binding.root
    }

    override fun isRealScreen() = true

    override fun getStateHolder() = settingViewModel

    override val screenType get() = ScreenType.Screen_75_03

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
