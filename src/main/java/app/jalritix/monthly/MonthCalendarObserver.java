/*
 * Reacts to two LocalDate LiveData values of the monthly calendar, with switchId choosing which
 * one this instance handles. With 0, a non-null displayed month closes the log detail and rebuilds
 * the month's data from the screen view model's start and end dates. With any other id, the date
 * is stored as the selected date and a navigation event to the daily list is posted. Any failure
 * on that path is logged rather than thrown.
 */
package app.jalritix.monthly;

import androidx.lifecycle.Observer;

import app.base2.DateConcat;

import java.time.LocalDate;

import jp.co.melneren.mytoyotaplus.R;

import logging.AppLogger;

import androidx.navigation.ActionOnlyNavDirections;

public final class MonthCalendarObserver implements Observer {
    public final int switchId;
    public final MonthlyCalendarFragment viewModel;

    public MonthCalendarObserver(MonthlyCalendarFragment monthlyCalendarFragment, int i) {
        this.switchId = i;
        this.viewModel = monthlyCalendarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // switchId selects which observed value this instance handles
        switch (this.switchId) {
            case 0:
                MonthlyCalendarFragment monthlyCalendarFragment = this.viewModel;
                LocalDate localDate = (LocalDate) obj;
                if (localDate != null) {
                    AppLogger.Companion companion = AppLogger.logger;
                    companion.debug(DateConcat.concat("observe displayMonth data ", localDate));
                    // The detail is hidden before the rebuild, so no detail from the previously
                    // shown month stays open while the new data loads.
                    monthlyCalendarFragment.getCalendarViewModel().visibleLogDetail.postValue(Boolean.FALSE);
                    LocalDate startDate = monthlyCalendarFragment.getScreenViewModel().getStartDate();
                    LocalDate endDate = monthlyCalendarFragment.getScreenViewModel().getEndDate();
                    companion.debug("observe displayMonth " + startDate + " ～ " + endDate);
                    // If either bound is missing, the month is not rebuilt, but the detail has
                    // already been hidden.
                    if (startDate == null || endDate == null) {
                        return;
                    }
                    monthlyCalendarFragment.getCalendarViewModel().createMonthlyData(startDate, endDate);
                    return;
                }
                return;
            default:
                MonthlyCalendarFragment monthlyCalendarFragment2 = this.viewModel;
                LocalDate localDate2 = (LocalDate) obj;
                AppLogger.logger.debug(DateConcat.concat("clickListEvent date ", localDate2));
                try {
                    // Both values go through postValue on the main thread in call order, so the
                    // selected date arrives before the navigation event.
                    monthlyCalendarFragment2.getScreenViewModel().selectedDate.postValue(localDate2);
                    monthlyCalendarFragment2.getScreenViewModel().navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu08_00_footer_tab_fragment_to_mu08_12_daily_list_fragment));
                    return;
                } catch (Throwable th) {
                    AppLogger.logger.error(th);
                    return;
                }
        }
    }
}
