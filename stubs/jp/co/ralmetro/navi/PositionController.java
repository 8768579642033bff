package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PositionController {
    /** One shared stand-in: without an engine there is no position (null); the day/night state is day, the mode the app falls back to (MapFragment.toMapTheme). */
    public static PositionController getInstance() {
        return NoEngine.INSTANCE;
    }
    public abstract void addListener(PositionEventListener listener);
    public abstract void removeListener(PositionEventListener listener);
    public abstract DayNightMode getDayOrNightState();
    public abstract CurrentPositionInfo getCurrentPosition();

    private static final class NoEngine extends PositionController {
        static final NoEngine INSTANCE = new NoEngine();
        private final List<PositionEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void addListener(PositionEventListener listener) { listeners.add(listener); }
        @Override public void removeListener(PositionEventListener listener) { listeners.remove(listener); }
        @Override public DayNightMode getDayOrNightState() { return DayNightMode.DAYNIGHTMODE_DAY; }
        @Override public CurrentPositionInfo getCurrentPosition() { return null; }
    }
}
