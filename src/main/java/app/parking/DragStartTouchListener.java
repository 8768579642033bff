/*
 * Starts a drag-to-reorder of one destination row in MultiModalEditDestinationFragment as soon as
 * a finger touches it. On ACTION_DOWN it hands the row's view holder to the fragment's
 * itemTouchHelper and marks a drop as pending. When the fragment view exists, it also disables the
 * completion button, posts a RecyclerActionRunnable to the main handler and attaches an
 * AutoScrollListener to the destination list.
 */
package app.parking;

import android.view.MotionEvent;
import android.view.View;

import multimodal.AutoScrollListener;
import multimodal.MultiModalEditDestinationFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

public final class DragStartTouchListener implements View.OnTouchListener {
    public final MultiModalEditDestinationFragment.DestinationRecyclerAdapter holder;
    public final MultiModalEditDestinationFragment.DestinationViewHolder item;

    public DragStartTouchListener(MultiModalEditDestinationFragment.DestinationRecyclerAdapter destinationRecyclerAdapter, MultiModalEditDestinationFragment.DestinationViewHolder destinationViewHolder) {
        this.holder = destinationRecyclerAdapter;
        this.item = destinationViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MultiModalEditDestinationFragment.DestinationRecyclerAdapter destinationRecyclerAdapter = this.holder;
        MultiModalEditDestinationFragment.DestinationViewHolder destinationViewHolder = this.item;
        // Only ACTION_DOWN is acted on and consumed; every other action returns false so the
        // view's normal touch handling continues.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            MultiModalEditDestinationFragment multiModalEditDestinationFragment = destinationRecyclerAdapter.fragment;
            multiModalEditDestinationFragment.itemTouchHelper.startDrag(destinationViewHolder);
            multiModalEditDestinationFragment.dropPending = true;
            View fragmentView = multiModalEditDestinationFragment.getView();
            if (fragmentView != null) {
                fragmentView.findViewById(R.id.btn_edit_via_point_complete).setEnabled(false);
                multiModalEditDestinationFragment.mainHandler.post(new RecyclerActionRunnable(multiModalEditDestinationFragment, 2));
                multiModalEditDestinationFragment.destinationRecyclerView.addOnScrollListener(new AutoScrollListener(multiModalEditDestinationFragment));
            } else {
                HmiLog.logError("MultiModalEditDestinationFragment", "getView() is null at requestStartDrag");
            }
            return true;
        }
        motionEvent.getAction();
        return false;
    }
}
