/*
 * Toggles a route segment row between expanded and collapsed on each click, keeping the vehicle
 * frame, separator, arrow icon and the segment's selected flag in step.
 */
package multimodal;

import android.view.View;
import android.widget.ImageView;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.OperationLogger;
import app.memory.RouteSummary;

public final class ExpandClickListener implements View.OnClickListener {
    public final MultiModalDetailListFragment.SegmentAdapter routeParent;
    public final MultiModalDetailListFragment.SegmentAdapter.ViewHolder holder;

    public final ImageView arrowIcon;
    public final RouteSummary.RouteSegment expandState;

    public ExpandClickListener(MultiModalDetailListFragment.SegmentAdapter segmentAdapter, MultiModalDetailListFragment.SegmentAdapter.ViewHolder holder, ImageView imageView, RouteSummary.RouteSegment routeSegment) {
        this.routeParent = segmentAdapter;
        this.holder = holder;
        arrowIcon = imageView;
        this.expandState = routeSegment;
    }

    @Override
    public final void onClick(View v) {
        // The vehicle frame's visibility decides the current state: GONE means collapsed, so this
        // click expands; VISIBLE or INVISIBLE falls to the collapse branch.
        if (View.GONE == holder.vehicleFrame.getVisibility()) {
            // change to close
            OperationLogger.getInstance().sendEvent(routeParent.fragment.getScreenName(), "Tap_Expand", routeParent.fragment.getCallerMethodName(), 256);
            holder.vehicleFrame.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(R.mipmap.nav_hmi_multi_modal_path_list_close_icon);
            // The state is stored on the segment object itself, so it outlives this listener and
            // view holder; only the expand path logs an operation event.
            this.expandState.selected = true;
        } else {
            holder.vehicleFrame.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.mipmap.nav_hmi_multi_modal_path_list_open_icon);
            this.expandState.selected = false;
        }
    }
}
