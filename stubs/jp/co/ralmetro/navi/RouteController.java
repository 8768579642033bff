package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RouteController {
    public static native RouteController getInstance();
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
}
