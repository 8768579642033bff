/*
 * Click handler that calls saveMapData on the traffic-jam screen and then leaves it through
 * onBackTapped, so the save always runs before navigating back.
 */
package app.parking;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final TrafficJamFragment fragment;

    public ConfirmClickListener(TrafficJamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getScreenName();
        fragment.saveMapData();
        fragment.onBackTapped();
        fragment.getScreenName();
    }
}
