/*
 * Switch listener for the condition screen's highway option. It logs the tap, stores the inverse
 * of the checked state as avoidHighway, then refreshes the screen's buttons from the updated
 * settings.
 */
package app.settings;

import android.widget.CompoundButton;

import app.hmi.multimodal.MultiModalConditionFragment;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class MultiModalHighwayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MultiModalConditionFragment fragment;

    public MultiModalHighwayToggleListener(MultiModalConditionFragment multiModalConditionFragment) {
        this.fragment = multiModalConditionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OperationLogger.getInstance().sendEvent(this.fragment.getScreenName(), "Tap_Highway", this.fragment.getCallerMethodName(), 256);
        MultiModalConditionFragment multiModalConditionFragment = this.fragment;
        // Checked means highways are allowed, so checked true stores avoidHighway false and
        // unchecked stores true.
        multiModalConditionFragment.settings.carOption.avoidHighway = !z;
        MultiModalConditionFragment.refreshButtonState(multiModalConditionFragment);
    }
}
