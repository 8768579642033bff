package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SearchPointController {
    /**
     * One shared stand-in: without an engine no result is ever made; a text or category search is
     * answered with none, a point lookup with the bare point asked for, a service info and a facility lookup with a failure, every
     * other request fails (-1).
     */
    public static SearchPointController getInstance() {
        return NoEngine.INSTANCE;
    }
    public abstract void addListener(SearchPointEventListener listener);
    public abstract void removeListener(SearchPointEventListener listener);
    public abstract int getExtraInfo(SearchResult result);
    public abstract int getFacilityInfo(PointOfInterest point);
    public abstract int getServiceInfo(byte[] guideMetaData);
    public abstract int cancelSearchPoints(int requestId);
    public abstract int closeSearchPoints(int requestId);
    public abstract int getAvailableArrivalRoadKind(ApplicationInfo applicationInfo, PointOfInterest poi);
    public abstract int getDetailInfo(SearchResult result, DayNightMode mode);
    public abstract int searchPoint(ApplicationInfo applicationInfo, GeoCoordinates coordinates);
    /**
     * Free-text point search around center; online selects the server search. The app passes null
     * for area (the search range), so its type here is this stand-in's choice.
     */
    public abstract int searchPoints(ApplicationInfo applicationInfo, String text, boolean online, GeoCoordinates center, GeoRectangle area);
    public abstract int searchPointsByCategory(ApplicationInfo applicationInfo, SearchCategoryInfos infos, GeoCoordinates coordinates);

    private static final class NoEngine extends SearchPointController {
        static final NoEngine INSTANCE = new NoEngine();
        private static final int FAILED = -1;
        private final List<SearchPointEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void addListener(SearchPointEventListener listener) { listeners.add(listener); }
        @Override public void removeListener(SearchPointEventListener listener) { listeners.remove(listener); }
        @Override public int getExtraInfo(SearchResult result) { return FAILED; }
        /**
         * A point's facility comes from the map data: there is none, so the app, waiting for the answer,
         * hears the lookup failed for the point it asked about (on the main thread).
         */
        @Override public int getFacilityInfo(PointOfInterest point) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (SearchPointEventListener listener : listeners) {
                    listener.onGetFacilityInfoFinished(requestId, FAILED, point);
                }
            });
            return requestId;
        }
        /**
         * A point's service info comes from the map data its guide metadata points into: there is none,
         * so the app, waiting for the answer, hears it ended with no info (on the main thread).
         */
        @Override public int getServiceInfo(byte[] guideMetaData) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (SearchPointEventListener listener : listeners) {
                    listener.onGetServiceInfoFinished(requestId, FAILED, null);
                }
            });
            return requestId;
        }
        @Override public int cancelSearchPoints(int requestId) { return FAILED; }
        @Override public int closeSearchPoints(int requestId) { return FAILED; }
        @Override public int getAvailableArrivalRoadKind(ApplicationInfo applicationInfo, PointOfInterest poi) { return FAILED; }
        @Override public int getDetailInfo(SearchResult result, DayNightMode mode) { return FAILED; }
        private int lastRequest;

        /**
         * The point at the coordinates asked for. Without map data there is no name, address or
         * distance to it: the bare point the app itself makes for a position
         * (MyHomeSearchByPinFragment.onFollowingMeClick), with the status 1 the screens take as found.
         */
        @Override public int searchPoint(ApplicationInfo applicationInfo, GeoCoordinates coordinates) {
            int requestId = ++lastRequest;
            PointOfInterest point = new PointOfInterest(PoiType.UNKNOWN, coordinates, "", "", new Distance(0.0F, Unit.KM), "", "", false, null, -1);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (SearchPointEventListener listener : listeners) {
                    listener.onSearchPointFinished(requestId, 1, 0, point);
                }
            });
            return requestId;
        }

        /** The app waits for the end of a search: nothing is found, so the listeners hear it ended with no result, on the main thread. */
        @Override public int searchPoints(ApplicationInfo applicationInfo, String text, boolean online, GeoCoordinates center, GeoRectangle area) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (SearchPointEventListener listener : listeners) {
                    listener.onSearchPointsFinished(requestId, SearchPointsError.OK, text, new java.util.ArrayList<>(), false);
                }
            });
            return requestId;
        }
        /** As a text search: the search ends with no result (no map data holds a category's points). */
        @Override public int searchPointsByCategory(ApplicationInfo applicationInfo, SearchCategoryInfos infos, GeoCoordinates coordinates) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (SearchPointEventListener listener : listeners) {
                    listener.onSearchPointsFinished(requestId, SearchPointsError.OK, "", new java.util.ArrayList<>(), true);
                }
            });
            return requestId;
        }
    }
}
