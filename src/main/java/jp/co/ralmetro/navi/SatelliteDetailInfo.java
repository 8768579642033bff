/*
 * Describes one satellite's state: its capture status, its PRN, signal level, elevation angle and
 * azimuth. All values are final and are set once by the constructor. Instances fill the
 * per-constellation lists of SatelliteConnectionInfo, and toString prints the fields in
 * declaration order.
 */
package jp.co.ralmetro.navi;

/**
 *  個々の衛星詳細情報
 **/
public final class SatelliteDetailInfo {

    /**
     * Can be null because the constructor does not check it; toString then prints "null" for it.
     */
    public final SatelliteRecieveStatus mRecieveStatus;

    public final int mPrn;

    public final int mSignalLevel;

    public final int mElevationAngle;

    public final int mAzimuth;

    /**
     * The four int parameters follow the status in the order prn, signalLevel, elevationAngle,
     * azimuth; a swap still compiles, and no range check rejects negative or out-of-range values.
     */
    public SatelliteDetailInfo(
            SatelliteRecieveStatus recieveStatus,
            int prn,
            int signalLevel,
            int elevationAngle,
            int azimuth) {
        this.mRecieveStatus = recieveStatus;
        this.mPrn = prn;
        this.mSignalLevel = signalLevel;
        this.mElevationAngle = elevationAngle;
        this.mAzimuth = azimuth;
    }

    /**
     * azimuth
     */
    public int getAzimuth() {
        return mAzimuth;
    }

    /**
     * 仰角
     */
    public int getElevationAngle() {
        return mElevationAngle;
    }

    /**
     * Pseudo Random Number
     */
    public int getPrn() {
        return mPrn;
    }

    /**
     * 衛星の捕捉状態
     */
    public SatelliteRecieveStatus getRecieveStatus() {
        return mRecieveStatus;
    }

    /**
     * 衛星信号の信号レベル
     */
    public int getSignalLevel() {
        return mSignalLevel;
    }

    @Override
    public String toString() {
        // An enum value prints by its constant name, e.g.
        // "SatelliteDetailInfo{mRecieveStatus=TRACKING,mPrn=5,...}".
        StringBuilder sb = StringBuilderFactory.create("SatelliteDetailInfo{");
        sb.append("mRecieveStatus=");
        sb.append(mRecieveStatus);
        sb.append(",");
        sb.append("mPrn=");
        sb.append(mPrn);
        sb.append(",");
        sb.append("mSignalLevel=");
        sb.append(mSignalLevel);
        sb.append(",");
        sb.append("mElevationAngle=");
        sb.append(mElevationAngle);
        sb.append(",");
        sb.append("mAzimuth=");
        sb.append(mAzimuth);
        sb.append("}");
        return sb.toString();
    }

}
