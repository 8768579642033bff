package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class GeoCoordinates {
    public final double mLatitude;
    public final double mLongitude;
    public final boolean mIsEnable;

    public GeoCoordinates(double latitude, double longitude, boolean isEnable) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mIsEnable = isEnable;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public boolean getIsEnable() {
        return mIsEnable;
    }

    @Override
    public String toString() {
        return "GeoCoordinates{mLatitude=" + mLatitude + ",mLongitude=" + mLongitude + ",mIsEnable=" + mIsEnable + "}";
    }
}
