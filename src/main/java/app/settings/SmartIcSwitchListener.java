/*
 * Logs a Smart IC switch tap and stores the new checked state in the owning fragment's road
 * preference. It then calls updateOneButton so the fragment can react to the change.
 */
package app.settings;

import android.widget.CompoundButton;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SmartIcSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RoadPreferenceFragment owner;

    public SmartIcSwitchListener(RoadPreferenceFragment roadPreferenceFragment) {
        owner = roadPreferenceFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The log event is sent before the change is stored.
        OperationLogger.getInstance().sendEvent(owner.getScreenName(), "Tap_SmartIC", owner.getCallerMethodName(), 256);
        RoadPreferenceFragment fragment = owner;
        fragment.roadPreference.useSmartIC = z;
        RoadPreferenceFragment.updateOneButton(fragment);
    }
}
