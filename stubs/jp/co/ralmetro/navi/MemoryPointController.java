package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MemoryPointController {
    /** One shared stand-in: without an engine no point is ever made; a point list is asked for and answered empty, every other request fails (-1). */
    public static MemoryPointController getInstance() {
        return NoEngine.INSTANCE;
    }
    public abstract void addListener(MemoryPointEventListener listener);
    public abstract void removeListener(MemoryPointEventListener listener);
    public abstract int requestPoints(ApplicationInfo applicationInfo, PointsSortType sortType, RequestPointsType pointsType, int count);
    public abstract int editPoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points);
    public abstract int getHomeInfo(ApplicationInfo applicationInfo);
    public abstract int removePoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points);
    public abstract int savePoint(ApplicationInfo applicationInfo, MemoryPoint point);

    private static final class NoEngine extends MemoryPointController {
        static final NoEngine INSTANCE = new NoEngine();
        private static final int FAILED = -1;
        private final List<MemoryPointEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void addListener(MemoryPointEventListener listener) { listeners.add(listener); }
        @Override public void removeListener(MemoryPointEventListener listener) { listeners.remove(listener); }
        private int lastRequest;

        /** The app waits for the list: it holds no point, so the listeners hear the engine's "no point" answer, one last empty page, on the main thread. */
        @Override public int requestPoints(ApplicationInfo applicationInfo, PointsSortType sortType, RequestPointsType pointsType, int count) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (MemoryPointEventListener listener : listeners) {
                    listener.onResultPointsList(requestId, MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT, 0, true, new java.util.ArrayList<>());
                }
            });
            return requestId;
        }
        @Override public int editPoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points) { return FAILED; }
        @Override public int getHomeInfo(ApplicationInfo applicationInfo) { return FAILED; }
        @Override public int removePoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points) { return FAILED; }
        @Override public int savePoint(ApplicationInfo applicationInfo, MemoryPoint point) { return FAILED; }
    }
}
