/*
 * On a day-of-week tap, logs a Tap_Week event, marks that view selected with value 1, sets the
 * calendar day to 1 and refreshes the traffic time.
 */
package app.parking;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SundayClickListener implements View.OnClickListener {
    public final TrafficJamFragment controller;
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        OperationLogger.getInstance().sendEvent(this.controller.getScreenName(), "Tap_Week", this.controller.getCallerMethodName(), 256);
        this.controller.setDayOfWeekSelected(this.view, 1);
        // The day is set before refreshTrafficTime so the refresh uses it.
        this.controller.setCalendarDay(1);
        this.controller.refreshTrafficTime();
    }

    public SundayClickListener(TrafficJamFragment trafficJamFragment, View dayView) {
        this.controller = trafficJamFragment;
        this.view = dayView;
    }
}
