/*
 * Day tab 4 on the traffic-jam screen. It logs Tap_Week, marks tab 4 in weekContainer as selected,
 * and sets calendar day 4 before refreshTrafficTime.
 */
package app.parking;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class WeekFourClickListener implements View.OnClickListener {
    public final TrafficJamFragment fragment;
    public final View weekContainer;

    public WeekFourClickListener(TrafficJamFragment fragment, View weekContainer) {
        this.fragment = fragment;
        this.weekContainer = weekContainer;
    }

    @Override
    public void onClick(View v) {
        OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_Week", fragment.getCallerMethodName(), 256);
        // The tab selection and calendar day are both set before the refresh, which reads the new
        // day.
        fragment.setDayOfWeekSelected(weekContainer, 4);
        fragment.setCalendarDay(4);
        fragment.refreshTrafficTime();
    }
}
