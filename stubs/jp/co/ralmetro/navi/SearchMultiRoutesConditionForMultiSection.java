package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchMultiRoutesConditionForMultiSection extends SearchRoutesCondition {
    /** Made by the engine. */
    public static native SearchMultiRoutesConditionForMultiSection create();

    public abstract ArrayList<MultiRouteViaPoint> getViaPoints();
    public abstract void setViaPoints(ArrayList<MultiRouteViaPoint> value);
    public abstract PointOfInterest getCarPosition();
    public abstract void setCarPosition(PointOfInterest value);
    public abstract MultiRouteSectionCondition getDestinationPointCondition();
    public abstract void setDestinationPoint(PointOfInterest point, MultiRouteSectionCondition condition);
}
