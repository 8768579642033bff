package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class MediaData {
    public final int mId;
    public final byte[] mData;

    public MediaData(int id, byte[] data) {
        this.mId = id;
        this.mData = data;
    }

    public int getId() {
        return mId;
    }

    public byte[] getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "MediaData{mId=" + mId + ",mData=" + mData + "}";
    }
}
