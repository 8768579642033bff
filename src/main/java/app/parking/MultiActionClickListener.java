package app.parking;

import android.view.View;


import com.kizitonwose.calendarview.model.DayOwner;

import app.carlog.CarLogData;
import logging.AppLogger;
import app.jalritix.monthly.MonthlyCalendarFragment;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

/**
 * kind sets the types of first and second. 0 is an adapter and view holder (1 moved into
 * EditTextDialogFragment), and any other value is a DayViewHolder and
 * MonthlyCalendarFragment. Wrong types throw ClassCastException on click.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order (first, second, kind) differs from the field order.
     */
    public MultiActionClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0 (removing a destination-list row) runs as a lambda at its call site.
            default: {
                MonthlyCalendarFragment.DayViewHolder holder = (MonthlyCalendarFragment.DayViewHolder) first;
                MonthlyCalendarFragment fragment = (MonthlyCalendarFragment) second;
                // Only days of the shown month respond to taps.
                if (holder.getDayItem().getOwner() == DayOwner.THIS_MONTH) {
                    AppLogger.ErrorLogger.log("setOnClickListener " + holder.getDayItem());
                    CarLogData carLogData = null;
                    // A null list counts as no log. The first log whose date equals the day's
                    // wins.
                    Iterable<CarLogData> carLogs = (ArrayList<CarLogData>) fragment.getCalendarViewModel().carLogs.getValue();
                    if (carLogs != null) {
                        for (CarLogData candidate : carLogs) {
                            if (Intrinsics.areEqual(candidate.date, holder.getDayItem().getDate())) {
                                carLogData = candidate;
                                break;
                            }
                        }
                    }
                    if (carLogData != null) {
                        ((MutableLiveData) fragment.getCalendarViewModel().selectedCarLog).postValue(carLogData);
                        fragment.getCalendarViewModel().hasCarLog.postValue(Boolean.TRUE);
                        return;
                    } else {
                        // With no match, an empty log is selected and the flag set to false, so
                        // the previous selection is replaced.
                        fragment.getCalendarViewModel().selectedCarLog.postValue(new CarLogData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                        fragment.getCalendarViewModel().hasCarLog.postValue(Boolean.FALSE);
                        return;
                    }
                }
                return;
            }
        }
    }
}
