/*
 * Reacts to the smart IC toggle on the multimodal condition screen. It logs the tap, writes the
 * new state into the fragment's car option settings and then refreshes the screen's button state.
 */
package app.settings;

import android.widget.CompoundButton;

import app.hmi.multimodal.MultiModalConditionFragment;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SmartIcToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MultiModalConditionFragment fragment;

    public SmartIcToggleListener(MultiModalConditionFragment multiModalConditionFragment) {
        this.fragment = multiModalConditionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OperationLogger.getInstance().sendEvent(this.fragment.getScreenName(), "Tap_SmartIC", this.fragment.getCallerMethodName(), 256);
        MultiModalConditionFragment multiModalConditionFragment = this.fragment;
        // The stored flag means avoidance, so it is the inverse of the switch: a checked (true)
        // switch stores false.
        multiModalConditionFragment.settings.carOption.avoidSmartIC = !z;
        MultiModalConditionFragment.refreshButtonState(multiModalConditionFragment);
    }
}
