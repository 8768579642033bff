/*
 * Builds a one-element RouteInfo list holding the route kept in the fragment's route holder.
 */
package app.parking;

import multimodal.MultiModalEditDestinationFragment;

import java.util.ArrayList;

import jp.co.ralmetro.navi.RouteInfo;

public final class RouteInfoList extends ArrayList<RouteInfo> {

    public RouteInfoList(MultiModalEditDestinationFragment fragment) {
        add(fragment.routeInfoHolder.routeInfo);
    }
}
