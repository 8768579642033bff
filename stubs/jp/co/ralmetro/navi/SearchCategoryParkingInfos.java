package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class SearchCategoryParkingInfos extends SearchCategoryInfos {
    /** Made by the engine. */
    public static native SearchCategoryParkingInfos create();

    public abstract ParkingAvailability getAvailability();
    public abstract ReservationAvailabilityType getReservationAvailabilityType();
}
