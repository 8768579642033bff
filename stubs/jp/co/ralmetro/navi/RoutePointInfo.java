package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class RoutePointInfo {
    public final PointOfInterest mPoi;
    public final RoutePointType mRoutePointType;
    public final RoadKind mAvailableArrivalRoad;
    public final ArrivalRoadInfo mArrivalRoadInfo;

    public RoutePointInfo(PointOfInterest poi, RoutePointType routePointType, RoadKind availableArrivalRoad, ArrivalRoadInfo arrivalRoadInfo) {
        this.mPoi = poi;
        this.mRoutePointType = routePointType;
        this.mAvailableArrivalRoad = availableArrivalRoad;
        this.mArrivalRoadInfo = arrivalRoadInfo;
    }

    /** The other values stay empty (0, false or null). */
    public RoutePointInfo(PointOfInterest poi, RoutePointType routePointType) {
        this(poi, routePointType, RoadKind.UNKNOWN, null);
    }

    public PointOfInterest getPoi() {
        return mPoi;
    }

    public RoutePointType getRoutePointType() {
        return mRoutePointType;
    }

    public RoadKind getAvailableArrivalRoad() {
        return mAvailableArrivalRoad;
    }

    public ArrivalRoadInfo getArrivalRoadInfo() {
        return mArrivalRoadInfo;
    }

    @Override
    public String toString() {
        return "RoutePointInfo{mPoi=" + mPoi + ",mRoutePointType=" + mRoutePointType + ",mAvailableArrivalRoad=" + mAvailableArrivalRoad + ",mArrivalRoadInfo=" + mArrivalRoadInfo + "}";
    }
}
