package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class DrivingCautionSettings {
    /** Made by the engine. */
    public static native DrivingCautionSettings create();

    public abstract void setMergingTrafficAheadCautionEnabled(boolean value);
    public abstract void setLanesCautionEnabled(boolean value);
    public abstract void setStopSignCautionEnabled(boolean value);
}
