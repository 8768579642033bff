/*
 * Chooses one of three reactions for the reserve-schedule settings fragment, based on caseId. Case
 * 0 logs, builds a start value from an H:mm string and opens the time picker as DialogObserver's
 * case 0 does, but passes 1 as the first factory argument. Case 1 launches SaveReserveCoroutine on
 * the view model scope with the IO dispatcher. It passes the item's reserve number and the
 * parameter string for its week name. Any other caseId logs an analytics pair and posts it again
 * to the base view model's analyticsEvent.
 */
package app.selterel.timer;


import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting.MU73_04_ReserveScheduleSettingFragment;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC150_RequestSettingReserveImmobiTimer;

import kotlin.Pair;


import logging.AppLogger;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;


import app.picker2.TimePickerDialogFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;


public final class ScheduleCommandObserver implements Observer {
    public final int caseId;
    public final MU73_04_ReserveScheduleSettingFragment fragment;

    public ScheduleCommandObserver(MU73_04_ReserveScheduleSettingFragment mU73_04_ReserveScheduleSettingFragment, int i) {
        this.caseId = i;
        this.fragment = mU73_04_ReserveScheduleSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                MU73_04_ReserveScheduleSettingFragment host = this.fragment;
                String it = (String) obj;
                AppLogger.ErrorLogger.log("showStartDateTimePicker");
                OffsetDateTime initialValue;
                try {
                    ZoneOffset zone = ZoneOffset.of("+09:00");
                    LocalTime time;
                    try {
                        // A bad or null string falls back to the current time, and a failure
                        // building the date-time falls back to now.
                        time = LocalTime.parse(it, DateTimeFormatter.ofPattern("H:mm"));
                    } catch (Throwable e) {
                        time = LocalTime.now();
                    }
                    LocalDate today = LocalDate.now();
                    initialValue = OffsetDateTime.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), time.getHour(), time.getMinute(), 0, 0, zone);
                } catch (Throwable e) {
                    initialValue = OffsetDateTime.now();
                }
                TimePickerDialogFragment create = TimePickerDialogFragment.FACTORY.newInstance(1, initialValue.toZonedDateTime(), 5);
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                create.show(childFragmentManager, "TimePicker");
                return;
            case 1:
                MU73_04_ReserveScheduleSettingFragment host2 = this.fragment;
                ReserveScheduleViewModel mViewModel = host2.getReserveViewModel();
                // The reserve number and week name both come from the item in the screen's
                // navigation arguments.
                String reserveNo = host2.getArgs().itemData.getReserveNo();
                FUNC150_RequestSettingReserveImmobiTimer.ParamWeek paramWeek = host2.toParamWeek(host2.getArgs().itemData.getWeekName());
                String str;
                // An unmatched week name (toParamWeek returning null) and a null param both become
                // an empty string, so the coroutine always gets a non-null repetition parameter.
                if (paramWeek == null || (str = paramWeek.getParam()) == null) {
                    str = "";
                }
                // Runs in viewModelScope, so it is tied to the view model's lifetime; its result
                // returns only through the view model's LiveData events.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveReserveCoroutine(mViewModel, reserveNo, str, null));
                return;
            default:
                BaseFragment host3 = this.fragment;
                // The value must be a kotlin Pair; it is logged as its first and second parts and
                // then posted unchanged.
                Pair it2 = (Pair) obj;
                AppLogger appLogger = AppLogger.ErrorLogger;
                appLogger.log("send analytics event : event=" + it2.getFirst() + ", param=" + it2.getSecond());
                host3.getViewModel().analyticsEvent.postValue(it2);
                return;
        }
    }
}
