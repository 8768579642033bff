// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;
import com.kizitonwose.calendarview.ui.CalendarAdapter;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;
import com.kizitonwose.calendarview.ui.DayBinder;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

/**
 * A RecyclerView of months. It keeps the settings and the day binder; setup builds the layout manager and
 * the adapter of the months from them.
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
    /** The scroll listener the view keeps on itself; setup removes and re-adds it. */
    private final RecyclerView.OnScrollListener scrollListenerInternal = new RecyclerView.OnScrollListener() {
    };
    /** RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    private int orientation = RecyclerView.VERTICAL;
    /** Layout resource of a day cell. */
    private int dayViewResource;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /** The day cell layout comes from the layout's app:cv_dayViewResource, as in the library; 0 when absent. */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            dayViewResource = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res-auto", "cv_dayViewResource", 0);
        }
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

    /**
     * Shows the months from startMonth to endMonth, each week starting on firstDayOfWeek: keeps the three
     * settings, then puts a new layout manager and a new adapter of those months on the view.
     */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        removeOnScrollListener(scrollListenerInternal);
        addOnScrollListener(scrollListenerInternal);
        setLayoutManager(new CalendarLayoutManager(this, orientation));
        setAdapter(new CalendarAdapter(this));
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getDayViewResource() {
        return dayViewResource;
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
