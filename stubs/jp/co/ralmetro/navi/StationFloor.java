package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class StationFloor {
    public final int mFloorId;
    public final String mPrefix;
    public final int mFloorNumber;
    public final String mSuffix;

    public StationFloor(int floorId, String prefix, String suffix, int floorNumber) {
        this.mFloorId = floorId;
        this.mPrefix = prefix;
        this.mFloorNumber = floorNumber;
        this.mSuffix = suffix;
    }

    public int getFloorId() {
        return mFloorId;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public int getFloorNumber() {
        return mFloorNumber;
    }

    public String getSuffix() {
        return mSuffix;
    }

    @Override
    public String toString() {
        return "StationFloor{mFloorId=" + mFloorId + ",mPrefix=" + mPrefix + ",mFloorNumber=" + mFloorNumber + ",mSuffix=" + mSuffix + "}";
    }
}
