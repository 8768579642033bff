package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class RoutePlanInfo {
    /** Made by the engine. */
    public static native RoutePlanInfo create();

    public abstract String getRoutePlanName();

    /** Arrival and departure: whole days and seconds within the day (DistanceFormatter adds days * 86400). */
    public abstract long getArrivalDate();

    public abstract long getArrivalTime();

    public abstract long getDepartureDate();

    public abstract long getDepartureTime();
    public abstract void setRoutePlanName(String value);
}
