/*
 * Carries four satellite counts for one constellation: total, used, received and unknown. The
 * constructor sets them once. SatelliteConnectionInfo holds one instance per constellation next to
 * its detail list, and toString prints the counts in constructor order.
 */
package jp.co.ralmetro.navi;

/**
 *  衛星の数関連情報
 **/
public final class SatelliteNumberInfo {

    /**
     * No relation between the four counts is enforced; e.g. total 3 with use 5 is stored as given.
     */
    public final int mTotalSatelliteNumber;

    public final int mUseSatelliteNumber;

    public final int mReceiveSatelliteNumber;

    public final int mUnknownSatelliteNumber;

    /**
     * The parameter order is total, use, receive, unknown, which differs from the alphabetical
     * order of the getters below; all four are int, so swapped arguments compile unnoticed.
     */
    public SatelliteNumberInfo(
            int totalSatelliteNumber,
            int useSatelliteNumber,
            int receiveSatelliteNumber,
            int unknownSatelliteNumber) {
        this.mTotalSatelliteNumber = totalSatelliteNumber;
        this.mUseSatelliteNumber = useSatelliteNumber;
        this.mReceiveSatelliteNumber = receiveSatelliteNumber;
        this.mUnknownSatelliteNumber = unknownSatelliteNumber;
    }

    /**
     * 受信衛星数
     */
    public int getReceiveSatelliteNumber() {
        return mReceiveSatelliteNumber;
    }

    /**
     * 総衛星数
     */
    public int getTotalSatelliteNumber() {
        return mTotalSatelliteNumber;
    }

    /**
     * 未知衛星数
     */
    public int getUnknownSatelliteNumber() {
        return mUnknownSatelliteNumber;
    }

    /**
     * 使用衛星数
     */
    public int getUseSatelliteNumber() {
        return mUseSatelliteNumber;
    }

    @Override
    public String toString() {
        // Prints the four counts in constructor order, e.g.
        // "SatelliteNumberInfo{mTotalSatelliteNumber=10,mUseSatelliteNumber=4,...}".
        StringBuilder sb = StringBuilderFactory.create("SatelliteNumberInfo{");
        sb.append("mTotalSatelliteNumber=");
        sb.append(mTotalSatelliteNumber);
        sb.append(",");
        sb.append("mUseSatelliteNumber=");
        sb.append(mUseSatelliteNumber);
        sb.append(",");
        sb.append("mReceiveSatelliteNumber=");
        sb.append(mReceiveSatelliteNumber);
        sb.append(",");
        sb.append("mUnknownSatelliteNumber=");
        sb.append(mUnknownSatelliteNumber);
        sb.append("}");
        return sb.toString();
    }

}
