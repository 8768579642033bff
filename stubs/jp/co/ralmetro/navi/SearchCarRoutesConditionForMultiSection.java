package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchCarRoutesConditionForMultiSection extends SearchRoutesCondition {
    /** Made by the engine. */
    public static native SearchCarRoutesConditionForMultiSection create();

    public abstract ArrayList<CarRouteViaPoint> getViaPoints();
    public abstract void setViaPoints(ArrayList<CarRouteViaPoint> value);
    public abstract CarRouteSectionCondition getDestinationPointCondition();
    public abstract void setDestinationPoint(PointOfInterest point, CarRouteSectionCondition condition);
}
