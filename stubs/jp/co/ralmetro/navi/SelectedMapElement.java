package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class SelectedMapElement {
    public final ElementsType mType;
    public final Marker mMarker;
    public final PointOfInterest mPoi;
    public final int mId;

    public SelectedMapElement(ElementsType type, Marker marker, PointOfInterest poi, int id) {
        this.mType = type;
        this.mMarker = marker;
        this.mPoi = poi;
        this.mId = id;
    }

    public ElementsType getMType() {
        return mType;
    }

    public Marker getMMarker() {
        return mMarker;
    }

    public PointOfInterest getMPoi() {
        return mPoi;
    }

    public int getMId() {
        return mId;
    }

    @Override
    public String toString() {
        return "SelectedMapElement{mType=" + mType + ",mMarker=" + mMarker + ",mPoi=" + mPoi + ",mId=" + mId + "}";
    }

    /** Set by the engine. */
    public DrivingAdvice mDrivingAdvice;

    public DrivingAdvice getMDrivingAdvice() {
        return mDrivingAdvice;
    }

    /** Set by the engine. */
    public GeoCoordinates mPosition;

    public GeoCoordinates getMPosition() {
        return mPosition;
    }
}
