package app.routeguide;

import memory.MapRouteHandle;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public final class MapSessionProvider {
    /**
     * Reads the route handle from the current guidance state on every call; nothing is cached.
     */
    public static MapRouteHandle getMapSession() {
        return NaviEventDispatcher.getInstance().getGuidanceControllerState().getRouteHandle();
    }
}
