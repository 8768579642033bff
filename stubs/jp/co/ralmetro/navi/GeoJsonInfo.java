package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class GeoJsonInfo {
    public abstract String getJsonUri();

    /** Result of the add/display request this info came back from. */
    public abstract GeoJsonInfoStatus getStatus();

    /** The map layer the JSON is drawn on. */
    public abstract void setDisplayLayer(GeoJsonDisplayLayerType displayLayer);
}
