/*
 * Holds the extended attributes of one parking lot as thirty final fields: free text such as URL,
 * hours, price and payment notes and every vehicle limit, seven int counts for total capacity and
 * special-purpose spaces, and nine ParkingDetailsStatus flags for payment options and site
 * features. The constructor is the only place values enter, and each getter hands back its field
 * unchanged. ParkingData carries one of these in mParkingDetails, so ParkingData's toString embeds
 * this class's output.
 */
package jp.co.ralmetro.navi;

/**
* 駐車場の詳細情報
*/
public final class ParkingDetails {
    /**
    * 駐車場ページの URL
    */
    public final String mUrl;

    /**
    * サービス名称
    */
    public final String mServiceName;

    /**
    * 総駐車台数
    */
    public final int mTotalCapacity;

    /**
    * 営業時間
    */
    public final String mBusinessHours;

    /**
    * 料金について
    */
    public final String mPriceNotes;

    /**
    * クレジットカードが使用可能か
    */
    public final ParkingDetailsStatus mCreditCard;

    /**
    * クーポンが使用可能か
    */
    public final ParkingDetailsStatus mCoupon;

    /**
    * 電子マネーが使用可能か
    */
    public final ParkingDetailsStatus mElectronicMoney;

    /**
    * ETCが使用可能か
    */
    public final ParkingDetailsStatus mEtc;

    /**
    * プリペイドカードが使用可能か
    */
    public final ParkingDetailsStatus mPrepaidCard;

    /**
    * 定期券が使用可能か
    */
    public final ParkingDetailsStatus mSeasonTicket;

    /**
    * 支払方法について
    */
    public final String mPaymentMethodNotes;

    /**
    * 施設形態
    */
    public final String mFacilityType;

    /**
    * 高さ制限
    */
    public final String mLimitHeight;

    /**
    * 幅制限
    */
    public final String mLimitWidth;

    /**
    * 長さ制限
    */
    public final String mLimitLength;

    /**
    * 最低地上高
    */
    public final String mLimitGroundClearance;

    /**
    * タイヤ幅制限
    */
    public final String mLimitTireWidth;

    /**
    * 重量制限
    */
    public final String mLimitWeight;

    /**
    * 制限に関する備考
    */
    public final String mVehicleRestrictionNotes;

    /**
    * 軽自動車用のスペース
    */
    public final int mMinicarSpace;

    /**
    * バイク用のスペース
    */
    public final int mMotorcycleSpace;

    /**
    * 障害者用のスペース
    */
    public final int mHandicappedSpace;

    /**
    * 女性専用のスペース
    */
    public final int mLadiesSpace;

    /**
    * 制限車両用のスペース
    */
    public final int mVehicleSizeRestrictedSpace;

    /**
    * 荷捌き用のスペース
    */
    public final int mCargoHandlingSpace;

    /**
    * 屋根有無
    */
    public final ParkingDetailsStatus mRoofExistence;

    /**
    * 管理人有無
    */
    public final ParkingDetailsStatus mSuperIntendEntExistence;

    /**
    * オーナー確認有無
    */
    public final ParkingDetailsStatus mOwnerCheckExistence;

    /**
    * その他
    */
    public final String mOtherNotes;

    /**
     * Appends all thirty fields in the order they are declared, each as name=value with a comma
     * between pairs. Keep this list in step when adding or removing a field, since the compiler
     * does not check it against the field list.
     */
    @Override
    public String toString() {
        // String limits are printed exactly as stored, since the class never converts them to
        // numbers.
        return StringBuilderFactory.create("ParkingDetails{")
                .append("mUrl=")
                .append(mUrl)
                .append(",")
                .append("mServiceName=")
                .append(mServiceName)
                .append(",")
                .append("mTotalCapacity=")
                .append(mTotalCapacity)
                .append(",")
                .append("mBusinessHours=")
                .append(mBusinessHours)
                .append(",")
                .append("mPriceNotes=")
                .append(mPriceNotes)
                .append(",")
                .append("mCreditCard=")
                .append(mCreditCard)
                .append(",")
                .append("mCoupon=")
                .append(mCoupon)
                .append(",")
                .append("mElectronicMoney=")
                .append(mElectronicMoney)
                .append(",")
                .append("mEtc=")
                .append(mEtc)
                .append(",")
                .append("mPrepaidCard=")
                .append(mPrepaidCard)
                .append(",")
                .append("mSeasonTicket=")
                .append(mSeasonTicket)
                .append(",")
                .append("mPaymentMethodNotes=")
                .append(mPaymentMethodNotes)
                .append(",")
                .append("mFacilityType=")
                .append(mFacilityType)
                .append(",")
                .append("mLimitHeight=")
                .append(mLimitHeight)
                .append(",")
                .append("mLimitWidth=")
                .append(mLimitWidth)
                .append(",")
                .append("mLimitLength=")
                .append(mLimitLength)
                .append(",")
                .append("mLimitGroundClearance=")
                .append(mLimitGroundClearance)
                .append(",")
                .append("mLimitTireWidth=")
                .append(mLimitTireWidth)
                .append(",")
                .append("mLimitWeight=")
                .append(mLimitWeight)
                .append(",")
                .append("mVehicleRestrictionNotes=")
                .append(mVehicleRestrictionNotes)
                .append(",")
                .append("mMinicarSpace=")
                .append(mMinicarSpace)
                .append(",")
                .append("mMotorcycleSpace=")
                .append(mMotorcycleSpace)
                .append(",")
                .append("mHandicappedSpace=")
                .append(mHandicappedSpace)
                .append(",")
                .append("mLadiesSpace=")
                .append(mLadiesSpace)
                .append(",")
                .append("mVehicleSizeRestrictedSpace=")
                .append(mVehicleSizeRestrictedSpace)
                .append(",")
                .append("mCargoHandlingSpace=")
                .append(mCargoHandlingSpace)
                .append(",")
                .append("mRoofExistence=")
                .append(mRoofExistence)
                .append(",")
                .append("mSuperIntendEntExistence=")
                .append(mSuperIntendEntExistence)
                .append(",")
                .append("mOwnerCheckExistence=")
                .append(mOwnerCheckExistence)
                .append(",")
                .append("mOtherNotes=")
                .append(mOtherNotes)
                .append("}")
                .toString();
    }

