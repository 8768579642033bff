package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

/** A rectangle on the map given by two corners. */
public final class GeoRectangle {
    public final GeoCoordinates mMin;
    public final GeoCoordinates mMax;

    public GeoRectangle(GeoCoordinates min, GeoCoordinates max) {
        this.mMin = min;
        this.mMax = max;
    }

    public GeoCoordinates getMin() {
        return mMin;
    }

    public GeoCoordinates getMax() {
        return mMax;
    }

    @Override
    public String toString() {
        return "GeoRectangle{mMin=" + mMin + ",mMax=" + mMax + "}";
    }
}
