/*
 * Holds one snapshot of captured satellites for four constellations: GPS, QZSS, GLONASS and
 * Galileo. Each constellation has a list of SatelliteDetailInfo entries and a SatelliteNumberInfo
 * count summary. The constructor stores the references it receives without copying or checking
 * them, so later changes a caller makes to a list are visible through this object. toString
 * composes the object's own fields with the toString output of the nested types, producing a
 * single-line dump for logs.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;

/**
 *  衛星の捕捉情報
 **/
public final class SatelliteConnectionInfo {

    /**
     * List of captured GPS satellites, stored exactly as passed; null is accepted, because nothing
     * here checks it.
     */
    public final ArrayList<SatelliteDetailInfo> mSatelliteGps;

    public final ArrayList<SatelliteDetailInfo> mSatelliteQzss;

    public final ArrayList<SatelliteDetailInfo> mSatelliteGlonass;

    public final ArrayList<SatelliteDetailInfo> mSatelliteGalileo;

    /**
     * Count summary paired with mSatelliteGps; nothing in this class checks that its counts agree
     * with the list's size.
     */
    public final SatelliteNumberInfo mSatelliteGpsNumber;

    public final SatelliteNumberInfo mSatelliteQzssNumber;

    public final SatelliteNumberInfo mSatelliteGlonassNumber;

    public final SatelliteNumberInfo mSatelliteGalileoNumber;

    /**
     * Takes the four lists and then the four summaries, each group in GPS, QZSS, GLONASS, Galileo
     * order; arguments of the same type compile in any order, so a swap is caught only by the
     * values read back.
     */
    public SatelliteConnectionInfo(
            ArrayList<SatelliteDetailInfo> satelliteGps,
            ArrayList<SatelliteDetailInfo> satelliteQzss,
            ArrayList<SatelliteDetailInfo> satelliteGlonass,
            ArrayList<SatelliteDetailInfo> satelliteGalileo,
            SatelliteNumberInfo satelliteGpsNumber,
            SatelliteNumberInfo satelliteQzssNumber,
            SatelliteNumberInfo satelliteGlonassNumber,
            SatelliteNumberInfo satelliteGalileoNumber) {
        this.mSatelliteGps = satelliteGps;
        this.mSatelliteQzss = satelliteQzss;
        this.mSatelliteGlonass = satelliteGlonass;
        this.mSatelliteGalileo = satelliteGalileo;
        this.mSatelliteGpsNumber = satelliteGpsNumber;
        this.mSatelliteQzssNumber = satelliteQzssNumber;
        this.mSatelliteGlonassNumber = satelliteGlonassNumber;
        this.mSatelliteGalileoNumber = satelliteGalileoNumber;
    }

    /**
     * 捕捉しているGalileo衛星の情報
     */
    public ArrayList<SatelliteDetailInfo> getSatelliteGalileo() {
        return mSatelliteGalileo;
    }

    /**
     * 捕捉しているGalileo衛星の数関連情報
     */
    public SatelliteNumberInfo getSatelliteGalileoNumber() {
        return mSatelliteGalileoNumber;
    }

    /**
     * 捕捉しているGLONASS衛星の情報
     */
    public ArrayList<SatelliteDetailInfo> getSatelliteGlonass() {
        return mSatelliteGlonass;
    }

    /**
     * 捕捉しているGLONASS衛星の数関連情報
     */
    public SatelliteNumberInfo getSatelliteGlonassNumber() {
        return mSatelliteGlonassNumber;
    }

    /**
     * 捕捉しているGPS衛星の情報
     */
    public ArrayList<SatelliteDetailInfo> getSatelliteGps() {
        return mSatelliteGps;
    }

    /**
     * 捕捉しているGPS衛星の数関連情報
     */
    public SatelliteNumberInfo getSatelliteGpsNumber() {
        return mSatelliteGpsNumber;
    }

    /**
     * 捕捉しているQZSS衛星の情報
     */
    public ArrayList<SatelliteDetailInfo> getSatelliteQzss() {
        return mSatelliteQzss;
    }

    /**
     * 捕捉しているQZSS衛星の数関連情報
     */
    public SatelliteNumberInfo getSatelliteQzssNumber() {
        return mSatelliteQzssNumber;
    }

    @Override
    public String toString() {
        // Appends each field as name=value with comma separators. A null field prints as "null"
        // through StringBuilder.append(Object), and each list prints through ArrayList.toString,
        // which calls SatelliteDetailInfo.toString on every element, e.g.
        // "mSatelliteGps=[SatelliteDetailInfo{...}]".
        StringBuilder sb = StringBuilderFactory.create("SatelliteConnectionInfo{");
        sb.append("mSatelliteGps=");
        sb.append(mSatelliteGps);
        sb.append(",");
        sb.append("mSatelliteQzss=");
        sb.append(mSatelliteQzss);
        sb.append(",");
        sb.append("mSatelliteGlonass=");
        sb.append(mSatelliteGlonass);
        sb.append(",");
        sb.append("mSatelliteGalileo=");
        sb.append(mSatelliteGalileo);
        sb.append(",");
        sb.append("mSatelliteGpsNumber=");
        sb.append(mSatelliteGpsNumber);
        sb.append(",");
        sb.append("mSatelliteQzssNumber=");
        sb.append(mSatelliteQzssNumber);
        sb.append(",");
        sb.append("mSatelliteGlonassNumber=");
        sb.append(mSatelliteGlonassNumber);
        sb.append(",");
        sb.append("mSatelliteGalileoNumber=");
        sb.append(mSatelliteGalileoNumber);
        sb.append("}");
        return sb.toString();
    }

}
