/*
 * Listener for the highway switch of a RoadPreferenceFragment that writes the switch state
 * straight into the fragment's roadPreference object.
 */
package app.settings;

import android.widget.CompoundButton;

import jp.co.ralmetro.hmi.util.OperationLogger;

/**
 * Logs the tap, stores the new state in roadPreference.useHighway, then refreshes through
 * updateOneButton.
 */
public final class HighwayToggleListener implements CompoundButton.OnCheckedChangeListener {
   public HighwayToggleListener(RoadPreferenceFragment owner) {
      super();
      this.owner = owner;
   }

   public final RoadPreferenceFragment owner;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      OperationLogger.getInstance().sendEvent(owner.getScreenName(), "Tap_Highway", owner.getCallerMethodName(), 256);
      RoadPreferenceFragment fragment = owner;
      // Set before updateOneButton so the refresh reads the new value. The listener also fires on
      // programmatic setChecked calls, which log Tap_Highway as well.
      fragment.roadPreference.useHighway = checked;
      RoadPreferenceFragment.updateOneButton(fragment);
   }
}
