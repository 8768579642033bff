/*
 * Bundles one parking search result: the POI it belongs to, distance from the search point,
 * charge, rating, availability, image URI and a ParkingDetails record. Every field is final and is
 * set only by the constructor. Each field is public and also has a getter that returns the same
 * reference, so the two ways of reading it always agree.
 */
package jp.co.ralmetro.navi;

/**
* 駐車場情報を保持する
*/
public final class ParkingData {
    /**
    * POI情報
    */
    public final PointOfInterest mPoi;

    /**
    * 事前予約が必要か
    */
    public final boolean mReservationRequired;

    /**
    * 検索拠点からの距離
    */
    public final Distance mFromSearchLocation;

    /**
    * 駐車料金
    */
    public final Money mParkingCharge;

    /**
    * 駐車場評価
    */
    public final int mRating;

    /**
    * 駐車場混雑状況
    */
    public final ParkingAvailability mParkingAvailability;

    /**
    * 画像URI
    */
    public final String mImgUri;

    /**
    * 詳細情報
    */
    public final ParkingDetails mParkingDetails;

    /**
     * Stores each argument as given, with no null checks, copies or validation, so mRating accepts
     * any int value and null references pass straight through to the getters.
     */
    public ParkingData(
        PointOfInterest poi,
        boolean reservationRequired,
        Distance fromSearchLocation,
        Money parkingCharge,
        int rating,
        ParkingAvailability parkingAvailability,
        String imgUri,
        ParkingDetails parkingDetails) {
        this.mPoi = poi;
        this.mReservationRequired = reservationRequired;
        this.mFromSearchLocation = fromSearchLocation;
        this.mParkingCharge = parkingCharge;
        this.mRating = rating;
        this.mParkingAvailability = parkingAvailability;
        this.mImgUri = imgUri;
        this.mParkingDetails = parkingDetails;
    }

    /**
    * POI情報を取得する
    * @return POI
    */
    public final PointOfInterest getPoi() {
        return mPoi;
    }

    /**
    * 事前予約が必要か否かを取得する
    * @return boolean
    */
    public final boolean getReservationRequired() {
        return mReservationRequired;
    }

    /**
    * 検索拠点からの距離を取得する
    * @return Distance
    */
    public final Distance getFromSearchLocation() {
        return mFromSearchLocation;
    }

    /**
    * 駐車料金を取得する
    * @return Money
    */
    public final Money getParkingCharge() {
        return mParkingCharge;
    }

    /**
    * 駐車場評価を取得する
    * @return int
    */
    public final int getRating() {
        // A plain int with no scale enforced here, so whatever number the constructor received
        // comes back unchanged.
        return mRating;
    }

    /**
    * 駐車場混雑状況を取得する
    * @return ParkingAvailability ParkingAvailability
    */
    public final ParkingAvailability getParkingAvailability() {
        return mParkingAvailability;
    }

    /**
    * 画像のURIを取得する
    * @return String 画像URI
    */
    public final String getImgUri() {
        return mImgUri;
    }

    /**
    * 詳細情報を取得する
    */
    public final ParkingDetails getParkingDetails() {
        // Returns null if the constructor was given null, since nothing substitutes a default.
        return mParkingDetails;
    }

    /**
     * Joins all eight fields in declaration order as name=value pairs separated by commas and
     * closed with a brace. Nested objects contribute their own toString text, so the parts for
     * mPoi and mParkingDetails can be long.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.create("ParkingData{")
            .append("mPoi=")
            .append(mPoi)
            .append(",")
            .append("mReservationRequired=")
            .append(mReservationRequired)
            .append(",")
            .append("mFromSearchLocation=")
            .append(mFromSearchLocation)
            .append(",")
            .append("mParkingCharge=")
            .append(mParkingCharge)
            .append(",")
            .append("mRating=")
            .append(mRating)
            .append(",")
            .append("mParkingAvailability=")
            .append(mParkingAvailability)
            .append(",")
            .append("mImgUri=")
            .append(mImgUri)
            .append(",")
            .append("mParkingDetails=")
            .append(mParkingDetails)
            .append("}")
            .toString();
    }
}
