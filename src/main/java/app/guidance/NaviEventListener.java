package app.guidance;

import app.memory.RouteSummary;
import app.navi.callback.AbstractNavigationListener;
import jp.co.ralmetro.navi.RouteInfo;

/**
 * Base of the guidance states (the route guidance, route search and guidance-bridge states) that
 * NaviEventDispatcher holds next to its controller state and hands the same events to. Each
 * default does nothing, so a state overrides only what it handles.
 */
public abstract class NaviEventListener extends AbstractNavigationListener {

    /**
     * True while this state is running guidance (AbsFragment then hides the search layout).
     */
    public boolean isActive() {
        return false;
    }

    /**
     * True when a stored route is not to be resumed in this state (AbsFragment then shows the
     * search layout even with stored route data).
     */
    public boolean isStandalone() {
        return false;
    }

    /**
     * The route this state guides along (MapSessionProvider and RouteGuideFragment read it); null
     * in a state without one.
     */
    public RouteSummary getMapRouteHandle() {
        return null;
    }

    public void setMapRouteHandle(RouteSummary handle) {
    }

    /**
     * Resets the state's own flags (RouteGuideFragment calls it on the guidance state when it
     * leaves guidance); nothing by default.
     */
    public void resetState() {
    }

    /** Start guidance along route (NaviEventDispatcher.requestStartGuidance); nothing by default. */
    public void requestStartGuidance(RouteInfo route) {
    }

    /** Start a demo guidance along route (NaviEventDispatcher.requestStartDemoGuidance); nothing by default. */
    public void requestStartDemoGuidance(RouteInfo route) {
    }
}
