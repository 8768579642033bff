package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public final class FacilityInfo {
    public final String mInfo;
    public final String mService;
    public final ArrayList<String> mCpInfo;
    public final ArrayList<String> mTwitterHash;
    public final int mImgnum;
    public final ArrayList<ImgPictInfo> mImgpictinfo;
    public final String mPoiParkingText;

    public FacilityInfo(String info, String service, ArrayList<String> cpInfo, ArrayList<String> twitterHash, int imgnum, ArrayList<ImgPictInfo> imgpictinfo, String poiParkingText) {
        this.mInfo = info;
        this.mService = service;
        this.mCpInfo = cpInfo;
        this.mTwitterHash = twitterHash;
        this.mImgnum = imgnum;
        this.mImgpictinfo = imgpictinfo;
        this.mPoiParkingText = poiParkingText;
    }

    public String getMInfo() {
        return mInfo;
    }

    public String getMService() {
        return mService;
    }

    public ArrayList<String> getMCpInfo() {
        return mCpInfo;
    }

    public ArrayList<String> getMTwitterHash() {
        return mTwitterHash;
    }

    public int getMImgnum() {
        return mImgnum;
    }

    public ArrayList<ImgPictInfo> getMImgpictinfo() {
        return mImgpictinfo;
    }

    public String getMPoiParkingText() {
        return mPoiParkingText;
    }

    @Override
    public String toString() {
        return "FacilityInfo{mInfo=" + mInfo + ",mService=" + mService + ",mCpInfo=" + mCpInfo + ",mTwitterHash=" + mTwitterHash + ",mImgnum=" + mImgnum + ",mImgpictinfo=" + mImgpictinfo + ",mPoiParkingText=" + mPoiParkingText + "}";
    }

    /** Set by the engine. */
    /** Tweets attached to the facility (the detail screen empties them: not shown). */
    public ArrayList<String> mTweet = new ArrayList<>();

    public ArrayList<String> getMTweet() {
        return mTweet;
    }

    public String mAddress;

    public String getMAddress() {
        return mAddress;
    }

    /** Set by the engine. */
    public String mUrl;

    public String getMUrl() {
        return mUrl;
    }

    /** Set by the engine. */
    public String mTelNumber;

    public String getMTelNumber() {
        return mTelNumber;
    }

    /** Set by the engine. */
    public String mBusinessHours;

    public String getMBusinessHours() {
        return mBusinessHours;
    }

    /** Set by the engine. */
    public String mClosed;

    public String getMClosed() {
        return mClosed;
    }

    /** Set by the engine. */
    public String mReservationUrl;

    public String getMReservationUrl() {
        return mReservationUrl;
    }
}
