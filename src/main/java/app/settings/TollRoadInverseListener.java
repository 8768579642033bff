/*
 * Handles the toll road switch on the multimodal condition screen. It logs the tap, stores the
 * inverse of the checked state as avoidTollRoad, and then refreshes the fragment's button state.
 */
package app.settings;

import android.widget.CompoundButton;

import app.hmi.multimodal.MultiModalConditionFragment;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class TollRoadInverseListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiModalConditionFragment owner;

    public TollRoadInverseListener(MultiModalConditionFragment multiModalConditionFragment) {
        owner = multiModalConditionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OperationLogger.getInstance().sendEvent(owner.getScreenName(), "Tap_TallRoad", owner.getCallerMethodName(), 256);
        MultiModalConditionFragment fragment = owner;
        // A checked switch means toll roads are allowed, so true turns avoidance off and false
        // turns it on.
        fragment.settings.carOption.avoidTollRoad = !isChecked;
        MultiModalConditionFragment.refreshButtonState(fragment);
    }
}
