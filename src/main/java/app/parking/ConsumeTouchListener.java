/*
 * Swallows every touch by returning true from onTouch; one stateless shared INSTANCE serves every
 * view.
 */
package app.parking;

import android.view.MotionEvent;
import android.view.View;

// タッチイベントをすべて消費する
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
