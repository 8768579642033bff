package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MemoryPointController {
    /** One shared stand-in: it keeps the points the app saves and lists them back (no engine makes a point of its own). */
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

    /**
     * The engine's point memory without an engine: it keeps the points the app hands it (each with
     * a place number of its own; a home point replaces the home held before), edits and removes
     * them by that number and lists them back. It records no visited place (the engine records those
     * during a guidance, which it can't run here). Every answer comes on the main thread, after the
     * request has returned its id.
     */
    private static final class NoEngine extends MemoryPointController {
        static final NoEngine INSTANCE = new NoEngine();
        private final List<MemoryPointEventListener> listeners = new CopyOnWriteArrayList<>();
        /** The kept points, oldest first. */
        private final List<MemoryPoint> kept = new java.util.ArrayList<>();

        @Override public void addListener(MemoryPointEventListener listener) { listeners.add(listener); }
        @Override public void removeListener(MemoryPointEventListener listener) { listeners.remove(listener); }
        private int lastRequest;
        private int lastPlaceNo;

        private void answer(java.util.function.Consumer<MemoryPointEventListener> event) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (MemoryPointEventListener listener : listeners) {
                    event.accept(listener);
                }
            });
        }

        private static boolean isHome(MemoryPoint point) {
            return point.getPoi() != null && point.getPoi().getPoiType() == PoiType.HOME;
        }

        private MemoryPoint find(int placeNo) {
            for (MemoryPoint point : kept) {
                if (point.getPlaceNo() == placeNo) {
                    return point;
                }
            }
            return null;
        }

        /** The kept points of the kind asked for (no visited place is recorded here), by name or newest first, one last page. */
        @Override public synchronized int requestPoints(ApplicationInfo applicationInfo, PointsSortType sortType, RequestPointsType pointsType, int count) {
            int requestId = ++lastRequest;
            java.util.ArrayList<MemoryPoint> list = new java.util.ArrayList<>();
            if (pointsType == RequestPointsType.MEMORY) {
                list.addAll(kept);
                java.util.Collections.reverse(list);
                if (sortType == PointsSortType.NAME) {
                    list.sort(java.util.Comparator.comparing(point -> point.getPoi().getName()));
                }
            }
            MemoryPointControllerResultCode code = list.isEmpty() ? MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT : MemoryPointControllerResultCode.SUCCESS;
            answer(listener -> listener.onResultPointsList(requestId, code, 0, true, list));
            return requestId;
        }

        /** Replaces the kept points of the same place numbers; an unknown number: the engine's "no point". */
        @Override public synchronized int editPoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points) {
            int requestId = ++lastRequest;
            java.util.ArrayList<MemoryPoint> edited = new java.util.ArrayList<>();
            for (MemoryPoint point : points) {
                MemoryPoint old = find(point.getPlaceNo());
                if (old != null) {
                    kept.set(kept.indexOf(old), point);
                    edited.add(point);
                }
            }
            MemoryPointControllerResultCode code = edited.size() == points.size() ? MemoryPointControllerResultCode.SUCCESS : MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT;
            answer(listener -> listener.onEditPointsFinished(requestId, code, edited));
            return requestId;
        }

        /** The kept home point, or the engine's "no point". */
        @Override public synchronized int getHomeInfo(ApplicationInfo applicationInfo) {
            int requestId = ++lastRequest;
            MemoryPoint home = null;
            for (MemoryPoint point : kept) {
                if (isHome(point)) {
                    home = point;
                }
            }
            MemoryPoint found = home;
            MemoryPointControllerResultCode code = found != null ? MemoryPointControllerResultCode.SUCCESS : MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT;
            answer(listener -> listener.onGetHomeInfoFinished(requestId, code, found));
            return requestId;
        }

        /** Removes the kept points of those place numbers; none of them kept: the engine's "no point". */
        @Override public synchronized int removePoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points) {
            int requestId = ++lastRequest;
            boolean removed = false;
            for (MemoryPoint point : points) {
                removed |= kept.remove(find(point.getPlaceNo()));
            }
            MemoryPointControllerResultCode code = removed ? MemoryPointControllerResultCode.SUCCESS : MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT;
            answer(listener -> listener.onRemovePointsFinished(requestId, code));
            return requestId;
        }

        /** Keeps the point under a new place number (a home point replaces the one held before) and hands it back. */
        @Override public synchronized int savePoint(ApplicationInfo applicationInfo, MemoryPoint point) {
            int requestId = ++lastRequest;
            if (isHome(point)) {
                kept.removeIf(NoEngine::isHome);
            }
            MemoryPoint saved = new MemoryPoint(++lastPlaceNo, point.getPoi(), point.getMark(), point.getGroupId());
            kept.add(saved);
            answer(listener -> listener.onSavePointFinished(requestId, MemoryPointControllerResultCode.SUCCESS, saved));
            return requestId;
        }
    }
}
