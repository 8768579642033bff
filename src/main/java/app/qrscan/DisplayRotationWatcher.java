package app.qrscan;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import androidx.appcompat.widget.F8dXe_2;

import com.journeyapps.barcodescanner.DNRdD_2$JJQbJ;

public final class DisplayRotationWatcher extends OrientationEventListener {

    public final RotationState state;

    @Override
    public final void onOrientationChanged(int orientation) {
        RotationState rotationState = this.state;
        WindowManager windowManager = rotationState.windowManager;
        RotationChangeCallback surfaceView = rotationState.surfaceView;
        // Nothing happens until both the window manager and the callback are set.
        if (windowManager != null && surfaceView != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            RotationState rotationState2 = this.state;
            if (rotation != rotationState2.rotation) {
                rotationState2.rotation = rotation;
                // This cast fails unless the callback is a DNRdD_2$JJQbJ.
                DNRdD_2$JJQbJ callback = (DNRdD_2$JJQbJ) surfaceView;
                callback.this$0.fpNib.postDelayed(new F8dXe_2(callback, 6), 250L);
            }
        }
    }

    public DisplayRotationWatcher(RotationState state2, Context context) {
        super(context, 3);
        this.state = state2;
    }
}
