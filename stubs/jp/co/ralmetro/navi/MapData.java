package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class MapData {
    /** Made by the engine. */
    public static native MapData create();

    public abstract short getScaleId();
    public abstract void setScaleId(short value);
    public abstract HeadingType getHeadingType();
    public abstract void setHeadingType(HeadingType value);
    public abstract int getTiltAngle();
    public abstract void setTiltAngle(int value);
    public abstract void setCameraHeadingAngle(int value);
    public abstract void setFollowCarMode(boolean value);
    public abstract int getCameraHeadingAngle();
    public abstract GeoCoordinates getCoordinates();
    public abstract void setCoordinates(GeoCoordinates value);
    public abstract boolean getFollowCarMode();
    public abstract void setVisibilityTrafficFlow(boolean value);
    public abstract void setVisibilityTrafficIcon(boolean value);
}
