/*
 * Day tab 3 on the traffic-jam screen. It logs Tap_Week, marks tab 3 in weekContainer as selected,
 * and sets calendar day 3 before refreshTrafficTime.
 */
package app.parking;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class WeekThreeClickListener implements View.OnClickListener {
    public final TrafficJamFragment fragment;
    public final View weekContainer;

    public WeekThreeClickListener(TrafficJamFragment fragment, View weekContainer) {
        this.fragment = fragment;
        this.weekContainer = weekContainer;
    }

    @Override
    public void onClick(View v) {
        OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_Week", fragment.getCallerMethodName(), 256);
        // The tab selection and calendar day are both set before the refresh, which reads the new
        // day.
        fragment.setDayOfWeekSelected(weekContainer, 3);
        fragment.setCalendarDay(3);
        fragment.refreshTrafficTime();
    }
}
