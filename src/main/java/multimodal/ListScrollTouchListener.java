/*
 * Touch listener for the list of MultiModalDetailListFragment that records the latest two touch Y
 * positions in that fragment and passes gestures to a GestureDetector only when the press lands
 * below the bottom of the last visible row. A downward fling from such a press calls goBack on the
 * fragment.
 */
package multimodal;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public final class ListScrollTouchListener implements View.OnTouchListener {
    public final MultiModalDetailListFragment.FragmentHolder owner;
    /**
     * True from a press below the last row until that gesture's ACTION_UP.
     */
    public boolean scrolling;
    public GestureDetector gestureDetector;

    public ListScrollTouchListener(final MultiModalDetailListFragment.FragmentHolder owner) {
        this.owner = owner;
        this.scrolling = false;

        this.gestureDetector = new GestureDetector(owner.fragment.getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {

                // Screen Y grows downward, so a fling from Y 100 to Y 400 calls goBack while one
                // from 400 to 100 does not; both are reported as handled.
                if (motionEvent1.getY() < motionEvent2.getY()) {
                    owner.fragment.goBack();
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // touchLastY holds the latest Y and touchStartY the one before it. A new press clears
        // the previous value.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.fragment.touchStartY = null;
            owner.fragment.touchLastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            owner.fragment.touchStartY = owner.fragment.touchLastY;
            owner.fragment.touchLastY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // only track gestures that start below the last list item
            ListView myListView = (ListView) v;
            View touchedView;
            int touchedRectBottom;

            int count = myListView.getChildCount();

            // With no visible rows, getChildAt(-1) returns null and the touch is not handled.
            touchedView = myListView.getChildAt(count - 1); // pick last item
            if (touchedView == null) {
                return false;
            }

            touchedRectBottom = touchedView.getBottom();

            // With the last row's bottom at 600, a press at Y 650 starts tracking while one at 600
            // or above does not.
            if (!(owner.fragment.touchLastY > touchedRectBottom))
                return false;

            scrolling = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The ACTION_UP of a tracked gesture still reaches the detector so a fling can be
            // recognized.
            if (!scrolling) {
                scrolling = false;
                return false;
            }
            scrolling = false;
        }
        else {

            // Moves and other actions reach the detector only while a tracked gesture is in
            // progress.
            if (!scrolling)
                return false;
        }

        return gestureDetector.onTouchEvent(event);
    }
}
