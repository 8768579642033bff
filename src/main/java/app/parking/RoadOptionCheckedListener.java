/*
 * Applies a route-option switch to the fragment's shared route search settings. Switch id 0 sets
 * toll-road avoidance and any other id sets smart-IC avoidance. Each change is logged and written
 * to the setting object. When the fragment still has a context, the settings are also saved and
 * route search is re-enabled.
 */
package app.parking;

import android.content.Context;
import android.widget.CompoundButton;

import jp.co.ralmetro.hmi.util.OperationLogger;
import multimodal.MultiModalFragment;

public final class RoadOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    public final MultiModalFragment.BaseUi outer;

    public RoadOptionCheckedListener(MultiModalFragment.BaseUi outer, int switchId) {
        this.switchId = switchId;
        this.outer = outer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MultiModalFragment fragment = outer.getFragment();
        switch (switchId) {
            case 0: {
                OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_TallRoad", fragment.getCallerMethodName(), 256);
                MultiModalFragment.getRouteSearchSettingOf(fragment).carOption.avoidTollRoad = isChecked;
                Context context = fragment.getContext();
                // With no context the new value stays in memory only, and route search is not
                // re-enabled.
                if (context != null) {
                    MultiModalFragment.getRouteSearchSettingOf(fragment).save(context);
                    fragment.setRouteSearchEnabled(true);
                }
                break;
            }
            default: {
                OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_SmartIC", fragment.getCallerMethodName(), 256);
                // Inverted on purpose: a checked switch means smart ICs may be used, so checking
                // it clears avoidSmartIC.
                MultiModalFragment.getRouteSearchSettingOf(fragment).carOption.avoidSmartIC = !isChecked;
                Context context = fragment.getContext();
                if (context != null) {
                    MultiModalFragment.getRouteSearchSettingOf(fragment).save(context);
                    fragment.setRouteSearchEnabled(true);
                }
                break;
            }
        }
    }
}
