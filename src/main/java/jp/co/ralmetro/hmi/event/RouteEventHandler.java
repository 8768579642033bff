/*
 * Gives every route callback of RouteEventListener an empty body: route processing, route plan
 * lists, saving and editing plans, the last car destination and re-search. A subclass overrides
 * only the results it needs.
 */
package jp.co.ralmetro.hmi.event;

import java.util.ArrayList;

import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.RouteEventListener;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.SearchRoutesCondition;

public class RouteEventHandler extends RouteEventListener {
    /**
     * The first three callbacks name their int parameters i and i1 rather than requestId and
     * errorCode; all are ignored.
     */
    @Override
    public void onGetRouteProcessFinished(int i, int i1, RouteInfo routeInfo) {

    }

    @Override
    public void onRouteProcessUpdated(int i, int i1, RouteInfo routeInfo) {

    }

    @Override
    public void onCancelGetRouteProcessFinished(int i, int i1, RouteInfo routeInfo) {

    }

    @Override
    public void onResultRoutePlanList(int requestId, int errorCode, ArrayList<RoutePlanInfo> list) {

    }

    @Override
    public void onCloseRoutePlanListFinished(int requestId, int errorCode) {

    }

    @Override
    public void onEndSearchRoutesFinished(int requestId, int errorCode) {

    }

    @Override
    public void onRemoveRoutePlanListFinished(int requestId, int errorCode) {

    }

    @Override
    public void onSaveRoutePlanFinished(int requestId, int errorCode) {

    }

    @Override
    public void onEditRoutePlanFinished(int requestId, int errorCode) {

    }

    @Override
    public void onGetRoutePlanDetailsFinished(int requestId, int errorCode, SearchRoutesCondition searchRoutesCondition) {

    }

    /**
     * The last destination arrives as a name plus coordinates.
     */
    @Override
    public void onLastCarRouteDestinationResult(int requestId, int errorCode, String name, GeoCoordinates coordinates) {

    }

    @Override
    public void onRemoveLastCarRouteDestinationFinished(int requestId, int errorCode) {

    }

    /**
     * Re-search completion returns a RouteInfo, like the route-process callbacks above.
     */
    @Override
    public void onReSearchRouteFinished(int requestId, int errorCode, RouteInfo routeInfo) {

    }

}
