/*
 * Plain value holder for six string fields of an odometer API tag. It does no validation, so any
 * field may be null. equals and hashCode walk the fields in the same order and handle nulls
 * safely.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class OdoApiResponseCache {

    public final String function;

    public final String usrId;

    public final String gbkmacId;

    public final String reqSvr;

    public final String dtt;

    public final String result;

    public String toString() {
        return "FUNC336_CyreBexGetOdoApiResponseGaz01aCmnTagResponseCache(function=" + this.function + ", " + "usrId=" + this.usrId + ", " + "gbkmacId=" + this.gbkmacId + ", " + "reqSvr=" + this.reqSvr + ", dtt=" + this.dtt + ", result=" + this.result + ")";
    }

    /**
     * Arguments are stored as given, with no null check, unlike the Kotlin-checked constructors of
     * some sibling cache classes.
     */
    public OdoApiResponseCache(String function, String usrId, String gbkmacId, String reqSvr, String dtt, String result) {
        super();
        this.function = function;
        this.usrId = usrId;
        this.gbkmacId = gbkmacId;
        this.reqSvr = reqSvr;
        this.dtt = dtt;
        this.result = result;
    }

    /**
     * Comparison stops at the first differing field. Two instances whose six fields are all null
     * are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OdoApiResponseCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.function, ((OdoApiResponseCache)other).function)) {
            return false;
        } else if (!Intrinsics.areEqual(this.usrId, ((OdoApiResponseCache)other).usrId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.gbkmacId, ((OdoApiResponseCache)other).gbkmacId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.reqSvr, ((OdoApiResponseCache)other).reqSvr)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dtt, ((OdoApiResponseCache)other).dtt)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.result, ((OdoApiResponseCache)other).result);
        }
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 for null,
     * so the same values in different fields usually hash differently.
     */
    public int hashCode() {
        int result = this.function == null ? 0 : this.function.hashCode();
        result = result * 31 + (this.usrId == null ? 0 : this.usrId.hashCode());
        result = result * 31 + (this.gbkmacId == null ? 0 : this.gbkmacId.hashCode());
        result = result * 31 + (this.reqSvr == null ? 0 : this.reqSvr.hashCode());
        result = result * 31 + (this.dtt == null ? 0 : this.dtt.hashCode());
        return result * 31 + (this.result == null ? 0 : this.result.hashCode());
    }
}
