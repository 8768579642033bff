/*
 * RouteController, as shown here, posts onSearchRoutesFinished, onCloseRoutePlanListFinished,
 * onLastCarRouteDestinationResult and onResultRoutePlanList to the main thread; most callbacks
 * take a request ID and an error or status code, and some also carry a result.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;

/** Receives the engine's events; each callback does nothing until a subclass overrides it. */
public abstract class RouteEventListener {
    public void onGetRouteProcessFinished(int i, int i1, RouteInfo routeInfo) {
    }

    public void onRouteProcessUpdated(int i, int i1, RouteInfo routeInfo) {
    }

    public void onCancelGetRouteProcessFinished(int i, int i1, RouteInfo routeInfo) {
    }

    public void onResultRoutePlanList(int requestId, int errorCode, ArrayList<RoutePlanInfo> list) {
    }

    public void onCloseRoutePlanListFinished(int requestId, int errorCode) {
    }

    public void onEndSearchRoutesFinished(int requestId, int errorCode) {
    }

    public void onRemoveRoutePlanListFinished(int requestId, int errorCode) {
    }

    public void onSaveRoutePlanFinished(int requestId, int errorCode) {
    }

    public void onEditRoutePlanFinished(int requestId, int errorCode) {
    }

    public void onGetRoutePlanDetailsFinished(int requestId, int errorCode, SearchRoutesCondition searchRoutesCondition) {
    }

    public void onLastCarRouteDestinationResult(int requestId, int errorCode, String name, GeoCoordinates coordinates) {
    }

    public void onRemoveLastCarRouteDestinationFinished(int requestId, int errorCode) {
    }

    public void onReSearchRouteFinished(int requestId, int errorCode, RouteInfo routeInfo) {
    }

    public void onCancelSearchRoutesFinisihed(int requestId, int statusCode) {
    }

    public void onCostModelListResult(int requestId, int statusCode, ArrayList<ExCostModel> exCostModelArrayList) {
    }

    public void onSearchRouteFinished(int requestId, int statusCode, RouteInfo routeInfo) {
    }

    public void onSearchRoutesFinished(int requestId, int statusCode, ArrayList<RouteInfo> routeInfoArrayList, boolean status) {
    }
}
