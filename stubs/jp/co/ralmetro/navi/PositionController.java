package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class PositionController {
    public static native PositionController getInstance();
    public abstract void addListener(PositionEventListener listener);
    public abstract DayNightMode getDayOrNightState();
    public abstract CurrentPositionInfo getCurrentPosition();
}
