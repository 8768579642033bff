// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

/**
 * A RecyclerView of months. It keeps the settings and the day binder; the caller builds the months, the
 * layout manager and the adapter from them. Several members keep the R8 names the callers use.
 */
public class CalendarView extends RecyclerView {
    private DayBinder<?> dayBinder;
    private InDateStyle inDateStyle = InDateStyle.FIRST_MONTH;
    private OutDateStyle outDateStyle = OutDateStyle.END_OF_ROW;
    public YearMonth startMonth;
    public YearMonth endMonth;
    public DayOfWeek firstDayOfWeek;
    /** Maximum number of week rows of one month. */
    private int maxRowCount = 6;
    /** Whether each month is shown within its own bounds. */
    private boolean hasBoundaries = true;
    /** The scroll listener the view keeps on itself; callers remove and re-add it (R8 name). */
    public final RecyclerView.OnScrollListener BY8sF = new RecyclerView.OnScrollListener() {
    };
    /** RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    private int orientation = RecyclerView.VERTICAL;
    /** Layout resource of a day cell. */
    private int dayViewResource;
    /** Layout resource of a month header, 0 for none. */
    private int monthHeaderResource;
    /** Layout resource of a month footer, 0 for none. */
    private int monthFooterResource;
    /** Class name of the view that wraps a month, null for the default. */
    private String monthViewClass;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> binder) {
        this.dayBinder = binder;
    }

    public InDateStyle getInDateStyle() {
        return inDateStyle;
    }

    public void setInDateStyle(InDateStyle style) {
        this.inDateStyle = style;
    }

    public OutDateStyle getOutDateStyle() {
        return outDateStyle;
    }

    public void setOutDateStyle(OutDateStyle style) {
        this.outDateStyle = style;
    }

    /** The exception for a setting read before it was set (R8 name; callers throw it). */
    public IllegalStateException D46BW(String property) {
        return new IllegalStateException("CalendarView: " + property + " is not set");
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public boolean getHasBoundaries() {
        return hasBoundaries;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public int getMonthHeaderResource() {
        return monthHeaderResource;
    }

    public int getMonthFooterResource() {
        return monthFooterResource;
    }

    public String getMonthViewClass() {
        return monthViewClass;
    }

    /** Scrolls to a month between startMonth and endMonth, one adapter item a month. */
    public void scrollToMonth(YearMonth month) {
        if (startMonth == null || month == null) {
            return;
        }
        long position = ChronoUnit.MONTHS.between(startMonth, month);
        if (position < 0 || (endMonth != null && month.isAfter(endMonth))) {
            return;
        }
        scrollToPosition((int) position);
    }

    /** Rebinds the shown months after their data changed. */
    public void notifyCalendarChanged() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
