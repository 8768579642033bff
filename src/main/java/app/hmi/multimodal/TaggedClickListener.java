/*
 * Click listener that uses kind to choose between two behaviours and reads first and second as
 * types that depend on kind. Kind 0 removes the clicked point from CreateOutingPlanFragment and
 * refreshes its adapter. Any other kind records a route-item click and forwards the item to
 * SavedRouteListFragment.onPrimaryClick.
 */
package app.hmi.multimodal;

import android.view.View;

public final class TaggedClickListener implements View.OnClickListener {

public final int kind;

public final Object first;

public final Object second;

@Override
public final void onClick(final View onClickView) {
switch (this.kind) {
case 0: {
final CreateOutingPlanFragment.PointListAdapter pointListAdapter = (CreateOutingPlanFragment.PointListAdapter) this.first;
final CreateOutingPlanFragment.PointViewHolder pointViewHolder = (CreateOutingPlanFragment.PointViewHolder) this.second;
// getAdapterPosition is read at click time, so the current row is removed even after earlier
// removals shift positions.
CreateOutingPlanFragment.removePoint(pointListAdapter.fragment, pointViewHolder.getAdapterPosition());
if (CreateOutingPlanFragment.getAdapter(pointListAdapter.fragment) != null) {
CreateOutingPlanFragment.getAdapter(pointListAdapter.fragment).notifyDataSetChanged();
}
break;
}
default: {
final SavedRouteListFragment.RouteListAdapter routeListAdapter = (SavedRouteListFragment.RouteListAdapter) this.first;
final SavedRouteListFragment.RoutePlanItem routePlanItem = (SavedRouteListFragment.RoutePlanItem) this.second;
// The click type is set first so it is already in place when onPrimaryClick runs.
SavedRouteListFragment.setClickType(routeListAdapter.fragment, SavedRouteListFragment.ClickType.ROUTE_ITEM_CLICK);
routeListAdapter.fragment.onPrimaryClick(routePlanItem);
}
}
}

public TaggedClickListener(final Object first, final Object second, final int kind) {
super();
this.kind = kind;
this.first = first;
this.second = second;
}

}
