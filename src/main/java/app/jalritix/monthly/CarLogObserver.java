/*
 * Reacts to two LiveData values of the monthly calendar screen, with switchId choosing which one
 * this instance handles. With 0, a non-null list rebuilds the month's data for the screen view
 * model's start and end dates. With any other id, the list is logged and the calendar's visibility
 * is refreshed.
 */
package app.jalritix.monthly;

import androidx.lifecycle.Observer;

import app.base2.ListConcat;

import java.time.LocalDate;
import java.util.List;

import logging.AppLogger;

public final class CarLogObserver implements Observer {
    /**
     * Only 0 selects the rebuild branch; every other value selects the visibility branch.
     */
    public final int switchId;
    public final MonthlyCalendarFragment viewModel;

    public CarLogObserver(MonthlyCalendarFragment monthlyCalendarFragment, int i) {
        this.switchId = i;
        this.viewModel = monthlyCalendarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // switchId selects which observed value this instance handles
        switch (this.switchId) {
            case 0:
                MonthlyCalendarFragment monthlyCalendarFragment = this.viewModel;
                List list = (List) obj;
                // A null list is ignored. Any non-null list, even an empty one, triggers a
                // rebuild, because its contents are only logged.
                if (list != null) {
                    AppLogger.Companion companion = AppLogger.logger;
                    companion.debug(ListConcat.concat("observeDATA502JalriTixDayCache data ", list));
                    LocalDate startDate = monthlyCalendarFragment.getScreenViewModel().getStartDate();
                    LocalDate endDate = monthlyCalendarFragment.getScreenViewModel().getEndDate();
                    companion.debug("observeDATA502JalriTixDayCache " + startDate + " ～ " + endDate);
                    // createMonthlyData needs both bounds; if either is unset, nothing is rebuilt
                    // and monthlyList keeps its previous value.
                    if (startDate == null || endDate == null) {
                        return;
                    }
                    // createMonthlyData cancels the job of any earlier call, so after quick
                    // repeated emissions only the last rebuild posts monthlyList.
                    monthlyCalendarFragment.getCalendarViewModel().createMonthlyData(startDate, endDate);
                    return;
                }
                return;
            default:
                MonthlyCalendarFragment monthlyCalendarFragment2 = this.viewModel;
                // Here the list is not null-checked and is used only in the log message.
                List list2 = (List) obj;
                AppLogger.logger.debug(ListConcat.concat("change observeJalriTixDataVisibleFlag event : ", list2));
                monthlyCalendarFragment2.getCalendarViewModel().refreshVisibility();
                return;
        }
    }
}
