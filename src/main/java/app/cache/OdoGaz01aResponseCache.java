/*
 * Cache pair of a common-tag cache and an odometer cache, both optional, with equality and hashing
 * over both.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class OdoGaz01aResponseCache {

    public final OdoApiResponseCache cmnTag;

    public final OdometerCache carInf;

    public OdoGaz01aResponseCache(OdoApiResponseCache cmnTag, OdometerCache carInf) {
        super();
        this.cmnTag = cmnTag;
        this.carInf = carInf;
    }

    /**
     * Intrinsics.areEqual treats two null fields as equal, which matches hashCode, where a null
     * counts as 0.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OdoGaz01aResponseCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.cmnTag, ((OdoGaz01aResponseCache)other).cmnTag)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.carInf, ((OdoGaz01aResponseCache)other).carInf);
        }
    }

    public int hashCode() {
        // Example: both fields null give 0, and only carInf set gives carInf's hash alone.
        int result = this.cmnTag == null ? 0 : this.cmnTag.hashCode();
        return result * 31 + (this.carInf == null ? 0 : this.carInf.hashCode());
    }

    public String toString() {
        return "FUNC336_CyreBexGetOdoApiResponseGaz01aResponseCache(cmnTag=" + this.cmnTag + ", carInf=" + this.carInf + ")";
    }
}
