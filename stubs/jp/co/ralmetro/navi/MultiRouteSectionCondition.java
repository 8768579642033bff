package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class MultiRouteSectionCondition {
    /** Made by the engine; here a plain value holder. */
    public static MultiRouteSectionCondition create() {
        return new Values();
    }

    public abstract MultiCostModel getCostModel();
    public abstract void setCostModel(MultiCostModel value);
    public abstract void setUseHighway(boolean value);
    public abstract void setUseTollRoads(boolean value);
    public abstract void setUseSmartIC(boolean value);
    public abstract void setUseFerry(boolean value);
    public abstract void setCarRouteAvailable(boolean value);
    public abstract void setAlleyFactor(int value);
    public abstract void setArrivingRoadKind(RoadKind value);

    private static final class Values extends MultiRouteSectionCondition {
        private MultiCostModel costModel;
        private boolean useHighway;
        private boolean useTollRoads;
        private boolean useSmartIC;
        private boolean useFerry;
        private boolean carRouteAvailable;
        private int alleyFactor;
        private RoadKind arrivingRoadKind;

        @Override public MultiCostModel getCostModel() { return costModel; }
        @Override public void setCostModel(MultiCostModel value) { costModel = value; }
        @Override public void setUseHighway(boolean value) { useHighway = value; }
        @Override public void setUseTollRoads(boolean value) { useTollRoads = value; }
        @Override public void setUseSmartIC(boolean value) { useSmartIC = value; }
        @Override public void setUseFerry(boolean value) { useFerry = value; }
        @Override public void setCarRouteAvailable(boolean value) { carRouteAvailable = value; }
        @Override public void setAlleyFactor(int value) { alleyFactor = value; }
        @Override public void setArrivingRoadKind(RoadKind value) { arrivingRoadKind = value; }
    }
}