    /**
     * Takes all thirty values positionally in declaration order. Many neighbouring parameters
     * share a type: six String limits run from height to weight and six int space counts run from
     * minicar to cargo handling. Two swapped arguments in either run still compile and silently
     * land in the wrong field.
     */
    public ParkingDetails(
        String url,
        String serviceName,
        int totalCapacity,
        String businessHours,
        String priceNotes,
        ParkingDetailsStatus creditCard,
        ParkingDetailsStatus coupon,
        ParkingDetailsStatus electronicMoney,
        ParkingDetailsStatus etc,
        ParkingDetailsStatus prepaidCard,
        ParkingDetailsStatus seasonTicket,
        String paymentMethodNotes,
        String facilityType,
        String limitHeight,
        String limitWidth,
        String limitLength,
        String limitGroundClearance,
        String limitTireWidth,
        String limitWeight,
        String vehicleRestrictionNotes,
        int minicarSpace,
        int motorcycleSpace,
        int handicappedSpace,
        int ladiesSpace,
        int vehicleSizeRestrictedSpace,
        int cargoHandlingSpace,
        ParkingDetailsStatus roofExistence,
        ParkingDetailsStatus superIntendEntExistence,
        ParkingDetailsStatus ownerCheckExistence,
        String otherNotes) {
        // Each assignment copies a reference or primitive straight into its final field, and no
        // argument is trimmed, null-checked or range-checked.
        this.mUrl = url;
        this.mServiceName = serviceName;
        // Total capacity is kept separate from the six special-space counts below, and nothing
        // here checks that their sum stays within it or that any count is non-negative.
        this.mTotalCapacity = totalCapacity;
        this.mBusinessHours = businessHours;
        this.mPriceNotes = priceNotes;
        // The six payment flags from credit card to season ticket are all ParkingDetailsStatus, so
        // their order in the call must match this sequence exactly.
        this.mCreditCard = creditCard;
        this.mCoupon = coupon;
        this.mElectronicMoney = electronicMoney;
        this.mEtc = etc;
        this.mPrepaidCard = prepaidCard;
        this.mSeasonTicket = seasonTicket;
        this.mPaymentMethodNotes = paymentMethodNotes;
        this.mFacilityType = facilityType;
        // Vehicle limits are kept as text rather than numbers, so a caller that compares a vehicle
        // against them has to parse them first.
        this.mLimitHeight = limitHeight;
        this.mLimitWidth = limitWidth;
        this.mLimitLength = limitLength;
        this.mLimitGroundClearance = limitGroundClearance;
        this.mLimitTireWidth = limitTireWidth;
        this.mLimitWeight = limitWeight;
        this.mVehicleRestrictionNotes = vehicleRestrictionNotes;
        // The six space counts assigned here follow the same order as their parameters and fields:
        // minicar, motorcycle, handicapped, ladies, size-restricted and cargo handling.
        this.mMinicarSpace = minicarSpace;
        this.mMotorcycleSpace = motorcycleSpace;
        this.mHandicappedSpace = handicappedSpace;
        this.mLadiesSpace = ladiesSpace;
        this.mVehicleSizeRestrictedSpace = vehicleSizeRestrictedSpace;
        this.mCargoHandlingSpace = cargoHandlingSpace;
        // The three site-feature flags use the same ParkingDetailsStatus type as the payment
        // flags, so misplacing one among the nine still compiles.
        this.mRoofExistence = roofExistence;
        this.mSuperIntendEntExistence = superIntendEntExistence;
        this.mOwnerCheckExistence = ownerCheckExistence;
        // This is the last assignment, and after it every final field is definitely set, which the
        // compiler requires before the constructor returns.
        this.mOtherNotes = otherNotes;
    }

