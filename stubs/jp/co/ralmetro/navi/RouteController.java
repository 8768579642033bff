package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RouteController {
    /** One shared stand-in: without an engine every request fails (-1) and no route is ever made. */
    public static RouteController getInstance() {
        return NoEngine.INSTANCE;
    }
    public abstract void addListener(RouteEventListener listener);
    public abstract void removeListener(RouteEventListener listener);
    public abstract int searchRoutes(ApplicationInfo applicationInfo, SearchRoutesCondition condition);
    public abstract int cancelSearchRoutes(int requestId);
    public abstract int deleteRoute(ApplicationInfo applicationInfo, RouteInfo route);
    public abstract int endSearchRoutes(ApplicationInfo applicationInfo, ArrayList<RouteInfo> routes);
    public abstract int reSearchRoute(ApplicationInfo applicationInfo, RouteInfo route, ReSearchRouteCondition condition);
    public abstract int resumeRoute(ApplicationInfo applicationInfo, byte[] resumeData);
    public abstract int closeRoutePlanList(ApplicationInfo applicationInfo, int status, java.util.ArrayList<RoutePlanInfo> routePlans);
    public abstract int editRoutePlan(ApplicationInfo applicationInfo, RoutePlanInfo routePlan);
    public abstract int getRoutePlanDetails(ApplicationInfo applicationInfo, RoutePlanInfo routePlan);
    public abstract int getRouteProcess(ApplicationInfo applicationInfo, RouteInfo route);
    public abstract int removeRoutePlanList(ApplicationInfo applicationInfo, java.util.ArrayList<RoutePlanInfo> routePlans);
    public abstract int requestLastCarRouteDestination(ApplicationInfo applicationInfo);
    public abstract int requestRoutePlanList(ApplicationInfo applicationInfo);
    public abstract int saveRoutePlan(ApplicationInfo applicationInfo, RouteInfo route, RoutePlanInfo routePlan);

    private static final class NoEngine extends RouteController {
        static final NoEngine INSTANCE = new NoEngine();
        private static final int FAILED = -1;
        private final List<RouteEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void addListener(RouteEventListener listener) { listeners.add(listener); }
        @Override public void removeListener(RouteEventListener listener) { listeners.remove(listener); }
        /** The app waits for the end of a route search: the listeners hear it ended (last answer) and failed, with no route, on the main thread. */
        @Override public int searchRoutes(ApplicationInfo applicationInfo, SearchRoutesCondition condition) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (RouteEventListener listener : listeners) {
                    listener.onSearchRoutesFinished(FAILED, FAILED, new ArrayList<>(), true);
                }
            });
            return FAILED;
        }
        @Override public int cancelSearchRoutes(int requestId) { return FAILED; }
        @Override public int deleteRoute(ApplicationInfo applicationInfo, RouteInfo route) { return FAILED; }
        @Override public int endSearchRoutes(ApplicationInfo applicationInfo, ArrayList<RouteInfo> routes) { return FAILED; }
        @Override public int reSearchRoute(ApplicationInfo applicationInfo, RouteInfo route, ReSearchRouteCondition condition) { return FAILED; }
        @Override public int resumeRoute(ApplicationInfo applicationInfo, byte[] resumeData) { return FAILED; }
        /** The app hands the listed plans back (none are kept here): the listeners hear the list is closed (0), on the main thread. */
        @Override public int closeRoutePlanList(ApplicationInfo applicationInfo, int status, ArrayList<RoutePlanInfo> routePlans) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (RouteEventListener listener : listeners) {
                    listener.onCloseRoutePlanListFinished(requestId, 0);
                }
            });
            return requestId;
        }
        @Override public int editRoutePlan(ApplicationInfo applicationInfo, RoutePlanInfo routePlan) { return FAILED; }
        @Override public int getRoutePlanDetails(ApplicationInfo applicationInfo, RoutePlanInfo routePlan) { return FAILED; }
        @Override public int getRouteProcess(ApplicationInfo applicationInfo, RouteInfo route) { return FAILED; }
        @Override public int removeRoutePlanList(ApplicationInfo applicationInfo, ArrayList<RoutePlanInfo> routePlans) { return FAILED; }
        private int lastRequest;

        /** The app waits for the car route's last destination: the listeners hear there is none (failed, no name, no place), on the main thread. */
        @Override public int requestLastCarRouteDestination(ApplicationInfo applicationInfo) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (RouteEventListener listener : listeners) {
                    listener.onLastCarRouteDestinationResult(requestId, FAILED, null, null);
                }
            });
            return requestId;
        }

        /** The app waits for the saved route plans: the listeners hear the list failed, with no plan, on the main thread. */
        @Override public int requestRoutePlanList(ApplicationInfo applicationInfo) {
            int requestId = ++lastRequest;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (RouteEventListener listener : listeners) {
                    listener.onResultRoutePlanList(requestId, FAILED, new ArrayList<>());
                }
            });
            return requestId;
        }
        @Override public int saveRoutePlan(ApplicationInfo applicationInfo, RouteInfo route, RoutePlanInfo routePlan) { return FAILED; }
    }
}
