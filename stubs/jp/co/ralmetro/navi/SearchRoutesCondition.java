package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchRoutesCondition {
    public abstract PointOfInterest getDeparturePoint();
    public abstract void setDeparturePoint(PointOfInterest value);
    public abstract PointOfInterest getDestinationPoint();
    public abstract void setDestinationPoint(PointOfInterest value);
    public abstract TimeData getDepartureTime();
    public abstract void setDepartureTime(TimeData value);
    public abstract TimeData getArrivalTime();
    public abstract void setArrivalTime(TimeData value);
    public abstract void setRecycleRouteList(ArrayList<RouteInfo> value);
}
