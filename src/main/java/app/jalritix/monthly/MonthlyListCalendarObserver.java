package app.jalritix.monthly;

import androidx.lifecycle.Observer;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

import app.base2.DateConcat;
import app.ui.binding.Mu0820MonthlyCalendarFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The MU08_20 calendar's observer of MonthlyCalendarViewModel.monthlyList: rebuilds the calendar over the month's logs.
 * Moved out of the merged class app.base2.FragmentEventObserver (its case 24, the only one casting to
 * MonthlyCalendarFragment); the fragment's binding is read through its getter instead of the Kotlin delegate array.
 */
public final class MonthlyListCalendarObserver implements Observer {
    public final MonthlyCalendarFragment fragment;

    public MonthlyListCalendarObserver(MonthlyCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MonthlyCalendarFragment monthlyFragment = (MonthlyCalendarFragment) fragment;
        ArrayList monthlyList = (ArrayList) value;
        Intrinsics.checkNotNullParameter(monthlyFragment, "this$0");
        AppLogger.Logger logger = AppLogger.logger;
        logger.debug("monthlyList " + monthlyList);
        CalendarView calendarView = ((Mu0820MonthlyCalendarFragmentBinding) monthlyFragment.getBinding()).calendarView;
        // When no date has been selected yet, the calendar falls back to the current
        // month.
        LocalDate displayDate = monthlyFragment.getScreenViewModel().selectedDate.getValue();
        if (displayDate == null) {
            displayDate = LocalDate.now();
        }
        Intrinsics.checkNotNullExpressionValue(displayDate, "displayMonth");
        YearMonth displayMonth = YearMonth.from(displayDate);
        logger.debug(DateConcat.concat("monthlyList displayMonth ", displayDate));
        // Styles, binder, months and first weekday are all set before the
        // CalendarConfig is built, because the config reads them back from the view.
        calendarView.setInDateStyle(InDateStyle.FIRST_MONTH);
        calendarView.setOutDateStyle(OutDateStyle.END_OF_ROW);
        // Each emission gets a new day binder built over the new list, so cells are
        // bound from this emission's data.
        calendarView.setDayBinder(new DayBinder(monthlyFragment, monthlyList, calendarView));
        DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
        Intrinsics.checkNotNullParameter(firstDayOfWeek, "firstDayOfWeek");
        // Show only the selected month, then rebuild the calendar's layout and adapter
        calendarView.setup(displayMonth, displayMonth, firstDayOfWeek);
        calendarView.scrollToMonth(displayMonth);
        calendarView.notifyCalendarChanged();
        return;
    }
}
