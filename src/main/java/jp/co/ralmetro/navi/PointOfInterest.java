/*
 * Holds one point of interest: type, coordinates, name, address, distance, phone number, icon URI,
 * a flag for available detail information, guide metadata bytes, a location handle, an ID byte
 * array and facility information. Of the two constructors, the shorter one fills the ID with an
 * empty array and the facility information with an empty FacilityInfo, so neither field is null on
 * that path. ParkingData keeps one of these as the POI behind a parking result, and every field is
 * final and can also be read through a getter.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;

/**
* POIの情報
*/
public final class PointOfInterest {
    public final PoiType mPoiType;

    public final GeoCoordinates mCoordinates;

    public final String mName;

    public final String mAddress;

    public final Distance mDistance;

    public final String mTelNumber;

    public final String mIconUri;

    public final boolean mHasDetailInfo;

    public final byte[] mGuideMetaData;

    public final int mLocationHandle;

    public final byte[] mPoiId;

    public final FacilityInfo mFacilityInfo;

    /**
     * This is the ten-argument form, and it supplies non-null placeholders for the two fields it
     * does not take.
     */
    public PointOfInterest(
        PoiType poiType,
        GeoCoordinates coordinates,
        String name,
        String address,
        Distance distance,
        String telNumber,
        String iconUri,
        boolean hasDetailInfo,
        byte[] guideMetaData,
        int locationHandle) {
        super();
        this.mPoiType = poiType;
        this.mCoordinates = coordinates;
        this.mName = name;
        this.mAddress = address;
        this.mDistance = distance;
        this.mTelNumber = telNumber;
        this.mIconUri = iconUri;
        this.mHasDetailInfo = hasDetailInfo;
        this.mGuideMetaData = guideMetaData;
        this.mLocationHandle = locationHandle;
        // Sets a zero-length array, so getPoiId returns an array of length 0 rather than null for
        // objects built here.
        this.mPoiId = new byte[0];
        // Builds an empty FacilityInfo from empty strings, empty lists and zero, which gives
        // getFacilityInfo a non-null result.
        this.mFacilityInfo = new FacilityInfo("",
                "",
                new ArrayList<String>(),
                new ArrayList<String>(),
                0,
                new ArrayList<ImgPictInfo>(),
                "");
    }

    /**
     * This is the full form: every field comes from an argument, so mPoiId and mFacilityInfo are
     * null here if callers pass null.
     */
    public PointOfInterest(
        PoiType poiType,
        GeoCoordinates coordinates,
        String name,
        String address,
        Distance distance,
        String telNumber,
        String iconUri,
        boolean hasDetailInfo,
        byte[] guideMetaData,
        int locationHandle,
        byte[] poiId,
        FacilityInfo facilityInfo) {
        super();
        this.mPoiType = poiType;
        this.mCoordinates = coordinates;
        this.mName = name;
        this.mAddress = address;
        this.mDistance = distance;
        this.mTelNumber = telNumber;
        this.mIconUri = iconUri;
        this.mHasDetailInfo = hasDetailInfo;
        // Byte arrays are stored by reference, not copied, so later writes to the caller's array
        // show up in this object.
        this.mGuideMetaData = guideMetaData;
        this.mLocationHandle = locationHandle;
        this.mPoiId = poiId;
        this.mFacilityInfo = facilityInfo;
    }

    public final String getAddress() {
        return mAddress;
    }

    public final GeoCoordinates getCoordinates() {
        return mCoordinates;
    }

    public final Distance getDistance() {
        return mDistance;
    }

    /**
    * 施設情報
    */
    public final FacilityInfo getFacilityInfo() {
        return mFacilityInfo;
    }

    /**
    * 誘導メタデータ
    */
    public final byte[] getGuideMetaData() {
        // Returns the stored array itself, so its contents can be changed through the returned
        // reference even though the field is final.
        return mGuideMetaData;
    }

    public final boolean getHasDetailInfo() {
        return mHasDetailInfo;
    }

    public final String getIconUri() {
        return mIconUri;
    }

    public final int getLocationHandle() {
        return mLocationHandle;
    }

    public final String getName() {
        return mName;
    }

    public final byte[] getPoiId() {
        return mPoiId;
    }

    public final PoiType getPoiType() {
        return mPoiType;
    }

    public final String getTelNumber() {
        return mTelNumber;
    }

    /**
     * Lists all twelve fields in declaration order as name=value pairs.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.create("PointOfInterest{")
                .append("mPoiType=")
                .append(mPoiType)
                .append(",")
                .append("mCoordinates=")
                .append(mCoordinates)
                .append(",")
                .append("mName=")
                .append(mName)
                .append(",")
                .append("mAddress=")
                .append(mAddress)
                .append(",")
                .append("mDistance=")
                .append(mDistance)
                .append(",")
                .append("mTelNumber=")
                .append(mTelNumber)
                .append(",")
                .append("mIconUri=")
                .append(mIconUri)
                .append(",")
                .append("mHasDetailInfo=")
                .append(mHasDetailInfo)
                .append(",")
                .append("mGuideMetaData=")
                .append(mGuideMetaData)
                .append(",")
                .append("mLocationHandle=")
                .append(mLocationHandle)
                .append(",")
                .append("mPoiId=")
                .append(mPoiId)
                .append(",")
                .append("mFacilityInfo=")
                .append(mFacilityInfo)
                .append("}")
                .toString();
    }

}
