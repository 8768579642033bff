package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class ReSearchCarRouteCondition extends ReSearchRouteCondition {
    public abstract boolean getUseSmartIC();
    public abstract boolean getUseTollRoads();
    public abstract boolean getUseHighway();
    public abstract boolean getUseFerry();
    public abstract CarCostModel getCostModel();
    public abstract void updateUseSmartIC(boolean value);
    public abstract void updateUseHighway(boolean value);
    public abstract void updateUseTollRoads(boolean value);
    public abstract void updateUseFerry(boolean value);
    public abstract void updateCostModel(CarCostModel value);
    public abstract int getAlleyFactor();
}
