package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class EtaInfo {

    /** Set by the engine. */
    public int arrivalTime;

    public int getArrivalTime() {
        return arrivalTime;
    }

    /** Set by the engine. */
    public Distance routeDistance;

    public Distance getRouteDistance() {
        return routeDistance;
    }

    /** Set by the engine. */
    public Distance straightDistance;

    public Distance getStraightDistance() {
        return straightDistance;
    }
}
