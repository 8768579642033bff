package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class DrivingCautionSettings {
    /** Made by the engine; here a plain value holder. */
    public static DrivingCautionSettings create() {
        return new Values();
    }

    public abstract void setMergingTrafficAheadCautionEnabled(boolean value);
    public abstract void setLanesCautionEnabled(boolean value);
    public abstract void setStopSignCautionEnabled(boolean value);

    private static final class Values extends DrivingCautionSettings {
        private boolean mergingTrafficAheadCautionEnabled;
        private boolean lanesCautionEnabled;
        private boolean stopSignCautionEnabled;

        @Override public void setMergingTrafficAheadCautionEnabled(boolean value) { mergingTrafficAheadCautionEnabled = value; }
        @Override public void setLanesCautionEnabled(boolean value) { lanesCautionEnabled = value; }
        @Override public void setStopSignCautionEnabled(boolean value) { stopSignCautionEnabled = value; }
    }
}
