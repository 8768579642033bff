package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchTrainRoutesCondition extends SearchRoutesCondition {
    /** Made by the engine. */
    public static native SearchTrainRoutesCondition create();

    public abstract ArrayList<TrainCostModel> getCostModelList();
    public abstract void setCostModelList(ArrayList<TrainCostModel> value);
}
