/*
 * create() returns a holder for a car search through via points. The two-argument
 * setDestinationPoint puts the point in the same StandInRoutesCondition that the one-argument form
 * and getDestinationPoint use, and it keeps the section condition in its own field, which the
 * one-argument form leaves unchanged.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchCarRoutesConditionForMultiSection extends SearchRoutesCondition {
    /** Made by the engine; here a plain value holder. */
    public static SearchCarRoutesConditionForMultiSection create() {
        return new Values();
    }

    public abstract ArrayList<CarRouteViaPoint> getViaPoints();
    public abstract void setViaPoints(ArrayList<CarRouteViaPoint> value);
    public abstract CarRouteSectionCondition getDestinationPointCondition();
    public abstract void setDestinationPoint(PointOfInterest point, CarRouteSectionCondition condition);

    private static final class Values extends SearchCarRoutesConditionForMultiSection {
        private ArrayList<CarRouteViaPoint> viaPoints = new ArrayList<>();
        private CarRouteSectionCondition destinationPointCondition;

        @Override public ArrayList<CarRouteViaPoint> getViaPoints() { return viaPoints; }
        @Override public void setViaPoints(ArrayList<CarRouteViaPoint> value) { viaPoints = value; }
        @Override public CarRouteSectionCondition getDestinationPointCondition() { return destinationPointCondition; }
        @Override public void setDestinationPoint(PointOfInterest point, CarRouteSectionCondition condition) {
            common.setDestinationPoint(point);
            destinationPointCondition = condition;
        }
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
