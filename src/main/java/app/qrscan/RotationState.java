package app.qrscan;

import android.view.WindowManager;

public final class RotationState {

    public DisplayRotationWatcher orientationListener;

    public WindowManager windowManager;

    public RotationChangeCallback surfaceView;

    /**
     * This is the last rotation seen. It starts at 0 until the first change.
     */
    public int rotation;
}
