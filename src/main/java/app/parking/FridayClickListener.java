/*
 * Click handler for one weekday button on the TrafficJamFragment. It logs the tap, has the
 * fragment highlight the bound view, stores day 6 and then recomputes traffic times, with the
 * refresh coming last.
 */
package app.parking;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

/**
 * Selects Friday as day 6 (Sunday uses 1), highlights the given view, then refreshes traffic.
 */
public final class FridayClickListener implements View.OnClickListener {
    public final TrafficJamFragment controller;
    /**
     * The day button to highlight. The view passed to onClick is ignored, so this field decides
     * which button is marked.
     */
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        OperationLogger.getInstance().sendEvent(this.controller.getScreenName(), "Tap_Week", this.controller.getCallerMethodName(), 256);
        this.controller.setDayOfWeekSelected(this.view, 6);
        this.controller.setCalendarDay(6);
        this.controller.refreshTrafficTime();
    }

    public FridayClickListener(TrafficJamFragment trafficJamFragment, View dayView) {
        this.controller = trafficJamFragment;
        this.view = dayView;
    }
}
