/*
 * Edits a charging timer's start and end times through time pickers and starts a reserve save.
 * onCreateView reads the navigation arguments, fills in default times and posts the referrer and
 * edited data to TimerSettingViewModel. initialize observes the view model's startTime and endTime
 * and opens a picker with dialog id 1 or 2. onTimeSet writes the chosen time back into editData.
 * The dialog callbacks turn car-change, token, logout and vehicle-info dialogs into navigation
 * through navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu7610TimerSettingFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.picker2.TimePickerDialogFragment
import timersetting.TimerSettingFragmentArgs
import timersetting.TimerSettingViewModel
import timersetting.saveReserve
import org.threeten.bp.LocalDateTime

class MU76_10_TimerSettingFragment : BaseFragment(), TimePickerDialogFragment.TimePickerCallback {

    val settingViewModel: TimerSettingViewModel by viewModel()

    val timerArgs: TimerSettingFragmentArgs by navArgs()

    override fun initialize() {
        // Each emitted start time opens picker 1, preset to that hour and minute. The choice comes
        // back through onTimeSet with the same id.
        settingViewModel.startTime.observe(this) {
            showTimePicker(1, toPickerValue(it))
        }

        settingViewModel.endTime.observe(this) {
            showTimePicker(2, toPickerValue(it))
        }

        // The reserve button (saveEvent): the value is ignored. Each change starts a separate
        // reserve coroutine.
        settingViewModel.reserveEnabled.observe(this) {
            AppLogger.debug("saveEvent observe")
            val viewModel = settingViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.saveReserve()
            }
        }
    }

    /**
     * The picker's start value: today in the fixed Asia/Tokyo zone, not the device zone, with the
     * hour and minute of [time].
     */
    private fun toPickerValue(time: LocalTime): ZonedDateTime =
        ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.of("Asia/Tokyo"), null).withHour(time.hour).withMinute(time.minute)
            .withSecond(0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu7610TimerSettingFragmentBinding.inflate(inflater)
        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.model = settingViewModel
            // BrandResources.instance must already be set before this screen is created, or view
            // creation fails with a RuntimeException.
            it.tabItem = BrandResources.instance ?: throw RuntimeException("should be initialize")

            val model = settingViewModel
            model.viewModelScope.launch(Dispatchers.IO) {
                model.initBrand()
            }

            AppLogger.debug("onCreateView args $timerArgs")
            settingViewModel.referrer.postValue(timerArgs.referrer)
            val data = timerArgs.settingData
            // A missing setting type defaults to 1 and is written back into the data, so the view
            // model always sees a concrete type. When settingData is null, nothing is written and
            // editData is posted as null.
            val type = timerArgs.settingData?.settingType ?: 1
            data?.settingType = type

            // Defaults zero only the hour and minute, so the current seconds and nanoseconds
            // remain: at 14:37:22 the default is 00:00:22.
            val start = timerArgs.settingData?.startTime ?: LocalTime.now().withHour(0).withMinute(0)
            // The passed end time is only kept for setting type 4
            val end = if (type == 4) { timerArgs.settingData?.endTime } else null
            // For any type other than 4, the end time is replaced by this default even if one was
            // passed.
            val endTime = end ?: LocalTime.now().withHour(0).withMinute(0)

            data?.startTime = start
            data?.endTime = endTime
            // postValue is used, so observers see the edited data on a later main-thread pass and
            // not immediately.
            settingViewModel.editData.postValue(data)

            val root = it.root
            return root
        }
    }

    override fun onDialogNegative(tag: String) {
        super.onDialogNegative(tag)
        when (tag) {
            "DIALOG_ID_CAR_CHANGED" -> {
                // Both the negative and the positive answer to the car-changed dialog lead to the
                // same global-top navigation.
                postActionGlobalTop(0, settingViewModel.navigateEvent)
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, settingViewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Navigation to the pre-login screen and clearing the loading indicator run in
                // finally, so they happen even when logout or clearUserSession throws. The error is
                // only logged.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The loading flag is posted from the IO dispatcher, so it is set
                        // asynchronously on the main thread.
                        getViewModel().loading.postValue(true)
                        getViewModel().logout(settingViewModel.dataRepository)
                        clearUserSession(settingViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, settingViewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }

            "DIALOG_ID_API_ERROR_REMOTE_CONTROL" -> {
                // ダイアログクローズ
            }
        }
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, settingViewModel.navigateEvent)
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Here the navigation is posted straight to navigateEvent, unlike the
                // dispatchAction call in the negative branch.
                settingViewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_top_before_login))
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // This branch repeats the negative branch: navigation and clearing the loading
                // flag still run in finally if logout fails.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().logout(settingViewModel.dataRepository)
                        clearUserSession(settingViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, settingViewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }

            "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO_BF003" -> {
                // For the BF003 vehicle-info error, confirming returns to the power-charge
                // navigation graph.
                settingViewModel.navigateEvent.postValue(
                    ActionOnlyNavDirections(R.id.action_MU76_10_TimerSettingFragment_to_md76_power_charge_nav)
                )
            }

            "DIALOG_ID_API_GET_VEHICLE_INFO_RETRY_LIMIT",
            "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO" -> {
                // Doなにもしない
            }

            "DIALOG_ID_API_ERROR_REMOTE_CONTROL" -> {
                // ダイアログクローズ
            }
        }
    }

    override fun onTimeSet(dialogId: Int, dateTime: ZonedDateTime) {
        // editData's current object is changed in place and then reposted. If it is null, the time
        // is dropped and null is reposted.
        var data = settingViewModel.editData.value
        when (dialogId) {
            // start time picker
            1 -> {
                // Only the wall-clock part of the picked value is kept, so the zone the picker
                // used does not matter: 09:30 in any zone is stored as 09:30.
                val startTime = dateTime.toLocalDateTime().atZone(ZoneId.of("Asia/Tokyo")).toLocalTime()
                data?.startTime = startTime
            }
            // end time picker
            2 -> {
                val endTime = dateTime.toLocalDateTime().atZone(ZoneId.of("Asia/Tokyo")).toLocalTime()
                data?.endTime = endTime
            }
            else -> return
        }
        settingViewModel.editData.postValue(data)
    }

    fun showTimePicker(id: Int, dateTime: ZonedDateTime) {
        AppLogger.debug("showStartDateTimePicker")
        // Both pickers are shown with the same tag, and their results are told apart only by the
        // id.
        TimePickerDialogFragment.FACTORY.newInstance(id, dateTime, 5)
            .show(childFragmentManager, "TimePicker")
    }

    override fun getScreenTitle(): String = getString(R.string.mu76_10_title)

    override fun getStateHolder(): BaseViewModel = settingViewModel

    override var screenType: ScreenType = ScreenType.Screen_76_10
}
