/*
 * Mutable state shared with DisplayRotationWatcher; rotation holds the last display rotation
 * passed to surfaceView.
 */
package app.qrscan;

import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

public final class RotationState {

    public DisplayRotationWatcher orientationListener;

    public WindowManager windowManager;

    public RotationCallback surfaceView;

    public int rotation;
}
