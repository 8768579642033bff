/*
 * Handles the add-point button on a row of the outing plan point list. While the shared point list
 * has room, it sets the role of the new point on the event dispatcher, opens the point search for
 * the slot after the tapped row and marks the fragment as waiting to insert a point. When the list
 * is full, it posts a notifier to the fragment's RecyclerView and stores a pending action that
 * shows a snackbar message.
 */
package app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.hmi.multimodal.CreateOutingPlanFragment;
import app.hmi.multimodal.MaxViaPointNotifier;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.fragment.parts.OnsSnackBarContent;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;

public final class NextStepClickListener implements View.OnClickListener {

    public final CreateOutingPlanFragment.PointListAdapter adapter;

    public final CreateOutingPlanFragment.PointViewHolder viewHolder;

    public final NaviEventDispatcher eventDispatcher;

    public NextStepClickListener(CreateOutingPlanFragment.PointListAdapter pointListAdapter, CreateOutingPlanFragment.PointViewHolder pointViewHolder, NaviEventDispatcher naviEventDispatcher) {
        this.adapter = pointListAdapter;
        this.viewHolder = pointViewHolder;
        this.eventDispatcher = naviEventDispatcher;
    }

    @Override
    public final void onClick(View view) {
        CreateOutingPlanFragment.PointListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder pointViewHolder = this.viewHolder;
        NaviEventDispatcher eventDispatcher = this.eventDispatcher;
        // Another point may be added only while fewer than 10 follow the start point
        if (10 > CreateOutingPlanFragment.getPoints().size() - 1) {
            int position = pointViewHolder.getAdapterPosition();
            // Tapping the last row, for example position 3 of 4 points, makes the new point the
            // destination, and any earlier row makes it a via point.
            eventDispatcher.setRoutePointRole(position == CreateOutingPlanFragment.getPoints().size() - 1 ? NaviEventDispatcher.RoutePointRole.DESTINATION : NaviEventDispatcher.RoutePointRole.VIA);
            // The new point is placed directly after the tapped row.
            adapter.fragment.openViaPointSearch(position + 1);
            CreateOutingPlanFragment.setInsertPending(adapter.fragment, true);
        } else {
            CreateOutingPlanFragment.getRecyclerView(adapter.fragment).post(new MaxViaPointNotifier(adapter));
            // This runs later, when the fragment invokes the pending action, and it shows nothing
            // if no toast fragment is found in the parent fragment manager.
            CreateOutingPlanFragment.setPendingAction(adapter.fragment, () -> {
                CreateOutingPlanFragment.PointListAdapter pointListAdapter = adapter;
                OnsToastFragment ons = OnsToastFragment.getInstance(pointListAdapter.fragment.getParentFragmentManager());
                if (ons != null) {
                    String linear = pointListAdapter.fragment.getString(R.string.nav_hmi_max_via_point_notify_message);
                    ons.setContent(new OnsSnackBarContent(linear)).showNext();
                }
            });
        }
    }
}