    /**
    * @return 営業時間
    */
    public final String getBusinessHours() {
        // The getters below are arranged alphabetically by name rather than in field order, and
        // each one returns its field with no conversion or default.
        return mBusinessHours;
    }

    /**
     * Returns the count exactly as it was passed to the constructor, so zero and negative values
     * are not told apart from a real count here.
     */
    public final int getCargoHandlingSpace() {
        return mCargoHandlingSpace;
    }

    public final ParkingDetailsStatus getCoupon() {
        return mCoupon;
    }

    /**
     * Returns the ParkingDetailsStatus reference as stored, so a null constructor argument comes
     * back as null.
     */
    public final ParkingDetailsStatus getCreditCard() {
        return mCreditCard;
    }

    public final ParkingDetailsStatus getElectronicMoney() {
        return mElectronicMoney;
    }

    /**
     * Returns the ETC acceptance status, one of the six payment flags supplied to the constructor.
     */
    public final ParkingDetailsStatus getEtc() {
        return mEtc;
    }

    /**
    * @return 施設形態
    */
    public final String getFacilityType() {
        return mFacilityType;
    }

    public final int getHandicappedSpace() {
        return mHandicappedSpace;
    }

    public final int getLadiesSpace() {
        return mLadiesSpace;
    }

    /**
    * @return 最低地上高
    */
    public final String getLimitGroundClearance() {
        return mLimitGroundClearance;
    }

    /**
    * @return 高さ制限
    */
    public final String getLimitHeight() {
        // Returns the raw height-limit text, and this class offers no numeric form of it.
        return mLimitHeight;
    }

    /**
    * @return 長さ制限
    */
    public final String getLimitLength() {
        return mLimitLength;
    }

    /**
    * @return タイヤ幅制限
    */
    public final String getLimitTireWidth() {
        return mLimitTireWidth;
    }

    /**
    * @return 重量制限
    */
    public final String getLimitWeight() {
        return mLimitWeight;
    }

    /**
    * @return 幅制限
    */
    public final String getLimitWidth() {
        return mLimitWidth;
    }

    public final int getMinicarSpace() {
        return mMinicarSpace;
    }

    public final int getMotorcycleSpace() {
        return mMotorcycleSpace;
    }

    /**
    * @return その他
    */
    public final String getOtherNotes() {
        // Returns the free-form remainder text unchanged; toString prints it last.
        return mOtherNotes;
    }

    /**
    * @return オーナー確認有無
    */
    public final ParkingDetailsStatus getOwnerCheckExistence() {
        return mOwnerCheckExistence;
    }

    /**
    * @return 支払方法について
    */
    public final String getPaymentMethodNotes() {
        // Payment notes are free text kept separate from the six structured payment flags, and
        // nothing links the two, so the notes may repeat or differ from them.
        return mPaymentMethodNotes;
    }

    public final ParkingDetailsStatus getPrepaidCard() {
        return mPrepaidCard;
    }

    /**
    * @return 料金について
    */
    public final String getPriceNotes() {
        return mPriceNotes;
    }

    /**
    * @return 屋根有無
    */
    public final ParkingDetailsStatus getRoofExistence() {
        return mRoofExistence;
    }

    public final ParkingDetailsStatus getSeasonTicket() {
        return mSeasonTicket;
    }

    /**
    * @return サービス名称
    */
    public final String getServiceName() {
        return mServiceName;
    }

    /**
    * @return 管理人有無
    */
    public final ParkingDetailsStatus getSuperIntendEntExistence() {
        // The getter name mirrors the field spelling, so renaming one means updating the field,
        // this getter and the toString label together.
        return mSuperIntendEntExistence;
    }

    /**
    * @return 総駐車台数
    */
    public final int getTotalCapacity() {
        // Total capacity is an int returned as given, and it is not recomputed from the
        // special-space counts.
        return mTotalCapacity;
    }

    /**
     * Returns the parking page URL string without validating its format.
     */
    public final String getUrl() {
        return mUrl;
    }

    /**
    * @return 制限に関する備考
    */
    public final String getVehicleRestrictionNotes() {
        return mVehicleRestrictionNotes;
    }

    public final int getVehicleSizeRestrictedSpace() {
        // This is the last getter, and with it each of the thirty fields has exactly one accessor.
        return mVehicleSizeRestrictedSpace;
    }
}
