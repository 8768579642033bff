package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class SearchPointController {
    public static native SearchPointController getInstance();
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
}
