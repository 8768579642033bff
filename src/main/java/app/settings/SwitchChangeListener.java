/*
 * Routes a switch change by mode. Mode 0 hands it to the departure handler of the time-setting
 * fragment. Any other mode treats the target as a multimodal screen UI holder: it logs a smart IC
 * tap and stores the avoid-smart-IC choice in the fragment's route search setting. When a context
 * exists, it also saves that setting and re-enables route search.
 */
package app.settings;

import android.content.Context;
import android.widget.CompoundButton;

import multimodal.MultiModalFragment;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SwitchChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0:
                MultiModalTimeSettingFragment.invokeDepartureChecked(
                        (MultiModalTimeSettingFragment) target, button, isChecked);
                return;
            default:
                MultiModalFragment.BaseUi baseUi = (MultiModalFragment.BaseUi) target;
                OperationLogger
                        .getInstance()
                        .sendEvent(baseUi.fragment.getScreenName(), "Tap_SmartIC", baseUi.fragment.getCallerMethodName(), 256);
                MultiModalFragment.getRouteSearchSettingOf(baseUi.fragment).carOption.avoidSmartIC =
                        isChecked;
                // Without a context, the choice stays only in memory and route search is not
                // re-enabled.
                Context context = baseUi.fragment.getContext();
                if (context != null) {
                    MultiModalFragment.getRouteSearchSettingOf(baseUi.fragment).save(context);
                    baseUi.fragment.setRouteSearchEnabled(true);
                }
        }
    }
}
