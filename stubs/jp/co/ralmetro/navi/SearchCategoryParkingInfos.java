package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class SearchCategoryParkingInfos extends SearchCategoryInfos {
    /** Made by the engine; here a plain value holder. */
    public static SearchCategoryParkingInfos create() {
        return new Values();
    }

    public abstract ParkingAvailability getAvailability();
    public abstract ReservationAvailabilityType getReservationAvailabilityType();

    private static final class Values extends SearchCategoryParkingInfos {
        @Override public ParkingAvailability getAvailability() { return null; }
        @Override public ReservationAvailabilityType getReservationAvailabilityType() { return null; }
    }
}
