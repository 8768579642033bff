package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.ArrayList;

/** Plain value holder for the members every SearchRoutesCondition stand-in shares. */
abstract class StandInRoutesCondition extends SearchRoutesCondition {
    private PointOfInterest departurePoint;
    private PointOfInterest destinationPoint;
    private TimeData departureTime;
    private TimeData arrivalTime;
    private ArrayList<RouteInfo> recycleRouteList = new ArrayList<>();

    @Override public PointOfInterest getDeparturePoint() { return departurePoint; }
    @Override public void setDeparturePoint(PointOfInterest value) { departurePoint = value; }
    @Override public PointOfInterest getDestinationPoint() { return destinationPoint; }
    @Override public void setDestinationPoint(PointOfInterest value) { destinationPoint = value; }
    @Override public TimeData getDepartureTime() { return departureTime; }
    @Override public void setDepartureTime(TimeData value) { departureTime = value; }
    @Override public TimeData getArrivalTime() { return arrivalTime; }
    @Override public void setArrivalTime(TimeData value) { arrivalTime = value; }
    @Override public void setRecycleRouteList(ArrayList<RouteInfo> value) { recycleRouteList = value; }
}
