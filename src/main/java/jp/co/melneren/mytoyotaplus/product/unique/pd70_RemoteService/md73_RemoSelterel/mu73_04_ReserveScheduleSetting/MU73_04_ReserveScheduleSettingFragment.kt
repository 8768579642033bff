/*
 * Edits a single day's reserved timer entry. It first seeds shared view-model fields from the
 * navigation-argument item, then takes start and end times from time-picker callbacks, and on
 * confirmation builds and sends the setting request. The view model holds all the state: the
 * reserve flag, the start and end strings, the following-day label and whether it is shown. The
 * bound layout reads that state, and the observers registered in initEvents react to its events.
 * Seeding runs once per fragment instance, guarded by initialLoad, which also survives recreation
 * through the saved-instance bundle. Dialog results come back through onDialogPositive.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC150_RequestSettingReserveImmobiTimer.ParamWeek
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZonedDateTime
import app.picker2.TimePickerDialogFragment
import app.selterel.timer.DialogObserver
import app.selterel.timer.InitBrandCoroutine
import app.selterel.timer.ReserveScheduleSettingArgs
import app.selterel.timer.ReserveSettingObserver
import app.selterel.timer.ScheduleCommandObserver
import app.selterel.timer.requestSetting
import app.selterel.timer.sendReserveAnalytics
import app.selterel.timer.ReserveScheduleViewModel
import app.timeformat.TimeFormats
import app.ui.binding.SwitchSettingsBinding
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import ui.dispatchAction

class MU73_04_ReserveScheduleSettingFragment : BaseFragment(), TimePickerDialogFragment.TimePickerCallback {
    /**
     * Screen identifier handed to the base fragment through its overridable property.
     */
    override var screenType: ScreenType = ScreenType.Screen_73_04

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; it is cleared there
     * so the fragment keeps no reference to a destroyed view hierarchy.
     */
    @JvmField var binding: SwitchSettingsBinding? = null

    override fun getStateHolder(): ReserveScheduleViewModel = viewModel

    /**
     * The title is the day name carried in the argument item, so a null weekName gives a null
     * title.
     */
    override fun getScreenTitle(): String? = args.itemData.weekName

    override fun isUserProfileCompletion(): Boolean {
        // Publishes a back-cancel result (the base's transition-back pair) before reporting true.
        viewModel.analyticsEvent.value = "key_CallBackResult" to "backCancel"
        return true
    }

    @get:JvmName("getReserveViewModel")
    val viewModel: ReserveScheduleViewModel by viewModel()

    /**
     * Navigation arguments; itemData is the one reserve entry this screen edits and is read again
     * when the request is sent.
     */
    val args: ReserveScheduleSettingArgs by navArgs()

    /**
     * Stays true until the argument values have been copied into the view model; it is saved and
     * restored so a recreated fragment does not reseed over times the user already picked.
     */
    private var initialLoad = true

    override fun initialize() {
        initEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewModelScope.launch(Dispatchers.Main,
            block = InitBrandCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bindings get the view lifecycle as owner, so LiveData updates stop when the view is
        // destroyed even though the fragment may live on.
        return SwitchSettingsBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.settingsModel = viewModel
            // postValue delivers the item asynchronously on the main thread, unlike the setValue
            // calls in the seeding block below.
            viewModel.selterelTimerData.postValue(args.itemData)
            // BrandResources must already be set up before this screen opens; a null instance
            // stops inflation with a RuntimeException.
            it.userModel = BrandResources.instance
                ?: throw RuntimeException("should be initialize")

            // A restored bundle overrides the field, so a fragment recreated after seeding keeps
            // initialLoad false and skips the block below.
            savedInstanceState?.let { state -> initialLoad = state.getBoolean(SAVED_INSTANCE_INIT_VALUE) }

            if (initialLoad) {
                val context = requireContext()
                val data = args.itemData
                AppLogger.debug("initViewSet start $data")
                viewModel.reserveFlag.value = data.status
                viewModel.reserveStartTimer.value = data.setTime
                viewModel.reserveEndTimer.value = data.unsetTime

                // name of the day following the reserved day
                viewModel.endTimerWeek.value = when (data.weekName!!) {
                    context.getString(R.string.mu73_03_text_monday) -> context.getString(R.string.mu73_03_text_tuesday)
                    context.getString(R.string.mu73_03_text_tuesday) -> context.getString(R.string.mu73_03_text_wednesday)
                    context.getString(R.string.mu73_03_text_wednesday) -> context.getString(R.string.mu73_03_text_thursday)
                    context.getString(R.string.mu73_03_text_thursday) -> context.getString(R.string.mu73_03_text_friday)
                    context.getString(R.string.mu73_03_text_friday) -> context.getString(R.string.mu73_03_text_saturday)
                    context.getString(R.string.mu73_03_text_saturday) -> context.getString(R.string.mu73_03_text_sunday)
                    context.getString(R.string.mu73_03_text_sunday) -> context.getString(R.string.mu73_03_text_monday)
                    else -> ""
                }

                // The "H:mm" pattern accepts both "7:05" and "22:30"; an unparsable or null time
                // falls back to the current time instead of failing.
                val setTime = try {
                    LocalTime.parse(data.setTime, DateTimeFormatter.ofPattern("H:mm"))
                } catch (e: Throwable) {
                    LocalTime.now()
                }

                val unsetTime = try {
                    LocalTime.parse(data.unsetTime, DateTimeFormatter.ofPattern("H:mm"))
                } catch (e: Throwable) {
                    LocalTime.now()
                }

                // true when the end time is not after the start time
                viewModel.visibleEndTimerWeek.value = setTime >= unsetTime
                AppLogger.debug("initViewSet end")
                initialLoad = false
            }
        }.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the seeding guard so that onCreateView can restore it after process or
        // configuration recreation.
        outState.putBoolean(SAVED_INSTANCE_INIT_VALUE, initialLoad)
    }

    private fun initEvents() {
        // The layout's clicks (ReserveScheduleSettingBinding): the start / end time rows open their pickers, the
        // switch's state becomes the timer's on/off, the save button runs the check (SaveReserveCoroutine: the same
        // start and end E20043, an overlap E50004); the check passed (navigateEvent3) -> the confirmation C00049, whose
        // OK sends FUNC150 (onDialogPositive); its 011000 (showDialogEvent) -> back to the list with its callback
        // result; its other codes -> the error dialogs; SendReserveAnalytics's pair.
        viewModel.startTimeEvent.observe(this, ScheduleCommandObserver(this, 0))
        viewModel.endTimeEvent.observe(this, DialogObserver(this, 0))
        viewModel.switchEvent.observe(this, ReserveSettingObserver(this, 0))
        viewModel.saveEvent.observe(this, ScheduleCommandObserver(this, 1))
        viewModel.navigateEvent3.observe(this, DialogObserver(this, 1))
        viewModel.showDialogEvent.observe(this, ReserveSettingObserver(this, 1))
        viewModel.confirmMessageEvent.observe(this, DialogObserver(this, 2))
        viewModel.messageIdEvent.observe(this, ReserveSettingObserver(this, 2))
        viewModel.pendingRequestEvent.observe(this, ScheduleCommandObserver(this, 2))
    }

    /**
     * Compares against the same localized day strings used for the next-day label, so the mapping
     * follows the device language; a null or unknown name gives null, and a null result suppresses
     * the analytics record in onDialogPositive.
     */
    fun toParamWeek(weekName: String?): ParamWeek? =
        when (weekName) {
            getString(R.string.mu73_03_text_monday) -> ParamWeek.PARAM_WEEK_MONDAY
            getString(R.string.mu73_03_text_tuesday) -> ParamWeek.PARAM_WEEK_TUESDAY
            getString(R.string.mu73_03_text_wednesday) -> ParamWeek.PARAM_WEEK_WEDNESDAY
            getString(R.string.mu73_03_text_thursday) -> ParamWeek.PARAM_WEEK_THURSDAY
            getString(R.string.mu73_03_text_friday) -> ParamWeek.PARAM_WEEK_FRIDAY
            getString(R.string.mu73_03_text_saturday) -> ParamWeek.PARAM_WEEK_SATURDAY
            getString(R.string.mu73_03_text_sunday) -> ParamWeek.PARAM_WEEK_SUNDAY
            else -> null
        }

    override fun getMenuResId(): Int? = R.menu.mu73_noitem_toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The base handling runs first, then the dialog id chooses the action; unknown ids do nothing.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> postActionGlobalTop(0, viewModel.navigateEvent)
            "confirmDialogSelterelTimerSetting" -> {
                val reserveNo = args.itemData.reserveNo
                val reserve = viewModel.reserveFlag.value
                val week = toParamWeek(args.itemData.weekName)
                val startTime = viewModel.reserveStartTimer.value
                val endTime = viewModel.reserveEndTimer.value

                // The analytics record is built only when every value is present; for example a
                // start of "7:05" is split by TimeFormats into separate hour and minute fields.
                if (reserveNo != null && reserve != null && week != null && startTime != null && endTime != null) {
                    val item = ReserveScheduleViewModel.ReserveRecord(
                        reserveNo,
                        if (reserve) "1" else "0",
                        listOf(
                            when (week) {
                                ParamWeek.PARAM_WEEK_MONDAY -> FUNC151_RepetitionInfo.Week.MON
                                ParamWeek.PARAM_WEEK_TUESDAY -> FUNC151_RepetitionInfo.Week.TUE
                                ParamWeek.PARAM_WEEK_WEDNESDAY -> FUNC151_RepetitionInfo.Week.WED
                                ParamWeek.PARAM_WEEK_THURSDAY -> FUNC151_RepetitionInfo.Week.THU
                                ParamWeek.PARAM_WEEK_FRIDAY -> FUNC151_RepetitionInfo.Week.FRI
                                ParamWeek.PARAM_WEEK_SATURDAY -> FUNC151_RepetitionInfo.Week.SAT
                                ParamWeek.PARAM_WEEK_SUNDAY -> FUNC151_RepetitionInfo.Week.SUN
                            }
                        ),
                        TimeFormats.instance.formatHour(startTime),
                        TimeFormats.instance.formatMinute(startTime),
                        TimeFormats.instance.formatHour(endTime),
                        TimeFormats.instance.formatMinute(endTime)
                    )

                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.sendReserveAnalytics(item)
                    }
                }

                // The setting request is launched whether or not the analytics record was built;
                // when the week could not be mapped, an empty string is passed as the day
                // parameter.
                val selterelReserveKey = args.itemData.reserveNo
                val characteristic = week?.param ?: ""
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.requestSetting(selterelReserveKey, characteristic)
                }
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block always navigates to the pre-login top and clears the loading
                // flag, even when forceLogout or logout throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        logout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            else -> {/* nothing */
            }
        }
    }

    /**
     * The id tells which picker answered: 1 is the start time and 2 is the end time, and any other
     * id is ignored.
     */
    override fun onTimeSet(id: Int, value: ZonedDateTime) {
        when (id) {
            1 -> {
                // The picked instant is converted to Tokyo time before formatting, so the stored
                // string is the Tokyo wall-clock time whatever zone the device uses.
                val zone = ZoneId.of("Asia/Tokyo")
                val zoneTime = value
                val zoneStartTIme = zoneTime.withZoneSameInstant(zone)

                AppLogger.debug("DateTimePicker start onSelected value:$value")
                AppLogger.debug("DateTimePicker start onSelected zoneTime:$zoneTime")
                AppLogger.debug("DateTimePicker start onSelected zoneStartTIme:$zoneStartTIme")

                // The string is formatted with the resource pattern and then parsed back with
                // "H:mm"; if the two do not agree, the comparison silently falls back to the
                // current time.
                val fmtTime = DateTimeFormatter.ofPattern(getString(R.string.mu73_04_format_time_hhmm))
                val strTime = fmtTime.format(zoneStartTIme)

                val time1 = try {
                    LocalTime.parse(strTime, DateTimeFormatter.ofPattern("H:mm"))
                } catch (e: Throwable) {
                    LocalTime.now()
                }

                val time2 = try {
                    LocalTime.parse(viewModel.reserveEndTimer.value, DateTimeFormatter.ofPattern("H:mm"))
                } catch (e: Throwable) {
                    LocalTime.now()
                }

                // The new start is compared with the stored end, using the same next-day rule as
                // the initial seeding; for example a start of 23:00 against an end of 1:00 shows
                // the next-day label.
                viewModel.visibleEndTimerWeek.value = time1 >= time2
                viewModel.reserveStartTimer.value = strTime
            }
            2 -> {
                val zone = ZoneId.of("Asia/Tokyo")
                val zoneTime = value
                val zoneStartTIme = zoneTime.withZoneSameInstant(zone)

                AppLogger.debug("DateTimePicker end onSelected:$value")
                AppLogger.debug("DateTimePicker end onSelected zoneTime:$zoneTime")
                AppLogger.debug("DateTimePicker start onSelected zoneStartTIme:$zoneStartTIme")

                val fmtTime = DateTimeFormatter.ofPattern(getString(R.string.mu73_04_format_time_hhmm))
                val strTime = fmtTime.format(zoneStartTIme)

                val time1 = try {
                    LocalTime.parse(viewModel.reserveStartTimer.value, DateTimeFormatter.ofPattern("H:mm"))
                } catch (e: Throwable) {
                    LocalTime.now()
                }

                val time2 = try {
                    LocalTime.parse(strTime, DateTimeFormatter.ofPattern("H:mm"))
                } catch (e: Throwable) {
                    LocalTime.now()
                }

                // This mirrors the start branch with the operands swapped: an end of 5:00 against
                // a start of 21:00 gives true, so the end is shown on the next day.
                viewModel.visibleEndTimerWeek.value = time2 <= time1
                viewModel.reserveEndTimer.value = strTime
            }
            else -> {
                /* nothing */
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the seeding guard is saved and restored.
         */
        private const val SAVED_INSTANCE_INIT_VALUE = "SAVED_INSTANCE_INIT_VALUE"
    }
}
