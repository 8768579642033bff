/*
 * Groups vehicle data fetched at one time into an immutable value: acquisition time, remote HVAC
 * info, charge info and solar generation info. Each field may be null. equals and hashCode treat
 * two nulls in the same field as a match.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteHvacInfo;

/**
 * 車両情報キャッシュ.
 *
 */
public final class VehicleInformationCache {

    /**
     * 取得日時
     */
    @Nullable
    public final String acquisitionDatetime;

    /**
     * リモート空調情報
     */
    @Nullable
    public final RemoteHvacInfo remoteHvacInfo;

    /**
     * 充電情報
     */
    @Nullable
    public final ChargeInfo chargeInfo;

    /**
     * ソーラー発電情報
     */
    @Nullable
    public final SolarPowerGenerationInfoCache solarPowerGenerationInfo;

    /**
     * コンストラクタ
     *
     * @param acquisitionDatetime 取得日時
     * @param remoteHvacInfo リモート空調情報
     * @param chargeInfo 充電情報
     * @param solarPowerGenerationInfo ソーラー発電情報
     */
    public VehicleInformationCache(@Nullable final String acquisitionDatetime,
                             @Nullable final RemoteHvacInfo remoteHvacInfo,
                             @Nullable final ChargeInfo chargeInfo,
                             @Nullable final SolarPowerGenerationInfoCache solarPowerGenerationInfo) {
        // References are stored as given with no checks, so any combination of nulls is accepted.
        this.acquisitionDatetime = acquisitionDatetime;
        this.remoteHvacInfo = remoteHvacInfo;
        this.chargeInfo = chargeInfo;
        this.solarPowerGenerationInfo = solarPowerGenerationInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleInformationCache)) return false;

        VehicleInformationCache that = (VehicleInformationCache) o;

        // Each check returns false on the first field that differs; a null field matches only a
        // null field on the other side.
        if (acquisitionDatetime != null ? !acquisitionDatetime.equals(that.acquisitionDatetime) : that.acquisitionDatetime != null)
            return false;
        if (remoteHvacInfo != null ? !remoteHvacInfo.equals(that.remoteHvacInfo) : that.remoteHvacInfo != null)
            return false;
        if (chargeInfo != null ? !chargeInfo.equals(that.chargeInfo) : that.chargeInfo != null)
            return false;
        // The last field decides the result directly, with the same null rule as the checks above.
        return solarPowerGenerationInfo != null ? solarPowerGenerationInfo.equals(that.solarPowerGenerationInfo) : that.solarPowerGenerationInfo == null;
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0. For example, if only acquisitionDatetime is set, with hash h, the
        // result is h*31*31*31, since each later null field adds 0 before the next multiply.
        int result = acquisitionDatetime != null ? acquisitionDatetime.hashCode() : 0;
        result = 31 * result + (remoteHvacInfo != null ? remoteHvacInfo.hashCode() : 0);
        result = 31 * result + (chargeInfo != null ? chargeInfo.hashCode() : 0);
        result = 31 * result + (solarPowerGenerationInfo != null ? solarPowerGenerationInfo.hashCode() : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Nested objects are printed through their own toString, and null fields print as "null".
        return "FUNC001_VehicleInfo(" +
                "acquisitionDatetime=" + this.acquisitionDatetime +
                ", remoteHvacInfo=" + this.remoteHvacInfo +
                ", chargeInfo=" + this.chargeInfo +
                ", solarPowerGenerationInfo=" + this.solarPowerGenerationInfo +
                ")";
    }

}
