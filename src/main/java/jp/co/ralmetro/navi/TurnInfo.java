/*
 * Carries the data for one turn as plain values: the constructor stores all twelve arguments
 * without checks or copies, each getter returns its stored field, and toString joins every field
 * into one line. Because the fields are also public final, reading a field or calling its getter
 * gives the same reference. The two ArrayList fields keep the caller's list objects, so later
 * changes to those lists show up here as well.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;

public final class TurnInfo {

    public final int mStatusCode;

    public final String mName;

    public final String mRoadNumber;

    public final Distance mDistance;

    public final String mArrowImgUri;

    public final String mShieldImgUri;

    public final GeoCoordinates mGeoCoordinates;

    /**
     * Final only stops the field being reassigned; elements can still be added to or removed from
     * the list it points to.
     */
    public final ArrayList<TurnInfoType> mTypeList;

    public final ArrayList<ServiceData> mServiceDataList;

    public final int mArrivalTime;

    public final TransportationMeansDetail mTransportationMeansDetail;

    public final Instruction mInstruction;

    /**
     * Constructor.
     * @param statusCode [read-only] status code
     * @param name [read-only] name
     * @param roadNumber [read-only] road number
     * @param distance [read-only] distance
     * @param arrowImgUri [read-only] arrow image url
     * @param shieldImgUri [read-only] shield image url
     * @param geoCoordinates [read-only] geoCoordinates
     * @param typeList [read-only] typeList
     * @param serviceDataList [read-only] serviceDataList
     * @param arrivalTime [read-only] arrivalTime
     * @param transportationMeansDetail [read-only] transportation means detail
     * @param instruction [read-only] instruction
     */
    public TurnInfo(
            int statusCode,
            String name,
            String roadNumber,
            Distance distance,
            String arrowImgUri,
            String shieldImgUri,
            GeoCoordinates geoCoordinates,
            ArrayList<TurnInfoType> typeList,
            ArrayList<ServiceData> serviceDataList,
            int arrivalTime,
            TransportationMeansDetail transportationMeansDetail,
            Instruction instruction) {
        // No argument is validated, so null references and any int values are kept exactly as
        // passed.
        this.mStatusCode = statusCode;
        this.mName = name;
        this.mRoadNumber = roadNumber;
        this.mDistance = distance;
        this.mArrowImgUri = arrowImgUri;
        this.mShieldImgUri = shieldImgUri;
        this.mGeoCoordinates = geoCoordinates;
        // The lists are assigned, not copied, so the caller and this object share the same list
        // instances.
        this.mTypeList = typeList;
        this.mServiceDataList = serviceDataList;
        this.mArrivalTime = arrivalTime;
        this.mTransportationMeansDetail = transportationMeansDetail;
        this.mInstruction = instruction;
    }

    public int getArrivalTime() {
        return mArrivalTime;
    }

    public String getArrowImgUri() {
        return mArrowImgUri;
    }

    public Distance getDistance() {
        return mDistance;
    }

    public GeoCoordinates getGeoCoordinates() {
        return mGeoCoordinates;
    }

    public Instruction getInstruction() {
        return mInstruction;
    }

    public String getName() {
        return mName;
    }

    public String getRoadNumber() {
        return mRoadNumber;
    }

    /**
     * Returns the shared list itself, so a caller that modifies it changes what every later reader
     * of this TurnInfo sees.
     */
    public ArrayList<ServiceData> getServiceDataList() {
        return mServiceDataList;
    }

    public String getShieldImgUri() {
        return mShieldImgUri;
    }

    /**
     * Returns the raw int given to the constructor; nothing in this class maps it to a meaning.
     */
    public int getStatusCode() {
        return mStatusCode;
    }

    public TransportationMeansDetail getTransportationMeansDetail() {
        return mTransportationMeansDetail;
    }

    public ArrayList<TurnInfoType> getTypeList() {
        return mTypeList;
    }

    @Override
    public String toString() {
        // Builds "TurnInfo{mStatusCode=...,mName=...}" in field order on a builder from
        // StringBuilderFactory; null fields print as "null" and the lists print through their own
        // toString.
        return StringBuilderFactory.create("TurnInfo{mStatusCode=").append(mStatusCode)
            .append(",mName=").append(mName)
            .append(",mRoadNumber=").append(mRoadNumber)
            .append(",mDistance=").append(mDistance)
            .append(",mArrowImgUri=").append(mArrowImgUri)
            .append(",mShieldImgUri=").append(mShieldImgUri)
            .append(",mGeoCoordinates=").append(mGeoCoordinates)
            .append(",mTypeList=").append(mTypeList)
            .append(",mServiceDataList=").append(mServiceDataList)
            .append(",mArrivalTime=").append(mArrivalTime)
            .append(",mTransportationMeansDetail=").append(mTransportationMeansDetail)
            .append(",mInstruction=").append(mInstruction)
            .append("}").toString();
    }
}
