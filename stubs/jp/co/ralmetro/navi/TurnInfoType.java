package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
public enum TurnInfoType {
    FULL_SERVICE_REST_AREA,
    MOTORWAY_ENTRANCE_EXIT,
    MOTORWAY_JUNCTION,
    REST_AREA,
    TOLL_GATE,
    TURN
}
