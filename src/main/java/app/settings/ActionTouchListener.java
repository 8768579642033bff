/*
 * Forwards a touch-down on a point list row to CreateOutingPlanFragment.handleTouchDown, with the
 * adapter's fragment and that row's view holder.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;

import app.hmi.multimodal.CreateOutingPlanFragment;

public final class ActionTouchListener implements View.OnTouchListener {
    public final CreateOutingPlanFragment.PointListAdapter holder;
    public final CreateOutingPlanFragment.PointViewHolder target;

    public ActionTouchListener(CreateOutingPlanFragment.PointListAdapter mediaListFragment, CreateOutingPlanFragment.PointViewHolder target) {
        this.holder = mediaListFragment;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true on ACTION_DOWN claims the gesture so its later events reach this
        // listener; all other actions return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            CreateOutingPlanFragment.handleTouchDown(holder.fragment, target);
            return true;
        }
        event.getAction();
        return false;
    }
}
