/*
 * create() returns a mutable holder for a car route search. The car settings live in Values' own
 * fields, while departure, destination, times and the recycled route list are forwarded to an
 * anonymous StandInRoutesCondition. Until a setter runs, the cost model list is empty, the flags
 * are false, the alley factor is 0 and the arriving road kind is null.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchCarRoutesCondition extends SearchRoutesCondition {
    /** Made by the engine; here a plain value holder. */
    public static SearchCarRoutesCondition create() {
        return new Values();
    }

    public abstract ArrayList<CarCostModel> getCostModelList();
    public abstract void setCostModelList(ArrayList<CarCostModel> value);
    public abstract boolean getUseHighway();
    public abstract void setUseHighway(boolean value);
    public abstract boolean getUseTollRoads();
    public abstract void setUseTollRoads(boolean value);
    public abstract boolean getUseSmartIC();
    public abstract void setUseSmartIC(boolean value);
    public abstract boolean getUseFerry();
    public abstract void setUseFerry(boolean value);
    public abstract int getAlleyFactor();
    public abstract void setAlleyFactor(int value);
    public abstract boolean getAllowsArrivingOnOppositeSide();
    public abstract RoadKind getArrivingRoadKind();
    public abstract void setAllowsArrivingOnOppositeSide(boolean value);
    public abstract void setArrivingRoadKind(RoadKind value);

    private static final class Values extends SearchCarRoutesCondition {
        private ArrayList<CarCostModel> costModelList = new ArrayList<>();
        private boolean useHighway;
        private boolean useTollRoads;
        private boolean useSmartIC;
        private boolean useFerry;
        private int alleyFactor;
        private boolean allowsArrivingOnOppositeSide;
        private RoadKind arrivingRoadKind;

        /**
         * Hands out the live list and keeps a list passed to the setter without copying it, so
         * adding to either list changes the condition.
         */
        @Override public ArrayList<CarCostModel> getCostModelList() { return costModelList; }
        @Override public void setCostModelList(ArrayList<CarCostModel> value) { costModelList = value; }
        @Override public boolean getUseHighway() { return useHighway; }
        @Override public void setUseHighway(boolean value) { useHighway = value; }
        @Override public boolean getUseTollRoads() { return useTollRoads; }
        @Override public void setUseTollRoads(boolean value) { useTollRoads = value; }
        @Override public boolean getUseSmartIC() { return useSmartIC; }
        @Override public void setUseSmartIC(boolean value) { useSmartIC = value; }
        @Override public boolean getUseFerry() { return useFerry; }
        @Override public void setUseFerry(boolean value) { useFerry = value; }
        @Override public int getAlleyFactor() { return alleyFactor; }
        @Override public void setAlleyFactor(int value) { alleyFactor = value; }
        @Override public boolean getAllowsArrivingOnOppositeSide() { return allowsArrivingOnOppositeSide; }
        @Override public RoadKind getArrivingRoadKind() { return arrivingRoadKind; }
        @Override public void setAllowsArrivingOnOppositeSide(boolean value) { allowsArrivingOnOppositeSide = value; }
        @Override public void setArrivingRoadKind(RoadKind value) { arrivingRoadKind = value; }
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
