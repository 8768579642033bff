package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class MemoryPoint {
    public final int mPlaceNo;
    public final PointOfInterest mPoi;
    public final int mMark;
    public final int mGroupId;

    public MemoryPoint(int placeNo, PointOfInterest poi, int mark, int groupId) {
        this.mPlaceNo = placeNo;
        this.mPoi = poi;
        this.mMark = mark;
        this.mGroupId = groupId;
    }

    /** The other values stay empty (0, false or null). */
    public MemoryPoint(int placeNo, PointOfInterest poi, int mark) {
        this(placeNo, poi, mark, 0);
    }

    public int getPlaceNo() {
        return mPlaceNo;
    }

    public PointOfInterest getPoi() {
        return mPoi;
    }

    public int getMark() {
        return mMark;
    }

    public int getGroupId() {
        return mGroupId;
    }

    @Override
    public String toString() {
        return "MemoryPoint{mPlaceNo=" + mPlaceNo + ",mPoi=" + mPoi + ",mMark=" + mMark + ",mGroupId=" + mGroupId + "}";
    }

    /** Set by the engine. */
    public int placeType;

    public int getPlaceType() {
        return placeType;
    }
}
