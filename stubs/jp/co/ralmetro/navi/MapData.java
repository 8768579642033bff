/*
 * MapData.create() returns a private holder whose setters only store each value in a field and
 * whose getters return it unchanged, with no check or clamp, so a field never set reads as 0,
 * false or null.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class MapData {
    /** Made by the engine; here a plain value holder. */
    public static MapData create() {
        return new Values();
    }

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

    private static final class Values extends MapData {
        private short scaleId;
        private HeadingType headingType;
        private int tiltAngle;
        private int cameraHeadingAngle;
        private boolean followCarMode;
        private GeoCoordinates coordinates;
        private boolean visibilityTrafficFlow;
        private boolean visibilityTrafficIcon;

        @Override public short getScaleId() { return scaleId; }
        @Override public void setScaleId(short value) { scaleId = value; }
        @Override public HeadingType getHeadingType() { return headingType; }
        @Override public void setHeadingType(HeadingType value) { headingType = value; }
        @Override public int getTiltAngle() { return tiltAngle; }
        @Override public void setTiltAngle(int value) { tiltAngle = value; }
        @Override public void setCameraHeadingAngle(int value) { cameraHeadingAngle = value; }
        @Override public void setFollowCarMode(boolean value) { followCarMode = value; }
        @Override public int getCameraHeadingAngle() { return cameraHeadingAngle; }
        @Override public GeoCoordinates getCoordinates() { return coordinates; }
        @Override public void setCoordinates(GeoCoordinates value) { coordinates = value; }
        @Override public boolean getFollowCarMode() { return followCarMode; }
        @Override public void setVisibilityTrafficFlow(boolean value) { visibilityTrafficFlow = value; }
        @Override public void setVisibilityTrafficIcon(boolean value) { visibilityTrafficIcon = value; }
    }
}
