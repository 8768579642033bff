/*
 * Handles a tap on the Saturday icon: it logs the tap, marks Saturday selected in the root view,
 * moves the calendar to Saturday and refetches traffic last, because the refetch reads the
 * calendar just set.
 */
package app.parking;

import android.view.View;

import java.util.Calendar;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SaturdayClickListener implements View.OnClickListener {
    public final TrafficJamFragment fragment;
    public final View view;

    public SaturdayClickListener(TrafficJamFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_Week", fragment.getCallerMethodName(), 256);
        fragment.setDayOfWeekSelected(view, Calendar.SATURDAY);
        fragment.setCalendarDay(Calendar.SATURDAY);
        fragment.refreshTrafficTime();
    }
}
