package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

/** Receives the engine's events; each callback does nothing until a subclass overrides it. */
public abstract class PositionEventListener {
    public void onBorderIconChanged(boolean borderIconChanged, String imagePath) {
    }

    public void onDayNightModeChanged(DayNightMode mode) {
    }
}
