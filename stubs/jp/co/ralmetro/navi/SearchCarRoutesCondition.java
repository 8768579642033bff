package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchCarRoutesCondition extends SearchRoutesCondition {
    /** Made by the engine. */
    public static native SearchCarRoutesCondition create();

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
}
