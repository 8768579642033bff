package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class MapTouchSettings {
    public static MapTouchSettings create() {
        return new Values();
    }

    public abstract void setFlickGesturesEnabled(boolean enabled);

    private static final class Values extends MapTouchSettings {
        private boolean flickGesturesEnabled;

        @Override public void setFlickGesturesEnabled(boolean enabled) { flickGesturesEnabled = enabled; }
    }
}
