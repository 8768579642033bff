/*
 * Keeps the traffic time label in step with a seek bar and asks TrafficJamFragment to refresh once
 * the drag ends.
 */
package app.parking;

import android.widget.SeekBar;
import android.widget.TextView;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SeekBarTimeListener implements SeekBar.OnSeekBarChangeListener {
    public final TrafficJamFragment controller;
    public final TextView timeText;

    /**
     * Each progress change, whether or not fromUser, logs a Drag_Time event and reformats the
     * label; the refresh waits for onStopTrackingTouch, so a whole drag triggers one refresh on
     * release.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        OperationLogger.getInstance().sendEvent(controller.getScreenName(), "Drag_Time", controller.getCallerMethodName(), 272);
        this.timeText.setText(controller.formatTime(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        controller.refreshTrafficTime();
    }

    public SeekBarTimeListener(TrafficJamFragment trafficJamFragment, TextView textView) {
        this.controller = trafficJamFragment;
        this.timeText = textView;
    }
}
