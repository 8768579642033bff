package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
public enum TransportationMeansDetail {
    BY_CAR,
    BY_TRAIN,
    BY_BICYCLE,
    PUBLIC_TRANSPORTATION,
    COMPOSITION,
    ON_FOOT,
    UNKNOWN,
    LONG_RANGE_TRAINS,
    BY_TRUCK,
    BY_BUS,
    BY_AIRPLANE,
    BY_FERRY
}
