/*
 * Shows the remote air conditioner setting screen and carries its edited setting on to
 * confirmation. onCreateView binds the view model, copies the navigation argument's setting into
 * airConSetting and posts its air-con and front and rear defroster values. initialize puts
 * observers on those LiveData values; the air-con observer writes each accepted value into
 * airConSetting, or, under the all-off guard, posts the air con back on and queues a notice dialog
 * instead. isUserProfileCompletion passes the current airConSetting to the confirmation screen
 * through navigateEvent, and onCreate starts initBrand on the IO dispatcher.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerSetting18phv

import airconditioner.AirConditionerConfirmationArgs
import airconditioner.AirConditionerFragmentArgs
import airconditioner.AirConditionerViewModel
import airconditioner.AirConditionerEventObserver
import airconditioner.RearDefrosterObserver
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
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

    /**
     * The getter's JVM name is getViewModel85; Koin creates the view model lazily on first access,
     * and getStateHolder returns this same instance.
     */
    @get:JvmName("getViewModel85") val viewModel: AirConditionerViewModel by viewModel()

    private val settingArgs: AirConditionerFragmentArgs by navArgs()

    override fun getStateHolder(): BaseViewModel = viewModel

    override var screenType: ScreenType = ScreenType.Screen_75_03

    override fun initialize() {
        viewModel.apply {
            // The same two observer classes serve customTabUri and defrosterFrontValue, and
            // dialogEvent3 and defrosterRearValue, told apart only by the trailing 0 or 1.
            customTabUri.observe(this@MU75_03_AirConditionerSetting18phvFragment, AirConditionerEventObserver(this@MU75_03_AirConditionerSetting18phvFragment, 0))
            // (dialogId, MessageId) pairs become error dialogs.
            dialogEvent3.observe(this@MU75_03_AirConditionerSetting18phvFragment, RearDefrosterObserver(this@MU75_03_AirConditionerSetting18phvFragment, 0))
            // app/landarix/FragmentEventObserver case 21 (onAirConValueChanged), moved here; names as the defroster observers have them
            // (isAnyEquipmentOn = isAnyDefrosterOn, isAirConTouched = displayState, isAllOffWarned = the observed airConValue, setting = airConSetting).
            airConValue.observe(this@MU75_03_AirConditionerSetting18phvFragment) { value ->
                val anyEquipmentOn = isAnyDefrosterOn()
                AppLogger.d("airConValue observe " + value + " all " + anyEquipmentOn)
                // Same all-off guard as the defroster observers: the air con is forced back on and the
                // E20063 notice is shown; the setting is not updated on this path.
                if (!isAnyDefrosterOn() && displayState.value == true) {
                    airConValue.postValue(true)
                    dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_EQUIPMENT_ALL_OFF", MessageId.E20063, Dialog.TAG.NOTIFICATION_DIALOG))
                    return@observe
                }
                // If airConSetting is still null, the new value is not stored anywhere.
                airConSetting.value?.let { setting -> setting.air_con = value }
            }
            defrosterFrontValue.observe(this@MU75_03_AirConditionerSetting18phvFragment, AirConditionerEventObserver(this@MU75_03_AirConditionerSetting18phvFragment, 1))
            defrosterRearValue.observe(this@MU75_03_AirConditionerSetting18phvFragment, RearDefrosterObserver(this@MU75_03_AirConditionerSetting18phvFragment, 1))
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // With no airConSetting nothing is posted, yet the method still returns true.
        viewModel.airConSetting.value?.let {
            val confirmationArgs = AirConditionerConfirmationArgs(it)
            viewModel.navigateEvent.postValue(confirmationArgs)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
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
            lifecycleOwner = this@MU75_03_AirConditionerSetting18phvFragment.viewLifecycleOwner
            pushSettings = viewModel
            // BrandResources.instance must be set before the view is created, or creating the view
            // throws.
            car = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // airConSetting is set synchronously before the posts below, which reach observers only
        // later on the main thread, so the air-con observer finds a setting to write into.
        viewModel.airConSetting.value = settingArgs.setting
        viewModel.airConValue.postValue(settingArgs.setting.air_con)
        viewModel.defrosterFrontValue.postValue(settingArgs.setting.frontGlassDefroster)
        viewModel.defrosterRearValue.postValue(settingArgs.setting.rearGlassDefroster)
        // displayState is posted last, after the three seeded values.
        viewModel.displayState.postValue(true)
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.md75_remote_air_conditioner_title)
    }


    override fun isRealScreen(): Boolean = true

    companion object {
        const val INITIAL_ZERO = 0
        const val DEFAULT_INDEX = 0
    }
}
