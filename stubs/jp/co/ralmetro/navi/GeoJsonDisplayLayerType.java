package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
public enum GeoJsonDisplayLayerType {
    NAME_OVER_0,
    NAME_OVER_1,
    NAME_OVER_2,
    ROAD_OVER_0,
    ROAD_OVER_1,
    ROAD_OVER_2
}
