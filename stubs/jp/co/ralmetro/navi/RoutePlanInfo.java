package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class RoutePlanInfo {
    /** Made by the engine; here a plain value holder. */
    public static RoutePlanInfo create() {
        return new Values();
    }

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

    private static final class Values extends RoutePlanInfo {
        private String routePlanName;

        @Override public String getRoutePlanName() { return routePlanName; }
        @Override public int getArrivalDate() { return 0; }
        @Override public int getArrivalTime() { return 0; }
        @Override public int getDepartureDate() { return 0; }
        @Override public int getDepartureTime() { return 0; }
        @Override public void setRoutePlanName(String value) { routePlanName = value; }
    }
}
