package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class ExCostModel {
    public final String mName;
    public final CarCostModel mCostModel;

    public ExCostModel(String name, CarCostModel costModel) {
        this.mName = name;
        this.mCostModel = costModel;
    }

    public String getName() {
        return mName;
    }

    public CarCostModel getCostModel() {
        return mCostModel;
    }

    @Override
    public String toString() {
        return "ExCostModel{mName=" + mName + ",mCostModel=" + mCostModel + "}";
    }
}
