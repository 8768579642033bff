package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class CurrentPositionInfo {
    public final GeoCoordinates mGeoCoordinates;

    public CurrentPositionInfo(GeoCoordinates geoCoordinates) {
        this.mGeoCoordinates = geoCoordinates;
    }

    public GeoCoordinates getGeoCoordinates() {
        return mGeoCoordinates;
    }

    @Override
    public String toString() {
        return "CurrentPositionInfo{mGeoCoordinates=" + mGeoCoordinates + "}";
    }
}
