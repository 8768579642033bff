package app.parking;

import android.content.Context;
import android.widget.CompoundButton;

import jp.co.ralmetro.hmi.util.OperationLogger;
import multimodal.MultiModalFragment;

/**
 * Route-condition switches of the multimodal screen. switchId 0 is the avoid-highway switch;
 * any other id is the narrow-road switch, which shows the opposite of the stored flag (checked
 * means narrow roads are not avoided). Like the other switches of that screen, a change is made
 * in memory at once; saving and re-enabling the route search need a context.
 */
public final class ConditionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    public final MultiModalFragment.BaseUi outer;

    public ConditionSwitchListener(MultiModalFragment.BaseUi outer, int switchId) {
        this.switchId = switchId;
        this.outer = outer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MultiModalFragment fragment = outer.getFragment();
        if (switchId == 0) {
            OperationLogger.getInstance().sendEvent(fragment.getScreenName(), "Tap_Highway", fragment.getCallerMethodName(), 256);
            MultiModalFragment.getRouteSearchSettingOf(fragment).carOption.avoidHighway = isChecked;
        } else {
            MultiModalFragment.getRouteSearchSettingOf(fragment).carOption.avoidAlleyFactor = !isChecked;
        }
        Context context = fragment.getContext();
        if (context != null) {
            MultiModalFragment.getRouteSearchSettingOf(fragment).save(context);
            fragment.setRouteSearchEnabled(true);
        }
    }
}
