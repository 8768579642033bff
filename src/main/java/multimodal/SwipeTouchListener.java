/*
 * Turns vertical flings on a view into expanding or collapsing the multimodal fragment's condition
 * panel. Touch events are passed to a GestureDetector, and the fling callback checks the panel's
 * current state before changing it. A panel that is already in the target state is left alone.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {

    public final MultiModalFragment.BaseUi owner;
    public GestureDetector gestureDetector;

    public SwipeTouchListener(MultiModalFragment.BaseUi object) {
        this.owner = object;
        this.gestureDetector =
                new GestureDetector(owner.fragment.getActivity(), new GestureDetector.SimpleOnGestureListener() {
                    // Returning true for the down event makes onTouch claim the gesture, so the
                    // view keeps getting the later move and up events a fling needs.
                    @Override
                    public final boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        View view = owner.fragment.getView();
                        // A fragment without a view has no panel to change, so the fling is not
                        // consumed.
                        if (view == null) {
                            return false;
                        }
                        float y1 = e1.getY();
                        float y2 = e2.getY();
                        // Screen y grows downward, so y1 > y2 is an upward fling and collapses the
                        // panel. A downward or purely horizontal fling expands it.
                        if (y1 > y2) {
                            if (MultiModalFragment.isConditionPanelExpandedOf(owner.fragment)) {
                                MultiModalFragment.getRouteInfo(owner.fragment).collapseConditionPanel(view);
                            }
                        } else {
                            if (!MultiModalFragment.isConditionPanelExpandedOf(owner.fragment)) {
                                MultiModalFragment.getRouteInfo(owner.fragment).expandConditionPanel(view);
                            }
                        }
                        return true;
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

}
