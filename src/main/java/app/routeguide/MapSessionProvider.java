/*
 * Static accessor that returns the map route handle held in the dispatcher's guidance controller
 * state.
 */
package app.routeguide;

import app.memory.RouteSummary;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public final class MapSessionProvider {
    public static RouteSummary getMapSession() {
        return NaviEventDispatcher.getInstance().getGuidanceControllerState().getMapRouteHandle();
    }
}
