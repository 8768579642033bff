package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class CarRouteSectionCondition {
    /** Made by the engine; here a plain value holder. */
    public static CarRouteSectionCondition create() {
        return new Values();
    }

    public abstract CarCostModel getCostModel();
    public abstract void setCostModel(CarCostModel value);
    public abstract void setUseHighway(boolean value);
    public abstract void setUseTollRoads(boolean value);
    public abstract void setUseSmartIC(boolean value);
    public abstract void setUseFerry(boolean value);
    public abstract void setArrivingRoadKind(RoadKind value);

    private static final class Values extends CarRouteSectionCondition {
        private CarCostModel costModel;
        private boolean useHighway;
        private boolean useTollRoads;
        private boolean useSmartIC;
        private boolean useFerry;
        private RoadKind arrivingRoadKind;

        @Override public CarCostModel getCostModel() { return costModel; }
        @Override public void setCostModel(CarCostModel value) { costModel = value; }
        @Override public void setUseHighway(boolean value) { useHighway = value; }
        @Override public void setUseTollRoads(boolean value) { useTollRoads = value; }
        @Override public void setUseSmartIC(boolean value) { useSmartIC = value; }
        @Override public void setUseFerry(boolean value) { useFerry = value; }
        @Override public void setArrivingRoadKind(RoadKind value) { arrivingRoadKind = value; }
    }
}
