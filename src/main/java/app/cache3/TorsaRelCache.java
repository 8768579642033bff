/*
 * Groups a diagnosis id with three required nested values: insurance URLs for two brands and a
 * drive-diagnosis history. The constructor rejects null for each nested value, so equals, hashCode
 * and toString can use them directly, and equality of an instance rests on the equals of those
 * nested types.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class TorsaRelCache {
    public final int diagnosisId;
    public final MainBrandInsuranceUrls toyotaInsuranceInfo;
    public final LuxuryBrandInsuranceUrls lexusInsuranceInfo;
    public final DriveDiagnoseHistoryCache driveDiagnoseHistory;

    public TorsaRelCache(int i, MainBrandInsuranceUrls toyotaInsuranceInfo2, LuxuryBrandInsuranceUrls lexusInsuranceInfo2, DriveDiagnoseHistoryCache driveDiagnoseHistory2) {
        Intrinsics.checkNotNullParameter(toyotaInsuranceInfo2, "toyotaInsuranceInfo");
        Intrinsics.checkNotNullParameter(lexusInsuranceInfo2, "lexusInsuranceInfo");
        Intrinsics.checkNotNullParameter(driveDiagnoseHistory2, "driveDiagnoseHistory");
        this.diagnosisId = i;
        this.toyotaInsuranceInfo = toyotaInsuranceInfo2;
        this.lexusInsuranceInfo = lexusInsuranceInfo2;
        this.driveDiagnoseHistory = driveDiagnoseHistory2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorsaRelCache)) {
            return false;
        }
        TorsaRelCache torsaRelCache = (TorsaRelCache) obj;
        if (this.diagnosisId != torsaRelCache.diagnosisId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaInsuranceInfo, torsaRelCache.toyotaInsuranceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lexusInsuranceInfo, torsaRelCache.lexusInsuranceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driveDiagnoseHistory, torsaRelCache.driveDiagnoseHistory)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((id * 31 + toyota) * 31 + lexus) * 31 + history from each part's hash, read
        // inside out; for id 2 with part hashes 1, 1 and 1 that is ((62 + 1) * 31 + 1) * 31 + 1 =
        // 60575.
        return this.driveDiagnoseHistory.hashCode() + ((this.lexusInsuranceInfo.hashCode() + ((this.toyotaInsuranceInfo.hashCode() + (Integer.hashCode(this.diagnosisId) * 31)) * 31)) * 31);
    }

    public String toString() {
        int i = this.diagnosisId;
        MainBrandInsuranceUrls toyotaInsuranceInfo2 = this.toyotaInsuranceInfo;
        LuxuryBrandInsuranceUrls lexusInsuranceInfo2 = this.lexusInsuranceInfo;
        DriveDiagnoseHistoryCache driveDiagnoseHistory2 = this.driveDiagnoseHistory;
        // The diagnosis id is printed under the label id, and the nested values through their own
        // toString.
        return "CONF022_TorsaRelCache(id=" + i + ", toyotaInsuranceInfo=" + toyotaInsuranceInfo2 + ", lexusInsuranceInfo=" + lexusInsuranceInfo2 + ", driveDiagnoseHistory=" + driveDiagnoseHistory2 + ")";
    }
}
