package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class RoutePlanInfo {
    /** Made by the engine. */
    public static native RoutePlanInfo create();

    public abstract String getRoutePlanName();

    /**
     * Arrival and departure: whole days and seconds within the day (DistanceFormatter adds days * 86400;
     * the saved-route screens pass them to TimeUtils.createTimeData(int day, int second)).
     */
    public abstract int getArrivalDate();

    public abstract int getArrivalTime();

    public abstract int getDepartureDate();

    public abstract int getDepartureTime();
    public abstract void setRoutePlanName(String value);
}
