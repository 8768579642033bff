/*
 * Holds a multi-section route search's conditions as plain fields; the shared points, times and
 * reuse list sit in a StandInRoutesCondition, so the destination given to the two-argument
 * setDestinationPoint is what getDestinationPoint later returns, and its section condition is kept
 * separately.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchMultiRoutesConditionForMultiSection extends SearchRoutesCondition {
    /** Made by the engine; here a plain value holder. */
    public static SearchMultiRoutesConditionForMultiSection create() {
        return new Values();
    }

    public abstract ArrayList<MultiRouteViaPoint> getViaPoints();
    public abstract void setViaPoints(ArrayList<MultiRouteViaPoint> value);
    public abstract PointOfInterest getCarPosition();
    public abstract void setCarPosition(PointOfInterest value);
    public abstract MultiRouteSectionCondition getDestinationPointCondition();
    public abstract void setDestinationPoint(PointOfInterest point, MultiRouteSectionCondition condition);

    private static final class Values extends SearchMultiRoutesConditionForMultiSection {
        private ArrayList<MultiRouteViaPoint> viaPoints = new ArrayList<>();
        private PointOfInterest carPosition;
        private MultiRouteSectionCondition destinationPointCondition;

        @Override public ArrayList<MultiRouteViaPoint> getViaPoints() { return viaPoints; }
        @Override public void setViaPoints(ArrayList<MultiRouteViaPoint> value) { viaPoints = value; }
        @Override public PointOfInterest getCarPosition() { return carPosition; }
        @Override public void setCarPosition(PointOfInterest value) { carPosition = value; }
        @Override public MultiRouteSectionCondition getDestinationPointCondition() { return destinationPointCondition; }
        @Override public void setDestinationPoint(PointOfInterest point, MultiRouteSectionCondition condition) {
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
