/*
 * Shows the remote air conditioner settings screen, entered from either the reservation flow or
 * the startup flow as the navigation arguments say. onCreate starts an initialising coroutine on
 * the setting model. onCreateView binds both view models to the layout and seeds them from the
 * passed setting, and initialize registers observers for navigation, errors, the temperature
 * trigger and each toggle. On completion, isUserProfileCompletion writes the current toggle values
 * back into the held setting and posts directions to the matching next screen.
 */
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
import airconditioner.settings.AirConditionerSettingObserver
import airconditioner.settings.DriverSettingObserver
import airconditioner.settings.PassengerSeatObserver
import airconditioner.settings.InitBrandCoroutine
import airconditioner.settings.SetSelterelSuspendLambda
import app.base2.BaseFragment
import app.di.BrandResources
import airconditioner2.AirConditionerSettingViewModel
import app.ui.binding.Mu7503AirConditionerSettingFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 75-03 ETC Remote Air Conditioner　Settings
 *
 * @property settingViewModel : AirConditionerSettingModel
 * @property sharedModel : AirConditionerSettingViewModel
 **/
class MU75_03_AirConditionerSettingFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first access; it holds one LiveData per air-con, defroster,
     * heater and ventilation toggle, and the completion step reads these back.
     */
    val settingViewModel: AirConditionerSettingModel by viewModel()
    val sharedModel: AirConditionerSettingViewModel by viewModel()
    /**
     * navArgs parses the fragment arguments lazily, so the first read throws if the fragment has
     * no arguments.
     */
    private val args: AirConditionerSettingFragmentArgs by navArgs()

    /**
     * Only the reservation flow gets its own title; every other entry uses the plain one.
     */
    override fun getScreenTitle(): String =
        getString(
            if (args.fromReserve)
                R.string.md75_remote_air_conditioner_title_reserve
            else
                R.string.md75_remote_air_conditioner_title
        )

    /**
     * Each observer is built with this fragment and an integer index. Each is bound to the
     * fragment's own lifecycle rather than the view's, so it stays registered until the fragment
     * is destroyed.
     */
    override fun initialize() {
        // Observe data -Common
        settingViewModel.navigationUri.observe(
            this, AirConditionerSettingObserver(this@MU75_03_AirConditionerSettingFragment, 0)
        )

        settingViewModel.errorEvent.observe(
            this, PassengerSeatObserver(this@MU75_03_AirConditionerSettingFragment, 1)
        )

        sharedModel.refreshTrigger.observe(
            this, AirConditionerSettingObserver(this@MU75_03_AirConditionerSettingFragment, 2)
        )

        settingViewModel.airConValue.observe(
            this, DriverSettingObserver(this@MU75_03_AirConditionerSettingFragment, 2)
        )

        settingViewModel.defrosterFrontValue.observe(
            this, PassengerSeatObserver(this@MU75_03_AirConditionerSettingFragment, 2)
        )

        settingViewModel.defrosterRearValue.observe(
            this, AirConditionerSettingObserver(this@MU75_03_AirConditionerSettingFragment, 3)
        )

        settingViewModel.heaterDriverValue.observe(
            this, DriverSettingObserver(this@MU75_03_AirConditionerSettingFragment, 3)
        )

        settingViewModel.heaterPassengerValue.observe(
            this, PassengerSeatObserver(this@MU75_03_AirConditionerSettingFragment, 3)
        )

        settingViewModel.heaterRearValue.observe(
            this, AirConditionerSettingObserver(this@MU75_03_AirConditionerSettingFragment, 4)
        )

        settingViewModel.heaterSteeringValue.observe(
            this, DriverSettingObserver(this@MU75_03_AirConditionerSettingFragment, 4)
        )

        settingViewModel.ventDriverValue.observe(
            this, DriverSettingObserver(this@MU75_03_AirConditionerSettingFragment, 0)
        )

        settingViewModel.ventPassengerValue.observe(
            this, PassengerSeatObserver(this@MU75_03_AirConditionerSettingFragment, 0)
        )

        settingViewModel.ventRearValue.observe(
            this, AirConditionerSettingObserver(this@MU75_03_AirConditionerSettingFragment, 1)
        )

        // The shared model's setting is observed too, so replacing it in onCreateView also reaches
        // an observer.
        sharedModel.settingEvent.observe(
            this, DriverSettingObserver(this@MU75_03_AirConditionerSettingFragment, 1)
        )
    }

    /**
     * Always returns true. Before that, it copies every toggle into the setting held by
     * settingEvent, treating a toggle that has no value yet as false, so an untouched toggle is
     * sent as off.
     */
    override fun isUserProfileCompletion(): Boolean {

        // If settingEvent holds no setting, every assignment below is skipped and the directions
        // receive null as the setting.
        with(sharedModel.settingEvent.value) {
            this?.optionEnabled = settingViewModel.airConValue.value ?: false
            this?.frontDefogger = settingViewModel.defrosterFrontValue.value ?: false
            this?.rearDefogger = settingViewModel.defrosterRearValue.value ?: false

            this?.frontDriverSeatHeater = settingViewModel.heaterDriverValue.value ?: false
            this?.frontPassengerSeatHeater = settingViewModel.heaterPassengerValue.value ?: false
            this?.rearSeatHeater = settingViewModel.heaterRearValue.value ?: false
            this?.steeringHeater = settingViewModel.heaterSteeringValue.value ?: false

            this?.frontDriverSeatVentilation = settingViewModel.ventDriverValue.value ?: false
            this?.frontPassengerSeatVentilation = settingViewModel.ventPassengerValue.value ?: false
            this?.rearSeatVentilation = settingViewModel.ventRearValue.value ?: false

            // The reservation directions take no engineStart, while the startup directions pass it
            // through. Posting delivers the event on the main thread after this method returns.
            settingViewModel.navigateEvent.postValue(
                if (args.fromReserve)
                    AirConditionerSettingToReserveDirections(args.modeType, args.enable, this)
                else
                    AirConditionerSettingToStartupDirections(args.modeType, args.engineStart, args.enable, this)
            )
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on the main dispatcher in the model's scope, so the model clearing its scope
        // cancels it, not the fragment.
        settingViewModel.viewModelScope.launch(Dispatchers.Main,
            block = InitBrandCoroutine(settingViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = Mu7503AirConditionerSettingFragmentBinding
            .inflate(inflater).apply {

                lifecycleOwner = viewLifecycleOwner
                presenter = settingViewModel
                // The layout cannot be bound without brand resources; if none are set up, view
                // creation fails here.
                uiState = BrandResources.instance ?: throw RuntimeException("should be initialize")
                viewModel = sharedModel
                // Posted, so observers see this value only after onCreateView returns.
                settingViewModel.fromReserve.postValue(args.fromReserve)
                // Assigned synchronously, unlike the posted toggles, so the setting is already in
                // place for the binding and for isUserProfileCompletion.
                sharedModel.settingEvent.value = args.setting

                // Mode types at ordinals 1 to 3 restore the stored setting
                when (args.modeType.ordinal) {
                    // Any other ordinal skips this block, leaving the toggles and temperature at
                    // whatever the model already holds.
                    1, 2, 3 -> {
                        settingViewModel.airConValue.postValue(args.setting.optionEnabled)
                        settingViewModel.defrosterFrontValue.postValue(args.setting.frontDefogger)
                        settingViewModel.defrosterRearValue.postValue(args.setting.rearDefogger)

                        settingViewModel.heaterDriverValue.postValue(args.setting.frontDriverSeatHeater)
                        settingViewModel.heaterPassengerValue.postValue(
                            args.setting.frontPassengerSeatHeater)
                        settingViewModel.heaterRearValue.postValue(args.setting.rearSeatHeater)
                        settingViewModel.heaterSteeringValue.postValue(
                            args.setting.steeringHeater)

                        settingViewModel.ventDriverValue.postValue(args.setting.frontDriverSeatVentilation)
                        settingViewModel.ventPassengerValue.postValue(args.setting.frontPassengerSeatVentilation)
                        settingViewModel.ventRearValue.postValue(args.setting.rearSeatVentilation)

                        AppLogger
                            .debug("onCreateView setting temperature " + args.setting.temperature)
                        // 1.0 and 2.0 are mapped to the setting's min/max values
                        val temp =
                            if (args.setting.temperature == 1.0f)
                                args.setting.minTemperature()
                            else {
                                // The float comparisons are exact, so only exactly 1.0f or 2.0f
                                // take the min or max branch.
                                if (args.setting.temperature == 2.0f)
                                    // Any other value is truncated toward zero: for example, 22.5f
                                    // becomes 22, and 1.0001f misses the first branch and becomes
                                    // 1.
                                    args.setting.maxTemperature()
                                else
                                    args.setting.temperature.toInt()
                            }
                        AppLogger.debug("onCreateView temp $temp")
                        // The temperature reaches the screen through the refreshTrigger observer
                        // registered in initialize, after this view is created.
                        sharedModel.refreshTrigger.postValue(temp)

                    }
                }


                // Both this and eConnectType are set with value rather than posted, so they are
                // already updated when funcIndividualCarModel runs two lines later.
                sharedModel.enableEvent.value = args.enable
                settingViewModel.eConnectType.value = args.modeType
                // Posted last among the model's values, so it is delivered after the toggle values
                // posted above.
                settingViewModel.displayState.postValue(true)
                sharedModel.funcIndividualCarModel()

                        // This is launched each time the view is created, so returning to the
                        // screen from the back stack starts it again.
                        settingViewModel.viewModelScope.launch(Dispatchers.Main,
                    block = SetSelterelSuspendLambda(settingViewModel, null) as suspend CoroutineScope.() -> Unit)
            }

        return binding.root
    }

    override fun isRealScreen() = true

    /**
     * The base fragment uses the setting model as the state holder for this screen.
     */
    override fun getStateHolder() = settingViewModel

    override val screenType get() = ScreenType.Screen_75_03

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
