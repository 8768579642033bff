package app.jalritix.monthly;

import android.view.View;

import com.kizitonwose.calendarview.model.DayOwner;

import app.carlog.CarLogData;
import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

/**
 * Click on a day cell of the MU08_20 calendar: shows that day's log in the detail panel, or an empty one.
 * Moved out of the merged click listener app.parking.MultiActionClickListener (its default case, kind 2, the only one
 * that casts to MonthlyCalendarFragment); the view model's names there (carLogs, selectedCarLog, hasCarLog) are
 * MonthlyCalendarViewModel's monthlyList, detailData and visibleLogDetail (the month's logs, the shown log, whether
 * the detail panel shows; an empty CarLogData and false are their defaults, as this case posts for a day without log).
 */
public final class DayClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public DayClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        MonthlyCalendarFragment.DayViewHolder holder = (MonthlyCalendarFragment.DayViewHolder) first;
        MonthlyCalendarFragment fragment = (MonthlyCalendarFragment) second;
        // Only days of the shown month respond to taps.
        if (holder.getDayItem().getOwner() == DayOwner.THIS_MONTH) {
            AppLogger.ErrorLogger.log("setOnClickListener " + holder.getDayItem());
            CarLogData carLogData = null;
            // A null list counts as no log. The first log whose date equals the day's wins.
            Iterable<CarLogData> carLogs = (ArrayList<CarLogData>) fragment.getCalendarViewModel().monthlyList.getValue();
            if (carLogs != null) {
                for (CarLogData candidate : carLogs) {
                    if (Intrinsics.areEqual(candidate.date, holder.getDayItem().getDate())) {
                        carLogData = candidate;
                        break;
                    }
                }
            }
            if (carLogData != null) {
                ((MutableLiveData) fragment.getCalendarViewModel().detailData).postValue(carLogData);
                fragment.getCalendarViewModel().visibleLogDetail.postValue(Boolean.TRUE);
                return;
            } else {
                // With no match, an empty log is selected and the flag set to false, so the
                // previous selection is replaced.
                fragment.getCalendarViewModel().detailData.postValue(new CarLogData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                fragment.getCalendarViewModel().visibleLogDetail.postValue(Boolean.FALSE);
                return;
            }
        }
        return;
    }
}
