/*
 * Groups one required vehicle information cache with two optional lists, monthly solar generation
 * entries and timer charge entries, into an immutable value. equals, hashCode and toString use the
 * three parts in the same order. Either list may be null, adding 0 to the hash and equal only to
 * another null.
 */
package app.cache;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleInformationAndRelation {
    public final VehicleInformationResponseCache vehicleInformation;
    /**
     * Both lists are stored as passed, not copied, so changes through the caller's references show
     * here.
     */
    public final List<MonthlySolarCumulativePowerGenerationCache> solarMonthList;
    public final List<FUNC001_TimerChargeInfoCache> timerChargeInfoList;

    public VehicleInformationAndRelation(VehicleInformationResponseCache vehicleInformation, List<MonthlySolarCumulativePowerGenerationCache> solarMonthList, List<FUNC001_TimerChargeInfoCache> timerChargeInfoList) {
        Intrinsics.checkNotNullParameter(vehicleInformation, "vehicleInformation");
        this.vehicleInformation = vehicleInformation;
        this.solarMonthList = solarMonthList;
        this.timerChargeInfoList = timerChargeInfoList;
    }

    /**
     * The solar list is printed under the key solarMonth rather than its field name, so anything
     * matching this text must use that key.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC001_VehicleInformationAndRelation");
        sb.append("(vehicleInformation=");
        sb.append(this.vehicleInformation);
        sb.append(", ");
        sb.append("solarMonth=");
        sb.append(this.solarMonthList);
        sb.append(", ");
        sb.append("timerChargeInfoList=");
        sb.append(this.timerChargeInfoList);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The result is (v*31+s)*31+t, a null list counting 0; a vehicle hash of 1 with both lists
     * null gives 961.
     */
    @Override
    public final int hashCode() {
        int h = this.vehicleInformation.hashCode();
        h = h * 31 + (this.solarMonthList == null ? 0 : this.solarMonthList.hashCode());
        h = h * 31 + (this.timerChargeInfoList == null ? 0 : this.timerChargeInfoList.hashCode());
        return h;
    }

    /**
     * Lists compare through List.equals, so both need equal elements in the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof VehicleInformationAndRelation)) {
            return false;
        }

        VehicleInformationAndRelation o = (VehicleInformationAndRelation) other;
        if (!Intrinsics.areEqual(this.vehicleInformation, o.vehicleInformation)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.solarMonthList, o.solarMonthList)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.timerChargeInfoList, o.timerChargeInfoList)) {
            return false;
        }

        return true;
    }
}
