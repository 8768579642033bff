/*
 * Handles taps on a Go button. Each tap is logged as a Tap_Go event under the holder fragment's
 * screen name, and guidance then starts for the summary's route.
 */
package multimodal;

import android.view.View;

import app.memory.RouteSummary;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class GoButtonListener implements View.OnClickListener {
    public final MultiModalDetailListFragment.FragmentHolder item;
    public final RouteSummary spot;

    public GoButtonListener(MultiModalDetailListFragment.FragmentHolder holder,
                               RouteSummary spot) {
        this.item = holder;
        this.spot = spot;
    }

    @Override
    public final void onClick(View v) {
        OperationLogger.getInstance().sendEvent(
                item.fragment.getScreenName(), "Tap_Go",
                item.fragment.getCallerMethodName(), 256);
        // A null summary still logs the tap but starts nothing.
        if (this.spot != null) {
            spot.callbacks.startGuidance(spot.routeInfo, false);
        }
    }
}
