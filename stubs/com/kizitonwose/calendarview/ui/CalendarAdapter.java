// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * One item a month, from the view's startMonth to its endMonth. A month is a column of week rows of seven day
 * cells; each cell is inflated from the view's day layout and handed to its DayBinder.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    private final CalendarView calView;

    public CalendarAdapter(CalendarView calView) {
        this.calView = calView;
    }

    @Override
    public int getItemCount() {
        if (calView.startMonth == null || calView.endMonth == null) {
            return 0;
        }
        return (int) Math.max(0, ChronoUnit.MONTHS.between(calView.startMonth, calView.endMonth) + 1);
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(parent.getContext());
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(MonthHolder holder, int position) {
        LinearLayout month = (LinearLayout) holder.itemView;
        month.removeAllViews();
        DayBinder binder = calView.getDayBinder();
        for (List<CalendarDay> week : weeksOf(calView.startMonth.plusMonths(position))) {
            LinearLayout row = new LinearLayout(month.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (CalendarDay day : week) {
                View cell = calView.getDayViewResource() != 0
                        ? LayoutInflater.from(month.getContext()).inflate(calView.getDayViewResource(), row, false)
                        : new View(month.getContext());
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                if (binder != null) {
                    binder.bind(binder.create(cell), day);
                }
            }
            month.addView(row);
        }
    }

    /** The week rows of a month: in-dates of the previous month, its days, then out-dates of the next month. */
    private List<List<CalendarDay>> weeksOf(YearMonth yearMonth) {
        DayOfWeek firstDayOfWeek = calView.firstDayOfWeek != null ? calView.firstDayOfWeek : DayOfWeek.SUNDAY;
        List<CalendarDay> days = new ArrayList<>();
        LocalDate first = yearMonth.atDay(1);
        // FIRST_MONTH: only the first month shows the days of the month before it.
        if (calView.getInDateStyle() != InDateStyle.FIRST_MONTH || yearMonth.equals(calView.startMonth)) {
            int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            for (int i = lead; i > 0; i--) {
                days.add(new CalendarDay(first.minusDays(i), DayOwner.PREVIOUS_MONTH));
            }
        }
        for (int d = 1; d <= yearMonth.lengthOfMonth(); d++) {
            days.add(new CalendarDay(yearMonth.atDay(d), DayOwner.THIS_MONTH));
        }
        LocalDate next = yearMonth.atEndOfMonth().plusDays(1);
        while (days.size() % 7 != 0) {
            days.add(new CalendarDay(next, DayOwner.NEXT_MONTH));
            next = next.plusDays(1);
        }
        if (calView.getOutDateStyle() == OutDateStyle.END_OF_GRID) {
            while (days.size() < calView.getMaxRowCount() * 7) {
                days.add(new CalendarDay(next, DayOwner.NEXT_MONTH));
                next = next.plusDays(1);
            }
        }
        List<List<CalendarDay>> weeks = new ArrayList<>();
        for (int i = 0; i < days.size(); i += 7) {
            weeks.add(days.subList(i, i + 7));
        }
        return weeks;
    }

    /** Holds the column of week rows of one month. */
    public static class MonthHolder extends RecyclerView.ViewHolder {
        public MonthHolder(View itemView) {
            super(itemView);
        }
    }
}
