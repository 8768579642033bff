package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class MapTouchSettings {
    public static native MapTouchSettings create();

    public abstract void setFlickGesturesEnabled(boolean enabled);
}
