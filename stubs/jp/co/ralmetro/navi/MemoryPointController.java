package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class MemoryPointController {
    public static native MemoryPointController getInstance();
    public abstract void addListener(MemoryPointEventListener listener);
    public abstract void removeListener(MemoryPointEventListener listener);
    public abstract int requestPoints(ApplicationInfo applicationInfo, PointsSortType sortType, RequestPointsType pointsType, int count);
    public abstract int editPoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points);
    public abstract int getHomeInfo(ApplicationInfo applicationInfo);
    public abstract int removePoints(ApplicationInfo applicationInfo, java.util.ArrayList<MemoryPoint> points);
    public abstract int savePoint(ApplicationInfo applicationInfo, MemoryPoint point);
}
