package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RouteInfo {
    public abstract int getID();
    public abstract byte[] getDataForResumeRoute();
    public abstract RouteProcess getRouteProcess();
    public abstract ReSearchRouteCondition getReSearchRouteCondition();
    public abstract ArrayList<RoutePointInfo> getRoutePointInfo();
    public abstract boolean isIncludingTrafficRestriction();
    public abstract boolean isUnmatchedStartPosition();
    public abstract boolean isUnreachbleDestination();
    public abstract RouteHighwayInfo getRouteHighwayInfo();
    public abstract boolean isIpd();
}
