/*
 * Handles a tap on the date-and-time row of a condition screen by logging the tap and then asking
 * the fragment to switch to the time-setting screen, passing the fragment's current time setting
 * as argument 1.
 */
package app.settings;

import android.util.SparseArray;
import android.view.View;

import app.hmi.multimodal.MultiModalConditionFragment;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class DateTimeClickListener implements View.OnClickListener {

    public final MultiModalConditionFragment fragment;

    @Override
    public void onClick(View view) {
        OperationLogger.getInstance()
                .sendEvent(this.fragment.getScreenName(), "Tap_DateTime", this.fragment.getCallerMethodName(), 256);
        SparseArray<Object> arguments = new SparseArray<>();
        // The array holds a reference to the time setting object itself, so no copy is made here.
        arguments.put(1, this.fragment.settings.timeSetting);
        this.fragment
                .requestScreenChange(this.fragment.getFragmentManager(), "MultiModalTimeSettingFragment", arguments);
    }

    public DateTimeClickListener(MultiModalConditionFragment fragment) {
        this.fragment = fragment;
    }
}
