/*
 * Logs a toll road switch tap and stores the checked state as useTollRoads in the owning
 * fragment's road preference. It then calls updateOneButton.
 */
package app.settings;

import android.widget.CompoundButton;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class TollRoadSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RoadPreferenceFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Sends the same event name as the multimodal toll road switch.
        OperationLogger.getInstance().sendEvent(owner.getScreenName(), "Tap_TallRoad", owner.getCallerMethodName(), 256);
        RoadPreferenceFragment fragment = owner;
        // Unlike the multimodal toll switch, this stores the value as it is, not inverted.
        fragment.roadPreference.useTollRoads = z;
        RoadPreferenceFragment.updateOneButton(fragment);
    }

    public TollRoadSwitchListener(RoadPreferenceFragment roadPreferenceFragment) {
        owner = roadPreferenceFragment;
    }
}
