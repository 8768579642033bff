/*
 * Orientation sensor listener that reads the display rotation and notifies the preview callback
 * held in RotationState only when it differs from the last value recorded there. Sensor events
 * arrive often, so the stored rotation filters them down to real rotation changes.
 */
package app.qrscan;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

public final class DisplayRotationWatcher extends OrientationEventListener {

    public final RotationState state;

    @Override
    public final void onOrientationChanged(int orientation) {
        RotationState rotationState = this.state;
        WindowManager windowManager = rotationState.windowManager;
        RotationCallback surfaceView = rotationState.surfaceView;
        // Clearing either field in RotationState turns later sensor events into no-ops.
        if (windowManager != null && surfaceView != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            RotationState rotationState2 = this.state;
            if (rotation != rotationState2.rotation) {
                // Recording the rotation before notifying keeps repeated events at the same
                // rotation from notifying again.
                rotationState2.rotation = rotation;
                // The preview's callback defers its own re-check (250 ms on its state handler).
                surfaceView.onRotationChanged(rotation);
            }
        }
    }

    public DisplayRotationWatcher(RotationState state2, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.state = state2;
    }
}
