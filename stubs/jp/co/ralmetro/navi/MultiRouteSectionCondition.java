package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class MultiRouteSectionCondition {
    /** Made by the engine. */
    public static native MultiRouteSectionCondition create();

    public abstract MultiCostModel getCostModel();
    public abstract void setCostModel(MultiCostModel value);
    public abstract void setUseHighway(boolean value);
    public abstract void setUseTollRoads(boolean value);
    public abstract void setUseSmartIC(boolean value);
    public abstract void setUseFerry(boolean value);
    public abstract void setCarRouteAvailable(boolean value);
    public abstract void setAlleyFactor(int value);
    public abstract void setArrivingRoadKind(RoadKind value);
}
