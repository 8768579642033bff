package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class CarRouteSectionCondition {
    /** Made by the engine. */
    public static native CarRouteSectionCondition create();

    public abstract CarCostModel getCostModel();
    public abstract void setCostModel(CarCostModel value);
    public abstract void setUseHighway(boolean value);
    public abstract void setUseTollRoads(boolean value);
    public abstract void setUseSmartIC(boolean value);
    public abstract void setUseFerry(boolean value);
    public abstract void setArrivingRoadKind(RoadKind value);
}
