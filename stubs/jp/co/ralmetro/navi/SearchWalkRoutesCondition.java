package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.ArrayList;

public abstract class SearchWalkRoutesCondition extends SearchRoutesCondition {
    /** Made by the engine; here a plain value holder. */
    public static SearchWalkRoutesCondition create() {
        return new Values();
    }

    public abstract void setStraightRoute(boolean value);
    public abstract void setViaPoint(PointOfInterest value);

    private static final class Values extends SearchWalkRoutesCondition {
        private boolean straightRoute;
        private PointOfInterest viaPoint;

        @Override public void setStraightRoute(boolean value) { straightRoute = value; }
        @Override public void setViaPoint(PointOfInterest value) { viaPoint = value; }
        private final StandInRoutesCondition common = new StandInRoutesCondition() { };
        @Override public PointOfInterest getDeparturePoint() { return common.getDeparturePoint(); }
        @Override public void setDeparturePoint(PointOfInterest value) { common.setDeparturePoint(value); }
        @Override public PointOfInterest getDestinationPoint() { return common.getDestinationPoint(); }
        @Override public void setDestinationPoint(PointOfInterest value) { common.setDestinationPoint(value); }
        @Override public TimeData getDepartureTime() { return common.getDepartureTime(); }
        @Override public void setDepartureTime(TimeData value) { common.setDepartureTime(value); }
        @Override public TimeData getArrivalTime() { return common.getArrivalTime(); }
        @Override public void setArrivalTime(TimeData value) { common.setArrivalTime(value); }
        @Override public void setRecycleRouteList(ArrayList<RouteInfo> value) { common.setRecycleRouteList(value); }
    }
}
