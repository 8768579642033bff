/*
 * Holds an odometer reading as three nullable strings, with value-based equality and hashing: the
 * distance, a last date-time and a value named nearbyValue. No field is validated or parsed, so
 * values are kept exactly as given.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class OdometerCache {
    public final String odoKm;
    public final String lastDttm;
    public final String nearbyValue;

    @Override
    public final String toString() {
        String odoKm = this.odoKm;
        String lastDttm = this.lastDttm;
        String nearbyValue = this.nearbyValue;
        StringBuilder stringBuilder = new StringBuilder();
        // The output uses the short labels lstDtt and neaVa, and its prefix is not the class name,
        // so logs must be matched against these strings.
        stringBuilder.append("FUNC336_CyreBexGetOdoApiResponseGaz01aCarInfResponseCache(odoKm=");
        stringBuilder.append(odoKm);
        stringBuilder.append(", lstDtt=");
        stringBuilder.append(lastDttm);
        stringBuilder.append(", neaVa=");
        stringBuilder.append(nearbyValue);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public OdometerCache(String odoKm, String lastDttm, String nearbyValue) {
        this.odoKm = odoKm;
        this.lastDttm = lastDttm;
        this.nearbyValue = nearbyValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OdometerCache)) {
            return false;
        }
        OdometerCache other = (OdometerCache) object;
        if (!Intrinsics.areEqual(this.odoKm, other.odoKm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastDttm, other.lastDttm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbyValue, other.nearbyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0; for example odoKm "1" with the other two null gives
        // ("1".hashCode() * 31 + 0) * 31 = 49 * 961 = 47089.
        int nearbyValueHash = 0;
        String value = this.odoKm;
        int odoKmHash = value == null ? 0 : value.hashCode();
        value = this.lastDttm;
        int lastDttmHash = value == null ? 0 : value.hashCode();
        value = this.nearbyValue;
        if (value != null) {
            nearbyValueHash = value.hashCode();
        }
        return (odoKmHash * 31 + lastDttmHash) * 31 + nearbyValueHash;
    }
}
