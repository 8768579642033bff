package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public enum ParallelRoadType {
    ON_HIGHWAY,
    ON_TOLL_ROAD,
    ON_CITYHIGHWAY,
    ON_NARROW_ROAD,
    ON_REGULAR_ROAD
}
