package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MapMatchedPositionController {
    /** One shared stand-in: without an engine no map-matched position is ever reported. */
    public static MapMatchedPositionController getInstance() {
        return NoEngine.INSTANCE;
    }
    public abstract void addListener(MapMatchedPositionEventListener listener);
    public abstract void removeListener(MapMatchedPositionEventListener listener);

    private static final class NoEngine extends MapMatchedPositionController {
        static final NoEngine INSTANCE = new NoEngine();
        private final List<MapMatchedPositionEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void addListener(MapMatchedPositionEventListener listener) { listeners.add(listener); }
        @Override public void removeListener(MapMatchedPositionEventListener listener) { listeners.remove(listener); }
    }
}
